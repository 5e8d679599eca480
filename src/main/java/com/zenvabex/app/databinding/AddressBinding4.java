/*
 * Connects the address list layout to an AddressViewModel: the constructor maps the inflated
 * views, the included title bar and one click listener, then marks everything dirty. setViewModel
 * or a title bar change sets a bit in dirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the lock and pushes only the affected values. A tap on
 * titleText goes through PositionClickListener to onItemClick, which calls openAddAddress on
 * whatever view model is set at that moment. The title bar is kept in step through setViewModel,
 * setLifecycleOwner, invalidateAll and executeBindingsOn.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenvabex.app.click.PositionClickListener;
import com.chongmuniao.BR;
import com.chongmuniao.R;

/**
 * Binds the address list screen. Its one click target calls openAddAddress on the view model, and the
 * included title bar gets the same view model.
 */
public class AddressBinding4 extends AddressListBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        // Six view slots in total; the title bar layout is included inside the root (slot 0), and
        // its binding lands in slot 2, which the constructor casts to AbstractViewBinding.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(
            0,
            new String[] {"widget_app_title_bar"},
            new int[] {2},
            new int[] {R.layout.widget_app_title_bar});
        // Views that have an id but no expressions are mapped by id to their slot, so mapBindings
        // can fill slots 3 to 5.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.refreshLayout, 3);
        SPARSE_VIEW_IDS.put(R.id.recycler_view, 4);
        SPARSE_VIEW_IDS.put(R.id.button_box, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    // 0x1: title bar changed, 0x2: view model changed, 0x4: full rebind
    private long dirtyFlags = -1L;
    public AddressBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the six-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, SPARSE_VIEW_IDS));
    }

    private AddressBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local field ids; id 0 is the title bar, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.zenvabex.app.databinding.AbstractViewBinding) bindings[2]
            );
        // The tag used to find the view during mapping is cleared once the view is captured.
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks the included title bar as a child binding of this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        // Replaces the -1 initial value with the full-rebind bit alone, so the first
        // executeBindings binds both the click listener and the title bar view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because the full-rebind bit 0x4 already
                // selects every branch in executeBindings.
                dirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar also counts, since executeBindings flushes it through
        // executeBindingsOn.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the generated id of the viewModel variable
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if an object of another type is passed for this
            // id.
            setViewModel((com.zenvabex.app.ui.setting.AddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenvabex.app.ui.setting.AddressViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the title bar's own observations use the same owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onItemClick(int position, View v) {
        // item clicked
        com.zenvabex.app.ui.setting.AddressViewModel ViewModel = viewModel;
        // The view model is read at click time, so a click before setViewModel, or after it is set
        // to null, does nothing.
        if ((ViewModel) != null) {
            ViewModel.openAddAddress();
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.zenvabex.app.databinding.AbstractViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.zenvabex.app.databinding.AbstractViewBinding TitleBar, int fieldId) {
        // Only fieldId 0 marks the title bar dirty; returning true lets the base class schedule a
        // rebind, while false ignores the notice.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being set leaves a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.zenvabex.app.ui.setting.AddressViewModel viewModel = this.viewModel;

        // The click listener never changes, so it is bound only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.titleText, this.clickListener);
        }
        // 0x6 is view model (0x2) or full rebind (0x4); setViewModel alone leaves 0x2, and 0x2 &
        // 0x6 = 0x2, so the title bar gets the new model while the click binding is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setViewModel(viewModel);
        }
        // Runs the title bar's pending bindings now, after it has been handed the view model.
        executeBindingsOn(toolbar);
    }
}
