/*
 * Binds the shop-selection layout to a view model with two LiveData values, a selected-shop count
 * and the shop list, and sends a save action back to it. executeBindings recomputes only what
 * changed: the count fills the format string shown in emptyText, and the list decides whether
 * container is visible. On a full refresh it also turns off item animation on shopList and
 * attaches emptyText's click listener. That click reaches onItemClick and calls saveSelection. The
 * included title bar, held as toolbar, gets the same view model, lifecycle owner and invalidation.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zenvabex.app.click.PositionClickListener;
import com.chongmuniao.BR;

public class SelectShopBinding2 extends SelectShopBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root at 0, the bound views at 1 to 3, the title bar include at 4, and
        // refreshLayout at 5 by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"widget_app_title_bar"},
            new int[] {4},
            new int[] {com.chongmuniao.R.layout.widget_app_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.chongmuniao.R.id.refreshLayout, 5);
    }
    // bit set of the bound expressions that need to be re-evaluated
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mTextView2ClickListener;

    public SelectShopBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SelectShopBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 for selectedCount, 1 for shops, 2 for the
        // toolbar.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.zenvabex.app.databinding.AbstractViewBinding) bindings[4]
            );
        this.container.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shopList.setTag(null);
        this.emptyText.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mTextView2ClickListener = new com.zenvabex.app.click.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 count changed, 0x2 shops changed, 0x4 toolbar changed, 0x8 view model
                // set, 0x10 full refresh.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.shop.SelectShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenvabex.app.ui.shop.SelectShopViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the 0x19, 0x1a and 0x18 masks, so a new view model refreshes the
            // label, the visibility and the toolbar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 hold the LiveData registered in executeBindings; slot 2 is the toolbar.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedCount((com.zenvabex.app.support.ObservableValue<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelShops((com.zenvabex.app.support.ObservableValue<java.util.List<com.zenvabex.app.model.Shop>>) object, fieldId);
            case 2 :
                return onChangeToolbar((com.zenvabex.app.databinding.AbstractViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCount(com.zenvabex.app.support.ObservableValue<java.lang.Integer> ViewModelSelectedCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShops(com.zenvabex.app.support.ObservableValue<java.util.List<com.zenvabex.app.model.Shop>> ViewModelShops, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbar(com.zenvabex.app.databinding.AbstractViewBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during binding set bits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvabex.app.ui.shop.SelectShopViewModel viewModel = this.mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedCount = null;
        java.lang.String textView2SaveText = null;
        androidx.lifecycle.LiveData<java.util.List<com.zenvabex.app.model.Shop>> viewModelShops = null;
        java.lang.Integer viewModelSelectedCountGetValue = null;
        java.util.List<com.zenvabex.app.model.Shop> viewModelShopsGetValue = null;

        boolean viewModelShopsGetValueIsEmpty = false;
        boolean viewModelShopsNotEmpty = false;
        // 0x1b joins the two masks below: 0x19 (count, view model, full) and 0x1a (shops, view
        // model, full). A change to one LiveData recomputes only its own values.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedCount
                    viewModelSelectedCount = viewModel.selectedCount;
                }
                // Slot 0 is rebound to the current count LiveData, dropping any earlier view
                // model's value.
                updateLiveDataRegistration(0, viewModelSelectedCount);

                if (viewModelSelectedCount != null) {
                    // read viewModel.selectedCount.getValue()
                    viewModelSelectedCountGetValue = viewModelSelectedCount.getValue();
                }

                // read String.format("保存(%d)", viewModel.selectedCount.getValue())
                textView2SaveText = java.lang.String.format("保存(%d)", viewModelSelectedCountGetValue);
            }
            // 0x1a: the shop list changed, the view model was set, or a full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.shops
                    viewModelShops = viewModel.shops;
                }
                // Slot 1 is rebound to the current shops LiveData.
                updateLiveDataRegistration(1, viewModelShops);

                if (viewModelShops != null) {
                    // read viewModel.shops.getValue()
                    viewModelShopsGetValue = viewModelShops.getValue();
                }

                // Example: a non-empty list makes isEmpty false, so the container is shown; an
                // empty list hides it. A null list, or no view model, leaves isEmpty false, so the
                // container stays visible.
                if (viewModelShopsGetValue != null) {
                    // read viewModel.shops.getValue().isEmpty()
                    viewModelShopsGetValueIsEmpty = viewModelShopsGetValue.isEmpty();
                }
                // read !(viewModel.shops.getValue() != null ? viewModel.shops.getValue().isEmpty() : false)
                viewModelShopsNotEmpty = !viewModelShopsGetValueIsEmpty;
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.container, viewModelShopsNotEmpty);
        }
        // Item animation and the click listener depend on no data, so they are set only on a full
        // refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            com.zenvabex.app.binding.BindingAdapters.bindItemAnimation(this.shopList, java.lang.Boolean.FALSE);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.emptyText, mTextView2ClickListener);
        }
        // With no view model or no count value, the argument passed to String.format above is
        // null.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, textView2SaveText);
        }
        // 0x18: the toolbar gets the view model when it is set or on a full refresh.
        if ((dirtyFlags & 0x18L) != 0) {
            this.toolbar.setViewModel(viewModel);
        }
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        // viewModel
        com.zenvabex.app.ui.shop.SelectShopViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The position is not read; any click routed here calls saveSelection when a view model is
        // set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.saveSelection();
        }
    }
}
