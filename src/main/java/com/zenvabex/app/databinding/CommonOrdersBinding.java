/*
 * Binds a refresh layout that wraps a RecyclerView, and its one binding turns item animation off
 * on the list. invalidateAll, also called from the constructor, sets dirty bit 0x2.
 * executeBindings passes false to bindItemAnimation only when that bit is set. setViewModel sets
 * no flag, so handing in a view model never causes a rebind.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvabex.app.binding.BindingAdapters;
import com.chongmuniao.BR;

public class CommonOrdersBinding extends AbstractRefreshListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    // dirty flags of the pending bindings
    private long dirtyFlags = -1L;

    public CommonOrdersBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the SmartRefreshLayout root and index 1 the RecyclerView. Both are
        // found through their binding tags, so no id map is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }
    private CommonOrdersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only bit that executeBindings tests, so each invalidation applies
                // the animation setting again.
                dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for BR.viewModel even though setViewModel stores nothing, so callers see the
        // variable as accepted.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.mine.orders.CommonOrdersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the layout binds nothing from the view model
    public void setViewModel(@Nullable com.zenvabex.app.ui.mine.orders.CommonOrdersViewModel ViewModel) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.bindItemAnimation(this.recyclerView, (java.lang.Boolean) false);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 local fields, so no observable is registered and this never
        // reports a change.
        return false;
    }
}
