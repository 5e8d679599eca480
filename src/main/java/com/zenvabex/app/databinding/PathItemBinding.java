/*
 * Binds one row to a LeftRightCopy item: the item's key goes into secondTv, and firstTv is visible
 * only when the item's tag is non-empty. Setters set bits in dirtyFlags and request a rebind, and
 * executeBindings applies only the views whose bits changed. The one PositionClickListener is
 * attached to firstTv. Its click reaches onItemClick, which copies the item's value through the
 * view model.
 */
package com.zenvabex.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.model.mine.LeftRightCopy;
import com.zenvabex.app.ui.mine.orders.ordersdetail.LeftRightTagViewModel;
import com.zenvabex.app.ui.mine.orders.path.FindPathViewModel;
import com.chongmuniao.BR;
import com.chongmuniao.R;

public class PathItemBinding extends FindPathBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // valueTv has an id but no binding expression, so it takes slot 3.
        sViewsWithIds.put(R.id.valueTv, 3);
    }
    /**
     * 0x2 marks the view model, 0x4 the data item and 0x8 a full rebind. The initial -1 is
     * replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener mCallback1;
    public PathItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 and 2 are the bound text views, 3 is valueTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PathItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable ids are used, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.firstTv.setTag(null);
        this.secondTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int index, View view) {
        // The index is not read because only one listener exists. A click copies nothing until
        // both the view model and the data item have been set.
        LeftRightTagViewModel viewModel = findPathViewModel;
        LeftRightCopy copy = leftRightCopy;
        if (viewModel != null && copy != null) {
            viewModel.copyToClipboard(copy.value);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8L is the full-rebind bit, which both masks in executeBindings include.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.data takes a LeftRightCopy. Unknown ids return false.
        if (BR.position == variableId) {
            setIndex((Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((FindPathViewModel) variable);
        }
        else if (BR.data == variableId) {
            setCopy((LeftRightCopy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIndex(@Nullable Integer Index) {
    }
    public void setViewModel(@Nullable FindPathViewModel ViewModel) {
        this.findPathViewModel = ViewModel;
        synchronized(this) {
            // No executeBindings mask tests 0x2. The view model is only read at click time.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setCopy(@Nullable LeftRightCopy Copy) {
        this.leftRightCopy = Copy;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LeftRightCopy copy = leftRightCopy;

        boolean hasTag = false;
        String copyTag = null;
        String copyKey = null;

        // 0xc is a new data item or a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            if (copy != null) {
                copyTag = copy.tag;
                copyKey = copy.key;
            }
            // Example: a tag of null or "" gives hasTag false, which hides firstTv. A null item
            // leaves both key and tag null.
            hasTag = !TextUtils.isEmpty(copyTag);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.bindVisible(this.firstTv, hasTag);
            TextViewBindingAdapter.setText(this.secondTv, copyKey);
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.bindClick(this.firstTv, this.mCallback1);
        }
    }
}
