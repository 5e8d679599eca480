/*
 * Binds one order line item, an Order.Sku, to a row showing cover image, shop name, formatted
 * price, quantity, spec text and a state label. setSku, reached through setVariable with
 * BR.viewModel, stores the item and sets dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings reads every field when either bit is set and refreshes all six views together.
 * Nothing inside the Sku is observed, so edits to an item that is already bound appear only after
 * setSku or invalidateAll runs again.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chongmuniao.BR;
import com.chongmuniao.R;

public class OrderSkuItemBindingImpl extends ItemStoreOrderShopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The price label, gift box and divider, slots 7 to 9, are found by id; slots 1 to 6 are
        // tagged views and slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.price_label, 7);
        sViewsWithIds.put(R.id.gift_box, 8);
        sViewsWithIds.put(com.chongmuniao.R.id.divider, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    // State variables
    private long mDirtyFlags = 0xffffffffffffffffL;
    /** Creates an instance with default bindings. */
    public OrderSkuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 10 is the slot count, covering the root and slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OrderSkuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.quantityText.setTag(null);
        this.coverImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 5 is not passed to the base constructor, so it is held here as mboundView5; it
        // shows the state text.
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.specText.setTag(null);
        this.priceText.setTag(null);
        this.shopNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 is the full-refresh bit; it falls inside the 0x3 mask, so the first pass binds every
     * view.
     */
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
        if (BR.viewModel == variableId) {
            setSku((com.zenvabex.app.model.Order.Sku) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null item is allowed; executeBindings then keeps its default values.
     */
    public void setSku(@Nullable com.zenvabex.app.model.Order.Sku Sku) {
        this.mSku = Sku;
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
            mDirtyFlags = 0;
        }
        int skuAmount = 0;
        java.lang.String skuStateText = null;
        java.lang.String skuShopName = null;
        java.lang.String skuCover = null;
        java.lang.String skuName = null;
        double skuPrice = 0.0;
        java.lang.String AppUtilsFormatDecimalSkuPrice = null;
        com.zenvabex.app.model.Order.Sku sku = mSku;
        java.lang.String SkuAmountread = null;
        java.lang.String skuSpecText = null;

        // Either bit re-reads every field, because all six views are refreshed under the same 0x3
        // mask.
        if ((dirtyFlags & 0x3L) != 0) {


            // With no sku these reads are skipped, so amount stays 0 and price stays 0.0, and the
            // row shows x0 and the formatted zero price.
            if(sku != null) {
                // read sku.getStateText()
                skuStateText = sku.getStateText();
                // read sku.cover
                skuCover = sku.cover;
                // read sku.amount
                skuAmount = sku.amount;
                // read sku.price
                skuPrice = sku.price;
                // read sku.shopName
                skuShopName = sku.shopName;
                // read sku.name
                skuName = sku.name;
            }


                // read String.format("x%d", sku.amount)
                SkuAmountread = java.lang.String.format("x%d", skuAmount);


                // read AppUtils.formatDecimal(sku.price)
                AppUtilsFormatDecimalSkuPrice = com.zenvabex.app.util.AppUtils.formatDecimal(skuPrice);


                // read String.format("商品规格：%s", sku.name)
                skuSpecText = java.lang.String.format("商品规格：%s", skuName);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // For an amount of 3, the quantity reads x3. The spec line puts sku.name after a fixed
            // label, and the price goes through AppUtils.formatDecimal before display.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, SkuAmountread);
            // The cover URL goes through bindImageUrl with fixed extra arguments. The other texts
            // use bindText, except the quantity, which uses the standard TextView setter.
            com.zenvabex.app.binding.BindingAdapters.bindImageUrl(this.coverImage, skuCover, 0, 4, null, false);
            com.zenvabex.app.binding.BindingAdapters.bindText(this.mboundView5, skuStateText, 0);
            com.zenvabex.app.binding.BindingAdapters.bindText(this.specText, skuSpecText, 0);
            com.zenvabex.app.binding.BindingAdapters.bindText(this.priceText, AppUtilsFormatDecimalSkuPrice, 0);
            com.zenvabex.app.binding.BindingAdapters.bindText(this.shopNameText, skuShopName, 0);
        }
    }
}
