/*
 * Binds one SKU row from a Sku and a DetailViewModel: the name, the formatted sale price, the
 * stock count and a tips text chosen by the view model's loggedIn LiveData. The binding observes
 * loggedIn as local field 0. executeBindings re-registers that field on each relevant pass, and
 * its changes come back through onFieldChange, which sets bit 0x1. The sku texts depend on bits
 * 0x4 and 0x8. The tips text depends on all four stored bits, because it reads both the view model
 * and the sku.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.chongmuniao.BR;

/**
 * Binds one SKU row. The tips text shows the commission only while viewModel.loggedIn holds
 * true (the user is logged in).
 */
public class SkuItemBinding extends com.zenvabex.app.databinding.DetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView skuName;
    @NonNull
    private final android.widget.TextView skuSalePrice;
    @NonNull
    private final android.widget.TextView skuStock;
    @NonNull
    private final android.widget.TextView skuTipsText;

    public SkuItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 bound views, indices 0 to 4. All are found by binding tag, since there is no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SkuItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields. Local field 0 is the loggedIn LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.skuName = (android.widget.TextView) bindings[1];
        this.skuName.setTag(null);
        this.skuSalePrice = (android.widget.TextView) bindings[2];
        this.skuSalePrice.setTag(null);
        this.skuStock = (android.widget.TextView) bindings[3];
        this.skuStock.setTag(null);
        this.skuTipsText = (android.widget.TextView) bindings[4];
        this.skuTipsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true only for fieldId 0, after setting bit 0x1. A true result tells the framework
     * the binding is dirty, so a rebind follows.
     */
    private boolean onChangeViewModelLoggedIn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside masks 0xf and 0xc, so the first pass fills the sku views and the
                // tips text and registers the LiveData.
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
        // BR.detailViewModel carries the view model and BR.viewModel carries the Sku, so it is the
        // setter names, not the ids, that say which is which.
        if (BR.detailViewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.shop.DetailViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setSku((com.zenvabex.app.model.Shop.Sku) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvabex.app.ui.shop.DetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls only in mask 0xf, so a new view model refreshes the tips text and moves
            // the LiveData registration, but leaves the sku texts alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.detailViewModel);
        super.requestRebind();
    }
    public void setSku(@Nullable com.zenvabex.app.model.Shop.Sku Sku) {
        this.sku = Sku;
        synchronized(this) {
            // 0x4 is in both mask 0xf and mask 0xc, because the commission in the tips text also
            // comes from the sku.
            mDirtyFlags |= 0x4L;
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
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoggedIn = null;
        com.zenvabex.app.ui.shop.DetailViewModel viewModel = this.viewModel;
        boolean viewModelLoggedInGetValue = false;
        java.lang.String skuSalePriceAppUtilsFormatDecimalStringSkuSalePrice = null;
        com.zenvabex.app.model.Shop.Sku sku = this.sku;
        java.lang.String skuCommissionAppUtilsFormatDecimalString = null;
        int skuStock = 0;
        java.lang.String skuSalePrice = null;
        java.lang.String skuName = null;
        java.lang.String skuStockStringFormatSkuStock = null;
        java.lang.String tipsText = null;

        if ((dirtyFlags & 0xfL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loggedIn
                        viewModelLoggedIn = viewModel.loggedIn;
                    }
                // Passing the current LiveData re-points local field 0, so only this view model's
                // loggedIn triggers rebinds. A null view model passes null and drops the old
                // registration.
                updateLiveDataRegistration(0, viewModelLoggedIn);


                // read safeUnbox(viewModel.loggedIn.getValue())
                viewModelLoggedInGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoggedIn != null ? viewModelLoggedIn.getValue() : null);
            // safeUnbox has already turned a null value, or a null LiveData, into false, so a
            // missing login state is handled like false.
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelLoggedInGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
                // A null sku leaves the name and price null and the stock 0, so the stock text
                // becomes "0" plus the fixed suffix. Likewise, a stock of 12 gives "12" plus that
                // suffix.
                if (sku != null) {
                    // read sku.salePrice
                    skuSalePrice = sku.salePrice;
                    // read sku.name
                    skuName = sku.name;
                    // read sku.stock
                    skuStock = sku.stock;
                }


                // read AppUtils.formatDecimalString(sku.salePrice)
                skuSalePriceAppUtilsFormatDecimalStringSkuSalePrice = com.zenvabex.app.util.AppUtils.formatDecimalString(skuSalePrice);
                // read String.format("%d件", sku.stock)
                skuStockStringFormatSkuStock = java.lang.String.format("%d件", skuStock);
        }

        // 0x20 is set only in the logged-in branch above, so the commission is formatted only when
        // it will be shown.
        if ((dirtyFlags & 0x20L) != 0) {
                // read AppUtils.formatDecimalString(sku.commission)
                skuCommissionAppUtilsFormatDecimalString = com.zenvabex.app.util.AppUtils.formatDecimalString(sku != null ? sku.commission : null);
        }

        // With no view model, or a null LiveData value, the mask is chosen even when a sku is set.
        if ((dirtyFlags & 0xfL) != 0) {
                // the commission is masked unless the user is logged in
                tipsText = viewModelLoggedInGetValue ? skuCommissionAppUtilsFormatDecimalString : "***";
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skuName, skuName);
            com.zenvabex.app.binding.BindingAdapters.bindText(this.skuSalePrice, skuSalePriceAppUtilsFormatDecimalStringSkuSalePrice, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skuStock, skuStockStringFormatSkuStock);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The tips text is rewritten on any of the four stored bits, which covers a login
            // change that leaves the sku untouched.
            com.zenvabex.app.binding.BindingAdapters.bindText(this.skuTipsText, tipsText, 0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelLoggedIn((androidx.lifecycle.LiveData) object, fieldId);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loggedIn
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): sku
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): viewModel.loggedIn.getValue() ? AppUtils.formatDecimalString(sku.commission) : "***"
        flag 5 (0x20L): viewModel.loggedIn.getValue() ? AppUtils.formatDecimalString(sku.commission) : "***"
    flag mapping end*/
}
