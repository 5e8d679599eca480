/*
 * Binds the ApplyBackService layout to its view model through a bitmask of dirty flags. Setters
 * and change callbacks from the included title bar set bits and request a rebind. executeBindings
 * then reads and clears the mask under the object lock before it touches any view. Bit 0x4 wires
 * the click listeners of the two icons, bits 0x2 or 0x4 push the view model into the title bar,
 * and the title bar's own pending bindings always run last. Icon clicks come back through
 * onItemClick, which forwards them to the current view model only when one is set.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.ui.mine.orders.backpay.ApplyBackServiceViewModel;
import com.chongmuniao.BR;
import com.chongmuniao.R;

public class ApplyBackServiceBindingImpl extends ApplyBackServiceBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"widget_app_title_bar"},
            new int[] {3},
            new int[] {R.layout.widget_app_title_bar});
        // Views that have ids but no expressions get fixed indices 4 to 6, so the constructor can
        // cast them by position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.applyBackShopsRv, 4);
        sViewsWithIds.put(R.id.backAllIconIv, 5);
        sViewsWithIds.put(R.id.backPayOnlyIconIv, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public ApplyBackServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ApplyBackServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields; onFieldChange receives the title bar as
        // local id 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (AbstractViewBinding) bindings[3]
            );
        this.backAllIcon.setTag(null);
        this.backPayOnlyIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only bit 0x4 set. Since 0x4 & 0x4 and 0x4
                // & 0x6 are both nonzero, the next pass attaches the click listeners and also
                // pushes the view model.
                mDirtyFlags = 0x4L;
        }
        // The included title bar keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the title bar also counts, so a caller sees the combined state of both
        // bindings.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.viewModel returns false, which tells the caller the variable was
        // not taken.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ApplyBackServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ApplyBackServiceViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings pass hand the new view model, even a null
            // one, to the title bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((AbstractViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(AbstractViewBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // This sets bit 0x1, which lies outside both the 0x4 and 0x6 masks. The
                        // next pass therefore only reruns executeBindingsOn(titleBar) for this
                        // object.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and zeroed in one locked step. Flags set while this pass runs are kept
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ApplyBackServiceViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.bindClick(this.backAllIcon, mCallback1);
            BindingAdapters.bindClick(this.backPayOnlyIcon, mCallback2);
        }
        // Example: after setViewModel the mask is 0x2, and 0x2 & 0x6 is nonzero, so the title bar
        // gets the view model. A mask of 0x1 alone skips this step.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleBar.setViewModel(viewModel);
        }
        executeBindingsOn(titleBar);
    }

    // Dispatches clicks by the id the callback was created with: 1 for backAllIcon, 2 for backPayOnlyIcon
    @Override
    public final void onItemClick(int callbackArg_0, View callbackArg_1) {
        switch (callbackArg_0) {
            case 1: {
                // The field is copied to a local and null-checked, so a click that arrives before
                // any view model is set does nothing.
                ApplyBackServiceViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openApplyBack();
                }
                break;
            }
            case 2: {
                ApplyBackServiceViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openBackPayOnly();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
