/*
 * Binds one PathOrder entry to a layout. The entry's showPath flag gives the title and the empty
 * text opposite visibility flags, and a click on the title asks FindPathViewModel to load that
 * order's path detail. setViewModel sets bit 0x1, setPathOrder sets 0x2 and invalidateAll sets
 * 0x4. The visibility pass runs on mask 0x6, and the click listener is attached only on 0x4. A new
 * view model raises only 0x1, which no pass reads, because the click handler fetches mViewModel
 * when the click happens.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chongmuniao.BR;
import com.chongmuniao.R;

public class PathOrderBindingImpl extends FindPathBinding2 implements com.zenvabex.app.click.PositionClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The shops RecyclerView has no binding tag, so it is found by id at slot 3.
        sViewsWithIds.put(R.id.multiPathShopsRv, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback1;

    public PathOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PathOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the title, 2 the empty text and 3 the shops list. Slot 0 is the root
        // ConstraintLayout, which is kept in this class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.titleTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zenvabex.app.click.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Two variables are accepted: BR.viewModel for the view model and BR.data for the path order. Any other id
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.mine.orders.path.FindPathViewModel) variable);
        }
        else if (BR.data == variableId) {
            setPathOrder((com.zenvabex.app.model.mine.Path.PathOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenvabex.app.ui.mine.orders.path.FindPathViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setPathOrder(@Nullable com.zenvabex.app.model.mine.Path.PathOrder PathOrder) {
        // Storing the entry and then setting 0x2 makes the next pass recompute both visibility
        // flags from the new entry.
        this.mPathOrder = PathOrder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // pathOrder
        com.zenvabex.app.model.mine.Path.PathOrder pathOrder = mPathOrder;
        // !pathOrder.showPath
        boolean notPathOrderShowPath = false;
        // pathOrder.showPath
        boolean pathOrderShowPath = false;

        // Mask 0x6 is a new entry (0x2) or full invalidation (0x4). A null entry leaves showPath
        // false, so the title gets false and the empty text gets true.
        if ((dirtyFlags & 0x6L) != 0) {

                if (pathOrder != null) {
                    // pathOrder.showPath
                    pathOrderShowPath = pathOrder.showPath;
                }
                // !pathOrder.showPath
                notPathOrderShowPath = !pathOrderShowPath;
        }
        // The listener is attached once, on full invalidation. It stays valid when the view model
        // or entry change because onItemClick reads both fields at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            com.zenvabex.app.binding.BindingAdapters.bindClick(this.titleTv, mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.titleTv, pathOrderShowPath);
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.emptyTv, notPathOrderShowPath);
        }
    }

    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg) {
        // viewModel
        com.zenvabex.app.ui.mine.orders.path.FindPathViewModel viewModel = mViewModel;
        // pathOrder
        com.zenvabex.app.model.mine.Path.PathOrder pathOrder = mPathOrder;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null ? pathOrder != null : false
        boolean viewModelJavaLangObjectNullPathOrderJavaLangObjectNullFalse = false;
        // pathOrder != null
        boolean pathOrderJavaLangObjectNull = false;



        // Both the view model and the entry must be non-null, or the click is ignored. Example: a
        // set view model with a null entry yields false, so loadPathDetail is never reached.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            pathOrderJavaLangObjectNull = (pathOrder) != (null);
        }
        viewModelJavaLangObjectNullPathOrderJavaLangObjectNullFalse = ((viewModelJavaLangObjectNull) ? (pathOrderJavaLangObjectNull) : (false));
        if (viewModelJavaLangObjectNullPathOrderJavaLangObjectNullFalse) {




            // The pathOrderNo passed on belongs to the entry set at the moment of the click, not
            // the one present when the listener was attached.
            viewModel.loadPathDetail(pathOrder.pathOrderNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): pathOrder
        flag 2 (0x4L): null
    flag mapping end*/
}
