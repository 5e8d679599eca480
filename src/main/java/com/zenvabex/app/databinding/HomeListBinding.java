/*
 * Binds a ListViewModel to the home list page. The view model and a fixed sort-enabled flag go
 * into the included sort bar binding, includedEmpty, and viewModel.fixedSortBar, observed through
 * updateLiveDataRegistration, drives rootLayout's visibility. Setters and observer callbacks only
 * OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, runs only the branches whose masks they hit, and then flushes the included
 * binding. invalidateAll must set a bit that every mask shares, so that a full rebind reaches each
 * branch.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.ui.main.home.ListViewModel;
import com.chongmuniao.BR;
import com.chongmuniao.R;

/**
 * Binds a home goods list page. Above the list sits a copy of the sort bar in its fixed style; it
 * shows while viewModel.fixedSortBar is true, that is once the list's own sort bar has scrolled
 * past the top.
 */
public class HomeListBinding extends ListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 of the mapped views hosts the include, and the widget_main_home_sort layout lands
        // in slot 2. That gives six slots in all, with the root in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
            new String[] {"widget_main_home_sort"},
            new int[] {2},
            new int[] {R.layout.widget_main_home_sort});
        sViewsWithIds = new SparseIntArray();
        // These three views are found by id rather than by binding tag, and they fill slots 3 to
        // 5.
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.empty_container, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public HomeListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of 6 views, indexed as the static block
        // set up; the private constructor then casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields: id 0 is includedEmpty and id 1 is
        // viewModel.fixedSortBar, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.zenvabex.app.databinding.BaseHomeSortBinding) bindings[2]
            );
        // Makes includedEmpty route its rebind requests through this binding, so parent and child
        // update in one pass.
        setContainedBinding(this.includedEmpty);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tags that mapping relied on; setRootTag then records this binding on
        // root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending bits. That is harmless because 0x8
                // is part of every mask in executeBindings, so a single pass redoes every branch.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        includedEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings flushes it.
        if (includedEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((ListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xc and 0xe. The next pass therefore re-reads fixedSortBar from
            // the new model and also hands the model to includedEmpty.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id used at registration. Returning true marks the change as handled,
        // so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedEmpty((com.zenvabex.app.databinding.BaseHomeSortBinding) object, fieldId);
            case 1 :
                return onChangeViewModelFixedSortBar((ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedEmpty(com.zenvabex.app.databinding.BaseHomeSortBinding IncludedEmpty, int fieldId) {
        // Only fieldId 0 is acted on; any other field id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFixedSortBar(ObservableValue<java.lang.Boolean> ViewModelFixedSortBar, int fieldId) {
        // For example, when fixedSortBar posts true this sets 0x2, which hits mask 0xe and re-runs
        // only the visibility branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one locked step, so bits set while binding runs
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableValue<java.lang.Boolean> viewModelFixedSortBar = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFixedSortBarGetValue = false;
        ListViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.fixedSortBar
                    viewModelFixedSortBar = viewModel.fixedSortBar;
                }
                // This runs even when viewModel is null. Registering null drops the observer on
                // the previous fixedSortBar, so a replaced view model stops driving rootLayout.
                updateLiveDataRegistration(1, viewModelFixedSortBar);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.fixedSortBar.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelFixedSortBarGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelFixedSortBar != null) ? (viewModelFixedSortBar.getValue()) : (null));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.includedEmpty.setSortEnabled(java.lang.Boolean.TRUE);
        }
        // Runs only for a new view model or a full invalidate, never for a fixedSortBar change
        // alone.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.includedEmpty.setViewModel(viewModel);
        }
        // With no view model, or no value posted yet, safeUnbox yields false, so rootLayout is
        // given false.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            BindingAdapters.bindVisible(this.rootLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelFixedSortBarGetValue);
        }
        // Runs after the values above have been set on includedEmpty, so they apply in this same
        // pass. When only bit 0x1 is dirty, this is the only effect.
        executeBindingsOn(includedEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedEmpty
        flag 1 (0x2L): viewModel.fixedSortBar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
