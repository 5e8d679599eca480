/*
 * Binds the bank selection screen, a root layout holding a RecyclerView and an included title bar,
 * to a SelectBankViewModel. The only bound work is forwarding the view model to the title bar
 * binding and running that binding's pending updates. The RecyclerView is only passed to the
 * parent binding. Bits in mDirtyFlags mean 0x1 title bar changed, 0x2 view model set and 0x4 full
 * rebind.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.ui.store.SelectBankViewModel;
import com.chongmuniao.BR;

public class SelectBankBinding extends ActivitySelectBankBinding{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;
    static {
        // The array has 3 slots: the root in 0, the title bar include (attached to the root) in 1,
        // and recycler_view in 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"widget_app_title_bar"}, new int[] {1}, new int[] {com.chongmuniao.R.layout.widget_app_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.chongmuniao.R.id.recycler_view, 2);
    }

    public SelectBankBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private SelectBankBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 1 is the single observable local field id, 0, which onFieldChange maps to the title
        // bar.
        super(component, view, 1, (RecyclerView) bindings[2], (AbstractViewBinding) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Links the included title bar binding to this one, so its rebind requests are handled
        // with this binding's pass.
        setContainedBinding(toolbar);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The title bar shares the lifecycle owner, so its observed data follows the same
        // lifetime.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding or the title bar has dirty bits.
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which falls in mask 0x6, so the first pass forwards the view model.
                // The title bar is invalidated as well.
                mDirtyFlags = 4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.store.SelectBankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenvabex.app.ui.store.SelectBankViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is also in mask 0x6, so a new model reaches the title bar on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((AbstractViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(AbstractViewBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // 0x1 is outside mask 0x6. The title bar's own updates still run through
                    // executeBindingsOn on every pass.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectBankViewModel viewModel = this.viewModel;

        // Forwards the model only when it was replaced or on a full rebind; a null model is passed
        // through as is.
        if ((dirtyFlags & 0x6L) != 0) {
                toolbar.setViewModel(viewModel);
        }
        // Runs the title bar's pending bindings within this pass.
        executeBindingsOn(toolbar);
    }
}
