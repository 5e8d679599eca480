/*
 * Maps a four-view layout for TwoImageBinding that binds no expressions. The constructor maps the
 * root plus three views found by id, and each binding pass only resets the dirty flags.
 * setVariable accepts a view model, but no view depends on it.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chongmuniao.BR;
import com.chongmuniao.R;

public class OrderDetailCodeBindingImpl
        extends TwoImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Indices 1 to 3 are located by these ids; index 0 is the root layout, which needs no id
        // entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qrCodeConst, 1);
        sViewsWithIds.put(R.id.qrCodeIv, 2);
        sViewsWithIds.put(R.id.closeIv, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    // bit mask of the bindings that still have to be evaluated
    private long dirtyFlags = -1L;

    public OrderDetailCodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        4,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private OrderDetailCodeBindingImpl(DataBindingComponent bindingComponent,
                                       View root, Object[] bindings
    ) {
        // Zero observable slots means nothing is ever observed, so no data change can mark this
        // binding dirty.
        super(
                bindingComponent,
                root,
                0
                ,
                (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        // The root is kept in this subclass, while the three id views go to the superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        // Sets flag 0x2 and requests the first pass, which only clears the flags again.
        invalidateAll();
    }

    // the layout binds no expressions, so the view model is not kept
    public void setViewModel(
            @Nullable com.zenvabex.app.ui.mine.orders.dialog.OrderDetailCodeViewModel Model) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, the pass only clears the flags that
            // hasPendingBindings reads.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from construction until the first pass clears the -1 start value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works here, since executeBindings never tests individual bits.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots registered, every field change is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts BR.viewModel and reports it as set, even though setViewModel keeps nothing.
        if (BR.viewModel == variableId) {
            setViewModel(
                    (com.zenvabex.app.ui.mine.orders.dialog.OrderDetailCodeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
