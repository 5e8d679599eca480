/*
 * Binds one catalog row from a HomeViewModel and a Catalog. Each setter stores its value, raises a
 * dirty bit and requests a rebind. executeBindings later reads both values and uses the catalog's
 * selected state and the view model's refreshing LiveData to set the container background, the
 * bold title, the title text and divider visibility. mDirtyFlags is shared state guarded by
 * synchronized(this): setters, invalidateAll and onLoadingChanged OR bits into it, and
 * executeBindings takes a snapshot and clears it. The refreshing LiveData is observed under local
 * field id 0, so its changes come back through onFieldChange as bit 0x1.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chongmuniao.BR;
import com.chongmuniao.R;

public class CatalogItemBinding2 extends CatalogItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.view.View dividerView;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, which is the slot used by updateLiveDataRegistration in
        // executeBindings; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((com.zenvabex.app.support.ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(com.zenvabex.app.support.ObservableValue<java.lang.Boolean> LoadingChanged, int fieldId) {
        // 0 is the id for a change of the whole observed value
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 falls inside mask 0xf, so a refreshing change reruns only the divider
                // branches. Returning true tells the base class to schedule a rebind.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public CatalogItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array with the layout's views: 0 root layout, 1 container, 2
        // title text, 3 divider, which the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CatalogItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which matches the single slot 0 used for
        // the refreshing LiveData.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            );
        // Tags are cleared only after mapBindings has read them to locate the views.
        this.container.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.dividerView = (android.view.View) bindings[3];
        this.dividerView.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks 0xf and 0xc, so a full invalidate runs every branch of
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.homeViewModel and BR.viewModel are the generated ids of the view model and item variables
        if (BR.homeViewModel == variableId) {
            // BR.homeViewModel sets the view model and BR.viewModel sets the catalog. Any other id returns false.
            setViewModel((com.zenvabex.app.ui.main.home.HomeViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setCatalog((com.zenvabex.app.model.Catalog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvabex.app.ui.main.home.HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 is only in mask 0xf, not 0xc, so a new view model recomputes divider
            // visibility but leaves the background, bold style and text alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.homeViewModel);
        super.requestRebind();
    }
    public void setCatalog(@Nullable com.zenvabex.app.model.Catalog Catalog) {
        this.catalog = Catalog;
        synchronized(this) {
            // Bit 0x4 is in both 0xf and 0xc, so a new catalog refreshes every bound view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it under the lock means a setter racing with this
            // bind adds its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvabex.app.ui.main.home.HomeViewModel viewModel = this.viewModel;
        com.zenvabex.app.model.Catalog catalog = this.catalog;
        java.lang.Boolean viewModelRefreshingBoolean = null;
        java.lang.String catalogName = null;
        boolean viewModelRefreshingBooleanNot = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRefreshing = null;
        android.graphics.drawable.Drawable catalogSelectedBackground = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingBooleanNot = false;
        boolean catalogSelected = false;

        if ((dirtyFlags & 0xfL) != 0) {
                if (catalog != null) {
                    // read catalog.selected
                    catalogSelected = catalog.selected();
                    // read catalog.name
                    catalogName = catalog.name;
                }
            // The 0x10/0x20 and 0x40/0x80 bits record which branch of catalogSelected was taken;
            // of these, only 0x80 is tested afterwards.
            if((dirtyFlags & 0xcL) != 0) {
                if(catalogSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (catalogSelected) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // The refreshing LiveData is read and registered only when the catalog is selected (bit
        // 0x80). For example, with selected false, bit 0x40 is set, this block is skipped and the
        // divider ternary yields false anyway.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.refreshing;
                }
                updateLiveDataRegistration(0, viewModelRefreshing);


                if (viewModelRefreshing != null) {
                    // read viewModel.refreshing.getValue()
                    viewModelRefreshingBoolean = viewModelRefreshing.getValue();
                }

                // safeUnbox turns a null value into false, so an unset refreshing value counts as
                // not refreshing and the negation becomes true.
                viewModelRefreshingBooleanNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingBoolean);
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // read catalogSelected ? viewModelRefreshingBooleanNot : false
                androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingBooleanNot = (catalogSelected) ? (viewModelRefreshingBooleanNot) : (false);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // read catalog.selected() ? @drawable/bg_main_home_catalog_selected : @drawable/bg_main_home_catalog
                catalogSelectedBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.container.getContext(), (catalogSelected) ? (R.drawable.bg_main_home_catalog_selected) : (R.drawable.bg_main_home_catalog));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.dividerView, androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingBooleanNot);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // These three updates run only for bit 0x4 or 0x8, that is, a catalog change or a full
            // invalidate.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, catalogSelectedBackground);
            com.zenvabex.app.binding.BindingAdapters.bindTextBold(this.titleText, catalogSelected);
            com.zenvabex.app.binding.BindingAdapters.bindText(this.titleText, catalogName, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
