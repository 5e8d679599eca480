/*
 * Binds a layout holding a back icon, title label, tab indicator and view pager to a
 * HistoryAndOrderServiceViewModel. No field is observed, so executeBindings does work only on the
 * full-refresh flag: it attaches the back-icon click callback and makes the title bold. The view
 * model is read only when the back icon is tapped, and requestDismiss is then called on it.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.chongmuniao.BR;

public class HistoryServiceBinding extends HistoryAndOrderServiceBinding implements com.zenvabex.app.click.PositionClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id fill slots 3 to 6 of the seven passed to mapBindings. Slots 1 and 2
        // are the title and back icon that the constructor casts and clears.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.chongmuniao.R.id.topLineIv, 3);
        sViewsWithIds.put(com.chongmuniao.R.id.serviceTabLayout, 4);
        sViewsWithIds.put(com.chongmuniao.R.id.tabLineIv, 5);
        sViewsWithIds.put(com.chongmuniao.R.id.serviceViewPager, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // Listeners
    // click callback with id 1
    @Nullable
    private final android.view.View.OnClickListener mBackCallback;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    public HistoryServiceBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HistoryServiceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.backIcon.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        // listeners
        mBackCallback = new com.zenvabex.app.click.PositionClickListener(this, 1);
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
            setViewModel((com.zenvabex.app.ui.message.qiyu.HistoryAndOrderServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenvabex.app.ui.message.qiyu.HistoryAndOrderServiceViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 is outside the only mask executeBindings tests (0x2), so setting a view
            // model schedules a pass that changes no view. The new model takes effect on the next
            // tap.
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
            mDirtyFlags = 0;
        }
        // Only 0x2 reaches here, as set by the constructor's invalidateAll. The click binding and
        // the bold title are applied once per full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.backIcon, this.mBackCallback);
            com.zenvabex.app.binding.BindingAdapters.bindTextBold(this.titleLabel, true);
        }
    }
    // the only click callback here is the back icon
    @Override
    public final void onItemClick(int viewId, View view) {
        com.zenvabex.app.ui.message.qiyu.HistoryAndOrderServiceViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap before a view model is set, or after it is cleared, does nothing.
        if (viewModelJavaLangObjectNull) {

            viewModel.requestDismiss();
        }
    }
}
