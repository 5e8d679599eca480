/*
 * Binds a dialog layout to a FreightViewModel with a single click target: a tap on iconView calls
 * finishActivity on the current view model. No LiveData or child binding is observed, so the only
 * dirty bits are the view-model bit from setViewModel and the full-rebind bit from invalidateAll.
 * executeBindings acts only on the full-rebind bit and attaches the listener. A new view model
 * needs no view update because onItemClick reads the field at click time.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.chongmuniao.BR;
import com.chongmuniao.R;

import com.zenvabex.app.click.PositionClickListener;

public class FreightBinding extends FreightDialogBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        // No included layouts.
        INCLUDES = null;
        // title and content are found by id into slots 2 and 3; slot 1 is iconView and slot 0 is
        // the root.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.title, 2);
        SPARSE_VIEW_IDS.put(com.chongmuniao.R.id.content, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconView;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    // 0x1: view model, 0x2: full rebind
    private long dirtyFlags = -1L;
    public FreightBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, SPARSE_VIEW_IDS));
    }

    private FreightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field ids means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        // Sets only the full-rebind bit 0x2 over the -1 initial value, so the first pass attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // BR.viewModel is the generated id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.shop.dialog.FreightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenvabex.app.ui.shop.dialog.FreightViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x1 marks the view model, but executeBindings tests only 0x2, so this call schedules
            // a pass that changes no view.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View v) {
        // item clicked
        com.zenvabex.app.base.AbstractViewModel ViewModel = viewModel;
        // With no view model set, the tap is ignored.
        if ((ViewModel) != null) {
            ViewModel.finishActivity();
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are taken and cleared under the lock before any view is touched.
            this.dirtyFlags = 0;
        }
        // The listener is fixed, so it is bound only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.iconView, this.clickListener);
        }
    }
}
