/*
 * Binds a dialog layout to a SelectCompanyViewModel by making the name label bold and attaching a
 * click handler to the check icon. That handler calls requestClose on whatever view model is set
 * at click time. Views come from the array that mapBindings fills in the constructor. A dirty bit
 * field, set by setViewModel and invalidateAll, decides what executeBindings writes. The view
 * model feeds no view, so only the constant bit 0x2 leads to any view work.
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

public class BackPayReasonDialogBinding extends SelectCompanyBinding implements com.zenvabex.app.click.PositionClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are filled by resource id; slots 1 and 2 are tagged views and slot 0 is
        // the root.
        sViewsWithIds.put(R.id.topLineIv, 3);
        sViewsWithIds.put(R.id.backPayReasonRv, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener itemClickListener;

    public BackPayReasonDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BackPayReasonDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is tracked, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.checkIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        this.itemClickListener = new com.zenvabex.app.click.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.zenvabex.app.ui.mine.orders.dialog.SelectCompanyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 is not among the bits executeBindings tests, so a new view model changes no
            // view; it is read only when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only the constant bit, which is the one that
                // reinstalls the click handler and the bold style.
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

        // Runs only after invalidateAll, including the call in the constructor, because the
        // listener and the bold setting never change afterwards.
        if ((dirtyFlags & 0x2L) != 0) {
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.checkIcon, this.itemClickListener);
            com.zenvabex.app.binding.BindingAdapters.bindTextBold(this.nameText, true);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        com.zenvabex.app.ui.mine.orders.dialog.SelectCompanyViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // Reading the field at click time means a view model set after binding is still used, and
        // a click before any is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.requestClose();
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
            setViewModel((com.zenvabex.app.ui.mine.orders.dialog.SelectCompanyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
