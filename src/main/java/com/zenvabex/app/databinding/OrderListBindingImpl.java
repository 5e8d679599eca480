/*
 * Binds an order-list layout that holds a RecyclerView and a refresh layout. On full invalidation
 * it makes a single call, passing Boolean.FALSE to bindItemAnimation for the RecyclerView.
 * setVariable accepts BR.viewModel and routes it to setViewModel, but executeBindings reads only
 * bit 0x2, which comes from invalidateAll.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.chongmuniao.BR;

public class OrderListBindingImpl extends RefreshListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The refresh layout has no binding tag, so its id maps it to slot 2 of the bindings
        // array.
        sViewsWithIds.put(com.chongmuniao.R.id.refreshLayout, 2);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;


    public OrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, matching onFieldChange, which returns false for every
        // change.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, the only bit executeBindings checks, so construction schedules the one
        // bind this class performs.
        invalidateAll();
    }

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
        // Returns true for BR.viewModel and false for any other id, so callers can tell whether
        // the variable was accepted.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.store.fragment.OrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenvabex.app.ui.store.fragment.OrderListViewModel ViewModel) {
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
        // 0x2 is set only by invalidateAll or by the all-ones start value, so a pass driven by
        // anything else applies nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            com.zenvabex.app.binding.BindingAdapters.bindItemAnimation(this.recyclerView, java.lang.Boolean.FALSE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
