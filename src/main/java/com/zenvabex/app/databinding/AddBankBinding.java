/*
 * Maps the dialog layout into a seven-slot array, passes the text views to AddBankBindingBase, and
 * attaches two click listeners on the first binding pass. Nothing is observed and no text is
 * bound, so executeBindings acts only on the first-pass bit. setViewModel just stores the model,
 * which onItemClick reads when a button is tapped.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.ui.store.dialog.AddBankViewModel;
import com.chongmuniao.BR;
import com.chongmuniao.R;

/**
 * Binds the add-bank confirmation dialog. The dialog fills in the card details; cancel closes the
 * dialog and confirm tells the view model.
 */
public class AddBankBinding extends AddBankBindingBase implements PositionClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This dialog includes no other layouts.
        sIncludes = null;
        // Slots 3 to 6 are views with an id but no binding expression. Slot 0 is the root, and
        // slots 1 and 2 are the two buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameTv, 3);
        sViewsWithIds.put(R.id.bankTv, 4);
        sViewsWithIds.put(R.id.accountTv, 5);
        sViewsWithIds.put(R.id.phoneTv, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public AddBankBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AddBankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, so onFieldChange never has a
        // field to report.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // The buttons and root carry binding tags, which are cleared once they are mapped.
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Each listener carries its source id, 1 for cancel and 2 for confirm, which onItemClick
        // switches on.
        mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the first-pass bit is set, so the next executeBindings attaches the click
                // listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel (23) is the only variable; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((AddBankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AddBankViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records the change, but executeBindings tests only 0x2, so the rebind
            // requested here leaves the views unchanged. The model matters only at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields there is nothing to mark dirty, so this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared together under the lock, so a concurrent setViewModel is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            BindingAdapters.bindClick(this.cancelButton, mCallback1);
            // Listeners are attached once. They stay valid across model changes because
            // onItemClick reads the field each time.
            BindingAdapters.bindClick(this.confirmButton, mCallback2);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        AddBankViewModel viewModel = this.viewModel;
        // A click before the view model is bound does nothing.
        if (viewModel == null) {
            return;
        }
        // Unknown ids fall through without action.
        switch(sourceId) {
            case 1: {
                viewModel.finishActivity();
                break;
            }
            case 2: {
                viewModel.confirm();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
