/*
 * Binding for a detail layout whose only mapped view is its root LinearLayout; it accepts a
 * DetailViewModel through setVariable but binds nothing from it. invalidateAll sets the dirty word
 * to 0x2 and executeBindings clears it. As a result, hasPendingBindings reports true only between
 * an invalidation and the next binding pass.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.ui.shop.DetailViewModel;
import com.chongmuniao.BR;

public class DetailBinding3 extends DetailBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        sViewsWithIds = null;
    }

    public DetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The one-slot array holds just the root, because no child views are tagged or listed by
        // id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, sViewsWithIds));
    }

    private DetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the initial -1 with 0x2. The flag matters only to hasPendingBindings,
                // because executeBindings updates no view.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.detailViewModel goes to setViewModel, which stores nothing. Setting it returns true and triggers no
        // rebind.
        if (BR.detailViewModel == variableId) {
            setViewModel((DetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable DetailViewModel ViewModel) {
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags without reading them, since there are no expressions to evaluate.
            dirtyFlags = 0;
        }
        // batch finished
    }

}
