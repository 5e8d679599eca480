/*
 * Turns an Order.Shop and a bottomLineVisible flag into the row's texts, cover image and
 * visibility. A shop change sets bit 0x1 and a bottomLineVisible change sets 0x4. executeBindings
 * reads each group only when its bit or the full-invalidate bit 0x8 is set, so changing the
 * divider flag leaves the shop views untouched. position lives only in its field: setPosition
 * marks no bit, and executeBindings never reads it.
 */
package com.zenvabex.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.model.mine.Order;
import com.zenvabex.app.util.AppUtils;
import com.chongmuniao.BR;

/**
 * Binds one goods row of an order detail: cover, title, spec, price, count, the after-sale action
 * (apply, refunding, refunded) and the divider that every row but the last shows.
 */
public class ItemOrderDetailShopBinding2 extends ItemOrderDetailShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // All nine views are found by binding tag; none is mapped by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOrderDetailShopBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots run root 0, shopImage 1, titleText 2, specText 3, priceText 4, numText 5,
        // soldServiceAction 6, giftContainer 7 and divider 8. The private constructor reorders
        // them into the base constructor's parameters.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemOrderDetailShopBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.divider.setTag(null);
        this.giftContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numText.setTag(null);
        this.priceText.setTag(null);
        this.shopImage.setTag(null);
        this.soldServiceAction.setTag(null);
        this.specText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks, 0x9 and 0xc, so one pass rebuilds every view.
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
        // The shop arrives under the BR.viewModel id, and setShop reports it under the same id, so
        // callers set the row's shop as viewModel.
        if (BR.viewModel == variableId) {
            setShop((Order.Shop) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.bottomLineVisible == variableId) {
            setBottomLineVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShop(@Nullable Order.Shop Shop) {
        this.shop = Shop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only the field is updated: no flag is set, no change is notified and no rebind is
        // requested.
        this.position = Position;
    }
    public void setBottomLineVisible(@Nullable java.lang.Boolean BottomLineVisible) {
        this.bottomLineVisible = BottomLineVisible;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0xc, so just the divider is rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bottomLineVisible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step keeps any bits set during binding
            // for the next pass.
            mDirtyFlags = 0;
        }
        Order.Shop shop = this.shop;
        java.lang.Boolean bottomLineVisible = this.bottomLineVisible;
        java.lang.String shopShopUrl = null;
        java.lang.String shopShopTitle = null;
        java.lang.String shopShopDesc = null;
        java.lang.String shopShopPrice = null;
        int shopShopNum = 0;
        boolean shopShowGift = false;
        boolean shopIsSoldServiceShow = false;
        boolean shopIsBackingShow = false;
        boolean shopIsBackSuccessShow = false;
        java.lang.String specTextText = null;
        java.lang.String priceTextText = null;
        java.lang.String shopShopNumX = null;
        java.lang.String soldServiceActionText = null;
        boolean soldServiceActionVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxBottomLineVisible = false;

        // 0x9 means a shop change (0x1) or a full invalidate (0x8).
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null shop every value keeps its default: null strings, a count of 0 and
                // all flags false.
                if (shop != null) {
                    // read shop.shopUrl
                    shopShopUrl = shop.shopUrl;
                    // read shop.shopTitle
                    shopShopTitle = shop.shopTitle;
                    // read shop.shopDesc
                    shopShopDesc = shop.shopDesc;
                    // read shop.shopPrice
                    shopShopPrice = shop.shopPrice;
                    // read shop.shopNum
                    shopShopNum = shop.shopNum;
                    // read shop.showGift
                    shopShowGift = shop.showGift;
                    // read shop.isSoldServiceShow
                    shopIsSoldServiceShow = shop.isSoldServiceShow;
                    // read shop.isBackingShow
                    shopIsBackingShow = shop.isBackingShow;
                    // read shop.isBackSuccessShow
                    shopIsBackSuccessShow = shop.isBackSuccessShow;
                }


                // read String.format("商品规格：%s", shop.shopDesc)
                specTextText = java.lang.String.format("商品规格：%s", shopShopDesc);
                // read "¥" + AppUtils.formatDecimalString(shop.shopPrice)
                priceTextText = ("¥") + (AppUtils.formatDecimalString(shopShopPrice));
                // read "x" + shop.shopNum
                shopShopNumX = ("x") + (shopShopNum);
                // read shop.isSoldServiceShow ? "申请售后" : shop.isBackingShow ? "退款中" : shop.isBackSuccessShow ? "退款成功" : null
                soldServiceActionText = shopIsSoldServiceShow ? "申请售后" : (shopIsBackingShow ? "退款中" : (shopIsBackSuccessShow ? "退款成功" : null));
                // read !TextUtils.isEmpty(...)
                soldServiceActionVisible = !TextUtils.isEmpty(soldServiceActionText);
        }
        // 0xc means a bottomLineVisible change (0x4) or a full invalidate. A null flag unboxes to
        // false.
        if ((dirtyFlags & 0xcL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(bottomLineVisible)
                androidxDatabindingViewDataBindingSafeUnboxBottomLineVisible = androidx.databinding.ViewDataBinding.safeUnbox(bottomLineVisible);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            BindingAdapters.bindVisible(this.divider, androidxDatabindingViewDataBindingSafeUnboxBottomLineVisible);
        }
        // The whole shop group is rebound together, so a new shop object with equal values still
        // rewrites every view.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            BindingAdapters.bindVisible(this.giftContainer, shopShowGift);
            // numText reads "x" plus the count, for example "x2" for shopNum 2, or "x0" when shop
            // is null.
            BindingAdapters.bindText(this.numText, shopShopNumX, 0);
            // The price text is "¥" followed by whatever AppUtils.formatDecimalString returns for
            // the raw shopPrice string.
            BindingAdapters.bindText(this.priceText, priceTextText, 0);
            BindingAdapters.bindImageUrl(this.shopImage, shopShopUrl, 0, 4, null, false);
            // The label follows a priority order. isSoldServiceShow gives the after-sale label
            // even when isBackingShow is also true, and isBackingShow beats isBackSuccessShow.
            // With all three false the text is null, isEmpty is true and the action is given
            // false.
            BindingAdapters.bindVisible(this.soldServiceAction, soldServiceActionVisible);
            // Visibility and text both come from the same soldServiceActionText, so a shown action
            // always carries a label.
            BindingAdapters.bindText(this.soldServiceAction, soldServiceActionText, 0);
            // String.format prints a null shopDesc as "null", so a shop without a spec still gets
            // the prefix followed by "null".
            BindingAdapters.bindText(this.specText, specTextText, 0);
            // A null shopTitle is passed through unchanged.
            BindingAdapters.bindText(this.titleText, shopShopTitle, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shop
        flag 1 (0x2L): position
        flag 2 (0x4L): bottomLineVisible
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
