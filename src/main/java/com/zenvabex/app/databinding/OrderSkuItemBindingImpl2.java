/*
 * Concrete binding for an order line item that formats one Order.Sku into a cover image, quantity,
 * spec, price and shop name. setSku stores the sku, raises bit 0x1 and requests a rebind, while
 * invalidateAll raises 0x2. executeBindings takes and clears the bits under the lock. Because
 * either bit triggers every read, it rewrites all five views together.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chongmuniao.BR;
import com.chongmuniao.R;

public class OrderSkuItemBindingImpl2 extends  ItemStorePostOrderShopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two views have no binding expression but still need slots: the price label at 6 and the
        // divider at 7, after the root and the five bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.price_label, 6);
        sViewsWithIds.put(com.chongmuniao.R.id.divider, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OrderSkuItemBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are filled: 0 is the root, 1 to 5 the bound views, and 6 and 7 the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OrderSkuItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, not the slot order.
        // The id-only views at 6 and 7 go in as well.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the binding markers once each view has been located.
        this.countView.setTag(null);
        this.coverView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.specView.setTag(null);
        this.priceView.setTag(null);
        this.shopNameView.setTag(null);
        setRootTag(root);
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
        // Only BR.viewModel is recognised, and it carries an Order.Sku. Any other id returns
        // false.
        if (BR.viewModel == variableId) {
            setSku((com.zenvabex.app.model.Order.Sku) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null as well. A null sku renders with the defaults traced in executeBindings.
     */
    public void setSku(@Nullable com.zenvabex.app.model.Order.Sku Sku) {
        this.sku = Sku;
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
        // Copying and clearing under the lock keeps a concurrent setSku from being lost; it simply
        // raises a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvabex.app.model.Order.Sku sku = this.sku;


        java.lang.String stringValueOfSkuCover = null;
        java.lang.String stringValueOfSkuName = null;
        java.lang.String stringValueOfSkuShopName = null;
        int skuAmount = 0;
        double skuPrice = 0.0;
        java.lang.String appUtilsFormatDecimalSkuPrice = null;
        java.lang.String stringFormatTextAmount = null;
        java.lang.String stringFormatSpecTextSkuName = null;

        // With a null sku the primitives stay at 0 and 0.0 and the strings stay null. The count
        // then reads "x0" and the spec text ends in "null".
        if ((dirtyFlags & 0x3L) != 0) {
                if(sku != null) {
                    // read sku.cover
                    stringValueOfSkuCover = sku.cover;
                    // read sku.amount
                    skuAmount = sku.amount;
                    // read sku.price
                    skuPrice = sku.price;
                    // read sku.shopName
                    stringValueOfSkuShopName = sku.shopName;
                    // read sku.name
                    stringValueOfSkuName = sku.name;
                }


                // read String.format(("x").concat("%d"), sku.amount)
                stringFormatTextAmount = String.format(("x").concat("%d"), skuAmount);
                // read AppUtils.formatDecimal(sku.price)
                appUtilsFormatDecimalSkuPrice = com.zenvabex.app.util.AppUtils.formatDecimal(skuPrice);
                // read String.format(("商品规格：").concat("%s"), sku.name)
                stringFormatSpecTextSkuName = String.format(("商品规格：").concat("%s"), stringValueOfSkuName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, stringFormatTextAmount);
            // The cover URL reaches the adapter unchanged and is null when the sku is null.
            com.zenvabex.app.binding.BindingAdapters.bindImageUrl(this.coverView, stringValueOfSkuCover, 0, 4, null, false);
            com.zenvabex.app.binding.BindingAdapters.bindText(this.specView, stringFormatSpecTextSkuName, 0);
            com.zenvabex.app.binding.BindingAdapters.bindText(this.priceView, appUtilsFormatDecimalSkuPrice, 0);
            com.zenvabex.app.binding.BindingAdapters.bindText(this.shopNameView, stringValueOfSkuShopName, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sku
        flag 1 (0x2L): null
    flag mapping end*/
}
