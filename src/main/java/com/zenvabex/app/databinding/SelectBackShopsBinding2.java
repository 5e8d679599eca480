/*
 * Binds the select-return-shops layout to the view model's LiveData allSelected flag and routes
 * three clicks back to it. executeBindings reads allSelected and shows ic_select_car in iconView
 * when it is true and ic_unselect_car otherwise. On a full refresh it also makes titleText and
 * emptyText bold and attaches their click listeners. Clicks on titleText and iconView call
 * toggleSelectAll, and a click on emptyText calls submitSelectedShops. A toggle changes
 * allSelected, whose registered LiveData marks the binding dirty so the icon is swapped on the
 * next pass.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zenvabex.app.click.PositionClickListener;
import com.chongmuniao.BR;

public class SelectBackShopsBinding2 extends SelectBackShopsBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root at 0, the three bound views at 1 to 3, the title bar include at 4, and
        // the id-only bottomBarConsl and selectShopsRv at 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"widget_app_title_bar"},
            new int[] {4},
            new int[] {com.chongmuniao.R.layout.widget_app_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.chongmuniao.R.id.bottomBarConsl, 5);
        sViewsWithIds.put(com.chongmuniao.R.id.selectShopsRv, 6);
    }
    // bit set of the bound expressions that need to be re-evaluated
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCleanCountTextClickListener;
    @Nullable
    private final android.view.View.OnClickListener mTextView2ClickListener;
    @Nullable
    private final android.view.View.OnClickListener mSelectButtonClickListener;

    public SelectBackShopsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SelectBackShopsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for allSelected, 1 for the toolbar.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.zenvabex.app.databinding.AbstractViewBinding) bindings[4]
            );
        this.emptyText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCleanCountTextClickListener = new com.zenvabex.app.click.PositionClickListener(this, 3);
        mTextView2ClickListener = new com.zenvabex.app.click.PositionClickListener(this, 1);
        mSelectButtonClickListener = new com.zenvabex.app.click.PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 allSelected changed, 0x2 toolbar changed, 0x4 view model set, 0x8 full
                // refresh. invalidateAll sets only 0x8.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.zenvabex.app.ui.mine.orders.ordersdetail.SelectBackShopsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenvabex.app.ui.mine.orders.ordersdetail.SelectBackShopsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in the 0xd icon mask and the 0xc toolbar mask.
            mDirtyFlags |= 0x4L;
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
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the allSelected LiveData registered in executeBindings.
                return onChangeViewModelAllSelected((com.zenvabex.app.support.ObservableValue<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.zenvabex.app.databinding.AbstractViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAllSelected(com.zenvabex.app.support.ObservableValue<java.lang.Boolean> ViewModelAllSelected, int fieldId) {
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
    private boolean onChangeToolbar(com.zenvabex.app.databinding.AbstractViewBinding Toolbar, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during binding set bits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvabex.app.ui.mine.orders.ordersdetail.SelectBackShopsViewModel viewModel = this.mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAllSelected = null;
        java.lang.Boolean viewModelAllSelectedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAllSelectedGetValue = false;
        android.graphics.drawable.Drawable selectButtonDrawable = null;

        // 0xd = allSelected changed, view model set or full refresh; any of these rereads the flag
        // and reloads the icon.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.allSelected
                    viewModelAllSelected = viewModel.allSelected;
                }
                // Replaces any earlier registration in slot 0, so a new view model stops updates
                // from the old flag.
                updateLiveDataRegistration(0, viewModelAllSelected);

                if (viewModelAllSelected != null) {
                    // read viewModel.allSelected.getValue()
                    viewModelAllSelectedGetValue = viewModelAllSelected.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.allSelected.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelAllSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllSelectedGetValue);
                // Records, in the local copy only, which side of the selection test was taken.
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelAllSelectedGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            // Example: a null or false flag unboxes to false and loads ic_unselect_car; true loads
            // ic_select_car. Both are loaded through iconView's context.
            selectButtonDrawable = androidxDatabindingViewDataBindingSafeUnboxViewModelAllSelectedGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconView.getContext(), com.chongmuniao.R.drawable.ic_select_car) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconView.getContext(), com.chongmuniao.R.drawable.ic_unselect_car);
        }
        // Bold styling and click listeners depend on no data, so they are applied only on a full
        // refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            com.zenvabex.app.binding.BindingAdapters.bindTextBold(this.emptyText, true);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.emptyText, mCleanCountTextClickListener);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.iconView, mSelectButtonClickListener);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.titleText, mTextView2ClickListener);
            com.zenvabex.app.binding.BindingAdapters.bindTextBold(this.titleText, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Applied under the same 0xd mask that computed it, so it always carries the value
            // chosen above.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, selectButtonDrawable);
        }
        // 0xc: the toolbar gets the view model when it is set or on a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbar.setViewModel(viewModel);
        }
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zenvabex.app.ui.mine.orders.ordersdetail.SelectBackShopsViewModel viewModel = this.mViewModel;
        // Positions 1 and 2 do the same thing, so either the title or the icon toggles the
        // selection; other positions, or a null view model, do nothing.
        switch(position) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleSelectAll();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleSelectAll();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.submitSelectedShops();
                }
                break;
            }
        }
    }
}
