/*
 * Turns one Shop into a goods card. setShop stores it, sets dirty bit 0x1, announces BR.viewModel
 * and requests a rebind. executeBindings then reads cover, title, minSalePrice and saleCount,
 * formats the price and sales strings, and writes the views through BindingAdapters. invalidateAll
 * sets bit 0x2 for a full pass, and either bit makes executeBindings rebind everything. The flags
 * are shared by the setter and the bind pass and are touched only under the binding's lock.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.util.AppUtils;
import com.chongmuniao.BR;
import com.chongmuniao.R;

/**
 * Binds one goods card of the home and search lists: cover, title, supply price and sales count.
 */
public class ShopItemBinding3 extends ShopItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // group_text has an id but no expression, so mapBindings finds it by id and puts it in
        // slot 5 of the 6-slot array.
        sViewsWithIds.put(R.id.group_text, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ShopItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShopItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.coverImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 4 is both the second TextView handed to the superclass and mboundView4, which
        // executeBindings fills with the sales text.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is accepted, and its value is cast to Shop, so an object of another
        // type throws ClassCastException; any other id returns false.
        if (BR.viewModel == variableId) {
            setShop((Shop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShop(@Nullable Shop Shop) {
        this.shop = Shop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Taking and clearing the flags under the lock lets a setShop called during this pass
            // schedule another one.
            mDirtyFlags = 0;
        }
        java.lang.String shopCover = null;
        java.lang.String shopTitle = null;
        double shopMinSalePrice = 0.0;
        int shopSaleCount = 0;
        java.lang.String priceTextText = null;
        java.lang.String saleCountText = null;
        Shop shop = this.shop;

        // Either bit selects the full pass: after setShop alone dirtyFlags is 0x1, and 0x1 & 0x3 =
        // 1.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null shop the fields keep their defaults, so cover and title are bound as
                // null and the formatting below still runs on 0.0 and 0.
                if (shop != null) {
                    // read shop.cover
                    shopCover = shop.cover;
                    // read shop.title
                    shopTitle = shop.title;
                    // read shop.minSalePrice
                    shopMinSalePrice = shop.minSalePrice;
                    // read shop.saleCount
                    shopSaleCount = shop.saleCount;
                }


                // read String.format("¥%s", AppUtils.formatDecimal(shop.minSalePrice))
                priceTextText = java.lang.String.format("¥%s", AppUtils.formatDecimal(shopMinSalePrice));
                // read String.format("销量：%d", shop.saleCount)
                saleCountText = java.lang.String.format("销量：%d", shopSaleCount);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            BindingAdapters.bindImageUrl(this.coverImage, shopCover, 0, 5, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.TOP, false);
            BindingAdapters.bindText(this.mboundView4, saleCountText, 0);
            BindingAdapters.bindText(this.priceText, priceTextText, 0);
            BindingAdapters.bindText(this.titleText, shopTitle, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shop
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
