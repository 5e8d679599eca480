/*
 * Binds a title bar whose image view, when clicked, routes the click back into this binding and
 * calls finishActivity on the AbstractViewModel set through setViewModel. The click listener is
 * attached only on a full invalidation, and the view model is read at click time, so swapping the
 * view model needs no view update. The title text and the divider are located by id but receive no
 * bound values. This class is a concrete AbstractViewBinding, the type other bindings use for
 * their toolbar.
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

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.generated.callback.OnClickListener;

public class TitleDividerBinding extends AbstractViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the title and divider, which have ids but no expressions, slots 2 and 3 of the
     * four-slot array. The root layout and the image view take slots 0 and 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(com.chongmuniao.R.id.divider, 3);
    }

    /**
     * Created once in the constructor with this binding as its listener and source id 1. It is the
     * only callback, so _internalCallbackOnClick does not check the id.
     */
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * Bit 0x1 means a new view model and 0x2 a full invalidation. It starts with every bit set
     * until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public TitleDividerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TitleDividerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // Clears the binding tags of the two tagged views now that they are held in fields.
        this.imageView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll, so the first executeBindings pass finds the listener to
        // attach.
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.base.AbstractViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AbstractViewModel ViewModel) {
        // Sets only 0x1, which executeBindings does not test, so no view changes. The new model is
        // picked up at the next click through mViewModel.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation (0x2) attaches the listener. setViewModel's 0x1 bit is cleared
        // here without touching any view.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.bindClick(this.imageView, this.clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        AbstractViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the click does nothing. The sourceId and the clicked view are
        // not consulted.
        if (viewModelJavaLangObjectNull) {
            viewModel.finishActivity();
        }
    }
}
