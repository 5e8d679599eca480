/*
 * Binds a statistics tips dialog to a SaleStatisticTipsViewModel; the only bound behavior is a
 * click on the icon view that calls dismiss on the view model. The constructor maps thirteen
 * views, most of them text views found by resource id and handed to the parent. It also creates
 * one click listener with this binding as its callback. setViewModel and invalidateAll set bits in
 * mDirtyFlags, and executeBindings takes and clears them under a lock. The click handler is
 * installed only when the constant bit 0x2 is present.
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

public class SaleStatisticTipsDialogBinding extends SaleStatisticTipsBinding implements com.zenvabex.app.click.PositionClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eleven views are found by resource id into slots 2 to 12; slot 1 is the tagged icon and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.titleDescTv, 3);
        sViewsWithIds.put(R.id.topLineView, 4);
        sViewsWithIds.put(R.id.oneLeftTv, 5);
        sViewsWithIds.put(R.id.oneRightTv, 6);
        sViewsWithIds.put(R.id.twoLeftTv, 7);
        sViewsWithIds.put(R.id.twoRightTv, 8);
        sViewsWithIds.put(R.id.threeLeftTv, 9);
        sViewsWithIds.put(R.id.threeRightTv, 10);
        sViewsWithIds.put(R.id.fourLeftTv, 11);
        sViewsWithIds.put(R.id.fourRightTv, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // views
    @NonNull
    private final android.widget.ImageView iconView;
    @Nullable
    private final android.view.View.OnClickListener itemClickListener;

    public SaleStatisticTipsDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the array that mapBindings fills, one slot for each of those views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SaleStatisticTipsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these arguments is set by the parent's constructor, not by slot number, so
        // reordering either side would give views the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        setRootTag(root);
        // listeners
        this.itemClickListener = new com.zenvabex.app.click.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setViewModel(@Nullable com.zenvabex.app.ui.store.dialog.SaleStatisticTipsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 triggers no view write, because the view model is read only when the icon
            // is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than combines, leaving only the constant bit that installs the
                // click handler.
                mDirtyFlags = 0x2L;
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The handler object is fixed for the binding's life, so it is attached after each
        // invalidateAll rather than on every pass.
        if ((dirtyFlags & 0x2L) != 0) {
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.iconView, this.itemClickListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        com.zenvabex.app.ui.store.dialog.SaleStatisticTipsViewModel viewModel = SaleStatisticTipsDialogBinding.this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // Null means no view model has been set yet, and the click is then ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.dismiss();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the view model's variable id. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.store.dialog.SaleStatisticTipsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
