/*
 * Maps a dialog layout's six id-only views to slots 1 to 6 and passes them to TextsBinding. It
 * registers no observable fields and binds no values, so setting the model does nothing,
 * invalidating only sets a dirty bit, and executing only clears it again.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.chongmuniao.BR;
import com.chongmuniao.R;

import com.zenvabex.app.ui.main.dialog.PolicyViewModel;

public class PolicyDialogBinding extends TextsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No layouts are included; slot 0 is the root and slots 1 to 6 are the views listed here,
        // which gives the 7-slot array the constructor asks for.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.chongmuniao.R.id.content_box, 2);
        sViewsWithIds.put(com.chongmuniao.R.id.privacy_policy, 3);
        sViewsWithIds.put(com.chongmuniao.R.id.divider, 4);
        sViewsWithIds.put(com.chongmuniao.R.id.cancel, 5);
        sViewsWithIds.put(com.chongmuniao.R.id.confirm, 6);
    }

    @NonNull
    private final FrameLayout rootLayout;

    public PolicyDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PolicyDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable ids are declared, so no observed field ever reaches onFieldChange.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit ever set; it simply makes hasPendingBindings report true until
            // the next executeBindings.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for BR.viewModel even though setModel keeps nothing, so setting the model is
        // accepted without error.
        if (BR.viewModel == variableId) {
            setModel((PolicyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // The model is not bound to any view, so it is not stored.
    public void setModel(@Nullable PolicyViewModel Model) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only clears the flags, after which hasPendingBindings
        // returns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
