/*
 * Binds a screen whose root ConstraintLayout holds a refresh layout, a RecyclerView and an
 * included title-bar layout with its own binding. The only variable, a StoreMessageViewModel, is
 * forwarded to the title-bar binding. Invalidation, pending checks, the lifecycle owner and
 * execution are also passed down, so the included binding stays in step with this one.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.chongmuniao.BR;

public class StoreMessageBinding extends ActivityStoreMessageBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title-bar layout is included at slot 1 under the root at slot 0. The 4 is the total
        // slot count and matches the 4 given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"widget_app_title_bar"}
            , new int[] {1}
            , new int[] {com.chongmuniao.R.layout.widget_app_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.chongmuniao.R.id.refreshLayout, 2);
        sViewsWithIds.put(com.chongmuniao.R.id.storeMessageRv, 3);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StoreMessageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StoreMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, for the title-bar binding. The refresh
        // layout and RecyclerView come from slots 2 and 3, and the included binding comes from
        // slot 1.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.zenvabex.app.databinding.AbstractViewBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marking the title-bar binding as contained routes its rebind requests through this
        // binding, so the two rebind together.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit; the child is invalidated too, so its own views
                // are rebound.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Unbound changes in the title bar count as pending even when this binding's own flags are
        // clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.message.StoreMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenvabex.app.ui.message.StoreMessageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is enough to forward the new model to the title bar on the next pass;
            // nothing else in this binding reads the model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBarChanged((com.zenvabex.app.databinding.AbstractViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChanged(com.zenvabex.app.databinding.AbstractViewBinding TitleBarObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same lifecycle owner, so its LiveData observers follow the same
        // lifecycle as this binding's.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvabex.app.ui.message.StoreMessageViewModel viewModel = this.viewModel;


        // Mask 0x6 forwards the model on a model change or a full rebind; a title-bar change alone
        // (0x1) does not set the model again.
        if ((dirtyFlags & 0x6L) != 0) {

            this.titleBar.setViewModel(viewModel);
        }
        // Runs after the model is forwarded, so the title bar binds with the model just passed. It
        // runs on every pass, whichever bits were set.
        executeBindingsOn(titleBar);
    }
    // flag mapping
        // dirty flag 0 0x1L = titleBar 
        // dirty flag 1 0x2L = viewModel 
        // dirty flag 2 0x4L = null 

}
