/*
 * Wraps a list layout holding a RecyclerView and a SmartRefreshLayout under a FrameLayout. No
 * values are read from a view model. The only work in executeBindings is turning item animation
 * off on the RecyclerView when the layout is fully invalidated.
 */
package com.zenvabex.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvabex.app.ui.store.fragment.PostOrderListViewModel;
import com.chongmuniao.BR;
import com.chongmuniao.R;

public class PostOrderListBinding extends RecyclerRefreshBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // The refresh layout has an id but no binding tag, so this entry tells mapBindings to put
        // it at index 2. The root at 0 and the RecyclerView at 1 are found by tag, making the
        // three slots requested below.
        viewIdMap.put(R.id.refreshLayout, 2);
    }

    @NonNull
    private final android.widget.FrameLayout rootLayout;
    private long dirtyFlags = -1;

    public PostOrderListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private PostOrderListBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // invalidate all to make sure the UI is up to date
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.viewModel is accepted and reported as set. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((PostOrderListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PostOrderListViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is tracked, so only invalidateAll ever schedules work for this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            com.zenvabex.app.binding.BindingAdapters.bindItemAnimation(this.recyclerView, Boolean.FALSE);
        }
    }
}
