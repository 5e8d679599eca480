/*
 * Binds one selectable shop row from an Order.Shop: an image, title, description, price, quantity
 * and a selected or unselected icon. A click on the icon calls the view model's toggleShop with
 * the row's Integer, and both are read from the fields at click time. setCount, setShop and
 * setViewModel each store a value, set their own bit and request a rebind. Only the shop bit 0x2
 * and the invalidateAll bit 0x8 drive executeBindings, so the other two setters never change what
 * is shown.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chongmuniao.BR;
import com.chongmuniao.R;

public class SelectBackShopItemBinding extends com.zenvabex.app.databinding.ItemSelectBackShopsBinding implements com.zenvabex.app.click.PositionClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The price-unit text view has no binding expression, so it is found by id at index 7 and
        // passed to the superclass.
        sViewsWithIds.put(R.id.shopPriceUnitTv, 7);
    }
    /**
     * Built once in the constructor with this binding as its ItemClickListener, so icon clicks
     * reach onItemClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public SelectBackShopItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 bound views, indices 0 to 7, with the row layout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SelectBackShopItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.shopItemLayout.setTag(null);
        this.selectIcon.setTag(null);
        this.shopDescTv.setTag(null);
        this.shopImage.setTag(null);
        this.shopNumTv.setTag(null);
        this.shopPriceTv.setTag(null);
        this.shopTitleTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.zenvabex.app.click.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in mask 0xa and in the click mask 0x8, so the first pass both fills the
                // row and attaches the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.position delivers the Integer that setCount stores and onItemClick later passes to
        // toggleShop.
        if (BR.position == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (BR.data == variableId) {
            setShop((com.zenvabex.app.model.mine.Order.Shop) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.mine.orders.ordersdetail.SelectBackShopsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCount(@Nullable java.lang.Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            // Bit 0x1 is not in any mask that executeBindings tests, so the new count is picked up
            // on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setShop(@Nullable com.zenvabex.app.model.mine.Order.Shop Shop) {
        this.mShop = Shop;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zenvabex.app.ui.mine.orders.ordersdetail.SelectBackShopsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is likewise not tested by executeBindings; only onItemClick reads
            // mViewModel.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, android.view.View view){
        // count
        java.lang.Integer count = mCount;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zenvabex.app.ui.mine.orders.ordersdetail.SelectBackShopsViewModel viewModel = mViewModel;

        // A click that arrives before a view model is set is dropped. The count is passed even
        // when null, so toggleShop receives whatever Integer was last set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.toggleShop(count);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int shopNum = 0;
        java.lang.String shopUrl = null;
        java.lang.String shopPrice = null;
        java.lang.String shopPriceAppUtilsFormatDecimalStringShopShopPrice = null;
        java.lang.String shopDesc = null;
        java.lang.String shopDescStringFormatShopDesc = null;
        boolean shopSelected = false;
        android.graphics.drawable.Drawable shopSelectedSelectIconGetContextGetDrawableRDrawableIcSelectCarSelectIconGetContextGetDrawableRDrawableIcUnselectCar = null;
        com.zenvabex.app.model.mine.Order.Shop shop = mShop;
        java.lang.String shopTitle = null;
        java.lang.String shopShopNum = null;

        if ((dirtyFlags & 0xaL) != 0) {
                // A null shop leaves the strings null, shopNum 0 and shopSelected false. The row
                // then shows the unselected icon and the quantity "x0".
                if (shop != null) {
                    // read shop.shopUrl
                    shopUrl = shop.shopUrl;
                    // read shop.selected
                    shopSelected = shop.selected;
                    // read shop.shopPrice
                    shopPrice = shop.shopPrice;
                    // read shop.shopDesc
                    shopDesc = shop.shopDesc;
                    // read shop.shopNum
                    shopNum = shop.shopNum;
                    // read shop.shopTitle
                    shopTitle = shop.shopTitle;
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(shopSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // The icon follows shop.selected: ic_select_car when true, ic_unselect_car
                // otherwise. Both drawables are loaded with the select icon's own Context.
                if(shopSelected) {
                        shopSelectedSelectIconGetContextGetDrawableRDrawableIcSelectCarSelectIconGetContextGetDrawableRDrawableIcUnselectCar = androidx.appcompat.content.res.AppCompatResources.getDrawable(selectIcon.getContext(), R.drawable.ic_select_car);
                }
                else {
                        shopSelectedSelectIconGetContextGetDrawableRDrawableIcSelectCarSelectIconGetContextGetDrawableRDrawableIcUnselectCar = androidx.appcompat.content.res.AppCompatResources.getDrawable(selectIcon.getContext(), R.drawable.ic_unselect_car);
                }

                // read AppUtils.formatDecimalString(shop.shopPrice)
                shopPriceAppUtilsFormatDecimalStringShopShopPrice = com.zenvabex.app.util.AppUtils.formatDecimalString(shopPrice);
                // read String.format("商品规格：%s", shop.shopDesc)
                shopDescStringFormatShopDesc = java.lang.String.format("商品规格：%s", shopDesc);
                // read ("x") + (shop.shopNum)
                shopShopNum = ("x") + (shopNum);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.selectIcon, shopSelectedSelectIconGetContextGetDrawableRDrawableIcSelectCarSelectIconGetContextGetDrawableRDrawableIcUnselectCar);
            com.zenvabex.app.binding.BindingAdapters.bindText(this.shopDescTv, shopDescStringFormatShopDesc, 0);
            // The URL, which may be null, is handed to bindImageUrl together with constant
            // arguments.
            com.zenvabex.app.binding.BindingAdapters.bindImageUrl(this.shopImage, shopUrl, 0, 4, null, false);
            com.zenvabex.app.binding.BindingAdapters.bindText(this.shopNumTv, shopShopNum, 0);
            com.zenvabex.app.binding.BindingAdapters.bindText(this.shopPriceTv, shopPriceAppUtilsFormatDecimalStringShopShopPrice, 0);
            com.zenvabex.app.binding.BindingAdapters.bindText(this.shopTitleTv, shopTitle, 0);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener object never changes, so it is attached only on invalidateAll passes,
            // and shop updates leave it in place.
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.selectIcon, mCallback12);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (it passes 0), so nothing arrives here.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): shop
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): shop.selected ? @drawable/ic_select_car : @drawable/ic_unselect_car
        flag 5 (0x20L): shop.selected ? @drawable/ic_select_car : @drawable/ic_unselect_car
    flag mapping end*/
}
