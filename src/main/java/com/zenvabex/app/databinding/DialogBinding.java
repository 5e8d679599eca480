/*
 * Wraps a dialog layout whose FrameLayout root holds five views found by id (title, content,
 * cancel, confirm and a close icon) and hands them to the superclass as typed fields. No variables
 * or observed values are bound, so the dirty-flag cycle only marks the binding stale and then
 * clears it again.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogBinding extends DialogMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The number stored for each id is that view's slot in the array that mapBindings fills;
        // slot 0 is the root, so six slots are requested below.
        sViewsWithIds.put(com.chongmuniao.R.id.title, 1);
        sViewsWithIds.put(com.chongmuniao.R.id.content, 2);
        sViewsWithIds.put(com.chongmuniao.R.id.cancel, 3);
        sViewsWithIds.put(com.chongmuniao.R.id.confirm, 4);
        sViewsWithIds.put(com.chongmuniao.R.id.close_icon, 5);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mRootView;

    public DialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass arguments follow its parameter order, not slot order: slot 3 (cancel) comes
     * first and slot 5 (close icon) second. The 0 is the number of observed local fields.
     */
    private DialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mRootView = (android.widget.FrameLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Returns true for every id and stores nothing, since this layout declares no variables to
     * set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // flag mapping
        // dirty flag 0 0x1L = null 

}
