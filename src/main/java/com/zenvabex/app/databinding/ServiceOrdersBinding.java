/*
 * Binds the empty state of a service-orders screen. setViewModel stores a ServiceOrdersViewModel,
 * and executeBindings observes its emptyState LiveData under local field id 0: when the value is
 * true, the empty icon and text are shown; otherwise the order list is shown. LiveData changes
 * return through onFieldChange and onLoadingChanged as bit 0x1, a new view model arrives as 0x2,
 * and invalidateAll sets 0x4. All three bits are inside mask 0x7, so any trigger re-reads the
 * value and updates all three views. mDirtyFlags is guarded by synchronized(this).
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.chongmuniao.BR;

public class ServiceOrdersBinding extends FragmentHistoryOrderServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView emptyTextView;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the LiveData registered in executeBindings, is observed; other ids report
        // no change.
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
                // Bit 0x1 is inside mask 0x7, so a LiveData change reruns the whole bind.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public ServiceOrdersBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are: 0 refresh layout, which is the root, 1 order list, 2 empty icon, 3
        // empty text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ServiceOrdersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 observable local field matches the single slot used by
        // updateLiveDataRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.emptyIcon.setTag(null);
        this.emptyTextView = (android.widget.TextView) bindings[3];
        this.emptyTextView.setTag(null);
        this.orderList.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // BR.viewModel is the generated id of the view model variable
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.message.qiyu.ServiceOrdersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenvabex.app.ui.message.qiyu.ServiceOrdersViewModel viewModel) {
        this.viewModel = viewModel;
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
        com.zenvabex.app.ui.message.qiyu.ServiceOrdersViewModel viewModel = this.viewModel;
        // It starts as false rather than null, so with no view model or no LiveData, safeUnbox
        // yields false: the icon and text are hidden and the list is shown.
        java.lang.Boolean viewModelLoadingBoolean = false;
        boolean viewModelLoadingBooleanNot = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.emptyState;
                }
                // Registration happens on every bind, so swapping view models moves the observer
                // to the new LiveData, and a null value drops it.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingBoolean = viewModelLoading.getValue();
                }

                // Worked case: a value of true shows the icon and text and hides the list; a value
                // of null or false does the reverse.
                viewModelLoadingBooleanNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingBoolean);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.emptyIcon, androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingBoolean));
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.emptyTextView, androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingBoolean));
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.orderList, androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingBooleanNot));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
