/*
 * Binds one ordered SKU row from an Order.Sku. setOrderSku stores it, marks bit 0x1 and requests a
 * rebind. executeBindings then formats the amount as "x%d", passes the price through
 * AppUtils.formatDecimal, puts the name into a labelled spec string, loads the cover image and
 * shows the state text only when it is non-empty. Views that have ids but no expressions are
 * mapped through sViewsWithIds into slots 7 to 10 and handed to the base class without being
 * bound. No observables are registered, and mDirtyFlags, guarded by synchronized(this), is the
 * only state shared between the setter and the bind.
 */
package com.zenvabex.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chongmuniao.BR;
import com.chongmuniao.R;

public class OrderSkuBinding extends ItemStoreOrderDetailShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 0 to 6 hold the views with bound expressions, so id-only views start at 7; the
        // four entries bring the total to the 11 slots passed to mapBindings.
        sViewsWithIds.put(R.id.price_label, 7);
        sViewsWithIds.put(R.id.gift_box, 8);
        sViewsWithIds.put(R.id.state_button, 9);
        // This id comes from com.chongmuniao.R, the app's R. Slot 10 is filled only if the
        // layout's divider carries that id.
        sViewsWithIds.put(com.chongmuniao.R.id.divider, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView stateText;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public OrderSkuBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: 0 root, 1 shop icon, 2 status text, 3 count text, 4 total text, 5 name text, 6
        // state text, and 7 to 10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OrderSkuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to super in the base constructor's parameter order, not in slot order: slot 5
        // comes first and slot 10 second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Only the bound views in slots 0 to 6 have their tags cleared; slots 7 to 10 are located
        // by id.
        this.nameText.setTag(null);
        this.shopIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stateText = (android.widget.TextView) bindings[6];
        this.stateText.setTag(null);
        this.countText.setTag(null);
        this.totalText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 together with the setter's 0x1 forms mask 0x3, which every branch of
                // executeBindings tests.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the generated id of the item variable
        if (BR.viewModel == variableId) {
            setOrderSku((com.zenvabex.app.model.Order.Sku) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderSku(@Nullable com.zenvabex.app.model.Order.Sku OrderSku) {
        this.sku = OrderSku;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderSkuName = null;
        boolean orderSkuStateTextNotEmpty = false;
        java.lang.String orderSkuCover = null;
        com.zenvabex.app.model.Order.Sku orderSku = this.sku;
        int orderSkuAmount = 0;
        double orderSkuPrice = 0.0;
        java.lang.String orderSkuShopName = null;
        java.lang.String stringFormatXOrderSkuAmount = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxOrderSkuName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxOrderSkuGetStateText = null;
        java.lang.String formattedOrderSkuPrice = null;

        // Worked case for a null sku: the state text stays null, so the flag is false and the text
        // is hidden; the amount string is "x0"; the price is formatted from 0.0; String.format
        // puts "null" into the spec label.
        if ((dirtyFlags & 0x3L) != 0) {

                if (orderSku != null) {
                    // read orderSku.getStateText()
                    androidxDatabindingViewDataBindingSafeUnboxOrderSkuGetStateText = orderSku.getStateText();
                    // read orderSku.cover
                    orderSkuCover = orderSku.cover;
                    // read orderSku.amount
                    orderSkuAmount = orderSku.amount;
                    // read orderSku.price
                    orderSkuPrice = orderSku.price;
                    // read orderSku.shopName
                    orderSkuShopName = orderSku.shopName;
                    // read orderSku.name
                    orderSkuName = orderSku.name;
                }

                // read !TextUtils.isEmpty(orderSku.getStateText())
                orderSkuStateTextNotEmpty = !TextUtils.isEmpty(androidxDatabindingViewDataBindingSafeUnboxOrderSkuGetStateText);
                // read String.format("x%d", orderSku.amount)
                stringFormatXOrderSkuAmount = java.lang.String.format("x%d", orderSkuAmount);
                // read AppUtils.formatDecimal(orderSku.price)
                formattedOrderSkuPrice = com.zenvabex.app.util.AppUtils.formatDecimal(orderSkuPrice);
                // read String.format("商品规格：%s", orderSku.name)
                androidxDatabindingViewDataBindingSafeUnboxOrderSkuName = java.lang.String.format("商品规格：%s", orderSkuName);
        }
        // All seven view updates run on any bit in 0x3, so there is no partial update.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, stringFormatXOrderSkuAmount);
            com.zenvabex.app.binding.BindingAdapters.bindImageUrl(this.shopIcon, orderSkuCover, 0, 4, null, false);
            // TextUtils.isEmpty is true for null or zero-length text, so stateText is hidden in
            // either case, and the same value is then written as its text.
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.stateText, orderSkuStateTextNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateText, androidxDatabindingViewDataBindingSafeUnboxOrderSkuGetStateText);
            com.zenvabex.app.binding.BindingAdapters.bindText(this.countText, androidxDatabindingViewDataBindingSafeUnboxOrderSkuName, 0);
            com.zenvabex.app.binding.BindingAdapters.bindText(this.totalText, formattedOrderSkuPrice, 0);
            com.zenvabex.app.binding.BindingAdapters.bindText(this.statusText, orderSkuShopName, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
