/*
 * Binds an asset message layout whose root holds an included title bar, a refresh layout and a
 * list, and passes this binding's view model on to the title bar. Construction maps the views into
 * a four-slot array, links the title bar as a contained binding and marks everything dirty.
 * Setters and title bar changes raise bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits, pushes the view model when needed and flushes the title bar's
 * pending bindings.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenvabex.app.ui.message.AssetMessageViewModel;
import com.chongmuniao.BR;
import com.chongmuniao.R;

public class AssetMessageTitleBinding extends AssetMessageBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are four slots in total, and the include attached to slot 0 (the root) places the
        // title bar layout in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"widget_app_title_bar"},
                new int[]{1}, new int[]{R.layout.widget_app_title_bar});
        // These views are found by id and mapped to slots 2 and 3, which the private constructor
        // casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.assetMessageRv, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AssetMessageTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AssetMessageTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local id 0 for the title bar, which onFieldChange
        // routes to onTitleBarChange.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
                , (AbstractViewBinding) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Rebind requests from the title bar are routed through this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x4 alone is enough, because executeBindings tests mask 6 and so pushes the
            // view model again.
            mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // field id 0 means any property of the title bar changed
    private boolean onTitleBarChange(AbstractViewBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so that the included title bar observes with the same lifecycle
        // owner.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    // BR.viewModel is the binding variable id of the view model
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.message.AssetMessageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AssetMessageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleBarChange((AbstractViewBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change that arrives mid-pass sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AssetMessageViewModel viewModel = this.viewModel;
        // Mask 6 is 0x2 or 0x4. After setViewModel the flags are 0x2, and 0x2 & 6 = 2, so the
        // model is pushed. A title bar change alone gives 0x1 & 6 = 0, so the push is skipped.
        if ((dirtyFlags & 6L) != 0) {
            // write viewModel to titleBar
            this.titleBar.setViewModel(viewModel);
        }
        // This runs on every pass, whatever the flags.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
