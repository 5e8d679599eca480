/*
 * Binds one price message row from two variables. A Boolean set through setDividerVisible is
 * stored in the field selected and drives divider visibility; a PriceSku supplies the price text
 * and the sku icon URL. Each setter raises its own bit (0x1 and 0x2), and executeBindings tests
 * masks 0x5 and 0x6, so each variable refreshes only its own views. invalidateAll's 0x4 lies in
 * both masks. mDirtyFlags is guarded by synchronized(this), and no observables are registered.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.chongmuniao.BR;

public class PriceMessageItemBinding extends PriceMessageItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View dividerView;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public PriceMessageItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are: 0 root layout, 1 sku icon, 2 price text, 3 divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PriceMessageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[3];
        this.dividerView.setTag(null);
        this.priceText.setTag(null);
        this.skuIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both 0x5 and 0x6, so a full invalidate refreshes the divider and the
                // price views.
                mDirtyFlags = 0x4L;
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
        // Ids other than BR.showBottom and BR.viewModel return false and change nothing.
        boolean variableSet = true;
        // BR.showBottom and BR.viewModel are the generated ids of the divider and item variables
        if (BR.showBottom == variableId) {
            // Passing a non-Boolean under BR.showBottom throws ClassCastException here.
            setDividerVisible((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setPriceSku((com.zenvabex.app.model.message.PriceMessage.PriceSku) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDividerVisible(@Nullable java.lang.Boolean DividerVisible) {
        // The value is kept in the field selected, which executeBindings reads back as
        // dividerVisible.
        this.selected = DividerVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showBottom);
        super.requestRebind();
    }
    public void setPriceSku(@Nullable com.zenvabex.app.model.message.PriceMessage.PriceSku PriceSku) {
        this.priceSku = PriceSku;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        java.lang.Boolean dividerVisible = this.selected;
        com.zenvabex.app.model.message.PriceMessage.PriceSku priceSku = this.priceSku;
        boolean dividerVisibleBoolean = false;
        java.lang.String priceSkuContent = null;
        java.lang.String priceSkuUrl = null;

        // Runs for bit 0x1 or 0x4. A null Boolean becomes false, so the divider is hidden until a
        // value is set.
        if ((dirtyFlags & 0x5L) != 0) {



                // read dividerVisible, false when null
                dividerVisibleBoolean = (dividerVisible) != (null) ? dividerVisible.booleanValue() : false;
        }
        // Runs for bit 0x2 or 0x4. A null priceSku leaves both content and url null, and those
        // nulls are passed to the adapters.
        if ((dirtyFlags & 0x6L) != 0) {

                if (priceSku != null) {
                    // read priceSku.content
                    priceSkuContent = priceSku.content;
                    // read priceSku.url
                    priceSkuUrl = priceSku.url;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.dividerView, dividerVisibleBoolean);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.zenvabex.app.binding.BindingAdapters.bindText(this.priceText, priceSkuContent, 0);
            com.zenvabex.app.binding.BindingAdapters.bindImageUrl(this.skuIcon, priceSkuUrl, 0, 4, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
