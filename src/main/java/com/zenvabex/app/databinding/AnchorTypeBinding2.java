/*
 * Wires three click targets of the anchor type screen to the bound AnchorTypeViewModel. The
 * constructor maps the layout's views, creates one PositionClickListener per target with source
 * ids 1 to 3 and marks the listeners dirty. executeBindings then attaches the listeners through
 * BindingAdapters.bindClick. A click lands in onItemClick, which reads whatever view model is set
 * at that moment, so setting a new view model needs no rebinding of the listeners. The dirty flags
 * are read and cleared under the binding's lock, so setters and the rebind pass can run on
 * different threads.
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
import com.zenvabex.app.ui.setting.AnchorTypeViewModel;
import com.chongmuniao.BR;
import com.chongmuniao.R;

/**
 * Binds the anchor type choice: the back image closes the screen, the two type rows open the
 * anchor form for type 1 (live anchor) or 2 (goods anchor).
 */
public class AnchorTypeBinding2 extends AnchorTypeBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag get the fixed slots 4 to 8 in the
        // bindings array; slots 0 to 3 hold the root and the three tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 4);
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.type_name1, 7);
        sViewsWithIds.put(R.id.type_name2, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public AnchorTypeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the indexes 0 to 8 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AnchorTypeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.backImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.typeLayout1.setTag(null);
        this.typeLayout2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only flag 0x2 (the listener pass) stays set and
                // a pending view model flag is dropped; executeBindings never reads 0x1 anyway.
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
            setViewModel((AnchorTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AnchorTypeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 makes hasPendingBindings report true, but executeBindings ignores it. The
            // new view model takes effect because onItemClick reads the field on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together means a flag set during the pass triggers a
            // later pass instead of being lost.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            BindingAdapters.bindClick(this.backImage, mCallback1);
            BindingAdapters.bindClick(this.typeLayout1, mCallback2);
            BindingAdapters.bindClick(this.typeLayout2, mCallback3);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        AnchorTypeViewModel viewModel = this.viewModel;
        // A click before the view model is bound does nothing.
        if (viewModel == null) {
            return;
        }
        // For example, a tap on the first type row arrives as source id 2 and opens the anchor
        // form with type 1; any other id does nothing.
        switch(sourceId) {
            case 1: {
                viewModel.finishActivity();
                break;
            }
            case 2: {
                viewModel.openAnchorInfo(1);
                break;
            }
            case 3: {
                viewModel.openAnchorInfo(2);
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
