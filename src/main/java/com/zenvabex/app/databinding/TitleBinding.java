/*
 * Binds a title bar whose image view finishes the current screen when tapped. The constructor
 * wraps this binding in a PositionClickListener with id 1, and executeBindings attaches that
 * listener to the image on an invalidateAll pass. A tap calls onItemClick, which asks the current
 * AbstractViewModel to finish its activity if one is set. setViewModel only stores the model and
 * sets bit 0x1, because the click handler reads the field at tap time.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.chongmuniao.BR;
import com.chongmuniao.R;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.click.PositionClickListener;

public class TitleBinding extends BaseViewModelBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // title and divider are looked up by id at indices 2 and 3 and handed to the superclass;
        // nothing here binds them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(com.chongmuniao.R.id.divider, 3);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public TitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.imageView.setTag(null);
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // The listener is created before invalidateAll, so the first binding pass has a non-null
        // callback to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            if (BR.viewModel == variableId) {
                setViewModel((AbstractViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AbstractViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the invalidateAll bit 0x2 attaches the click. A setViewModel pass (0x1) does not
        // re-attach it, and it does not need to, since onItemClick reads this.viewModel when
        // tapped.
        if ((dirtyFlags & 0x2L) != 0) {

            com.zenvabex.app.binding.BindingAdapters.bindClick(this.imageView, mCallback1);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // viewModel
        AbstractViewModel viewModel = this.viewModel;

        // With no view model set, a tap does nothing.
        if ((((viewModel) != null) ? 1 : 0)!=0) {


            viewModel.finishActivity();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
