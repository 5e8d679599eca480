/*
 * Binds a message-list screen, holding a refresh layout and a recycler view, to a
 * PathMessageViewModel whose only use here is being handed to the included title bar. Changes are
 * tracked in three dirty bits. executeBindings takes and clears them under the lock and passes the
 * view model to the toolbar when the model changed or a full rebind is pending. It always finishes
 * by running the toolbar's own bindings.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.ui.message.PathMessageViewModel;
import com.chongmuniao.BR;
import com.chongmuniao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PathMessageBinding extends MessageListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 of the 4-entry bindings array holds the included title bar; refreshLayout and
        // pathMessageRv take slots 2 and 3 and have no bound expressions.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"widget_app_title_bar"},
            new int[] {1},
            new int[] {R.layout.widget_app_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.pathMessageRv, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 toolbar change, 0x2 view model, 0x4 full rebind. Every bit starts set until
     * invalidateAll in the constructor replaces the value.
     */
    private long mDirtyFlags = -1L;

    public PathMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PathMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of local observable ids; the toolbar uses id 0, as onFieldChange shows.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (AbstractViewBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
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
                // Sets only 0x4, which the 0x6 mask in executeBindings covers, so a full rebind
                // sends the view model to the toolbar again.
                mDirtyFlags = 4;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((PathMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Any model, null included, sets 0x2 and schedules a pass that forwards it to the toolbar.
     */
    public void setViewModel(@Nullable PathMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((AbstractViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A toolbar change sets 0x1, which lies outside the 0x6 mask, so the resulting pass only runs
     * the toolbar's bindings.
     */
    private boolean onChangeToolbar(AbstractViewBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        PathMessageViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x6L) != 0) {
            toolbar.setViewModel(viewModel);
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
