/*
 * Binds the message screen layout to a MainMessageViewModel. A push-tip panel and a divider are
 * shown or hidden from the view model's showPushTip observable, and three views route clicks
 * through one onItemClick switch into view model actions. executeBindings registers showPushTip in
 * local slot 0, and when that value changes, onFieldChange sets flag 0x1 so a new pass updates
 * both visibilities. setViewModel sets 0x2, which also reads and registers the observable again.
 * The constant bit 0x4 from invalidateAll installs the click listeners and the bold title style.
 * Each pass takes and clears the flags under a lock.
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

public class MainMessageBinding3 extends MainMessageBinding2 implements com.zenvabex.app.click.PositionClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four views are found by resource id into slots 7 to 10; slots 1 to 6 are tagged views
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.message_title_bar, 7);
        sViewsWithIds.put(R.id.messageMainRv, 8);
        sViewsWithIds.put(R.id.pushTipTitleTv, 9);
        sViewsWithIds.put(R.id.pushTipDescTv, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // views
    @NonNull
    private final android.widget.TextView firstText;
    @NonNull
    private final android.widget.TextView secondText;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout pushTipLayout;
    @NonNull
    private final android.widget.ImageView pushTipCloseIcon;
    @NonNull
    private final android.widget.TextView pushTipActionText;
    @Nullable
    private final android.view.View.OnClickListener clickListener3;
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;

    public MainMessageBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MainMessageBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot that holds showPushTip.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstText = (android.widget.TextView) bindings[1];
        this.firstText.setTag(null);
        this.secondText = (android.widget.TextView) bindings[2];
        this.secondText.setTag(null);
        this.pushTipLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.pushTipLayout.setTag(null);
        this.pushTipCloseIcon = (android.widget.ImageView) bindings[5];
        this.pushTipCloseIcon.setTag(null);
        this.pushTipActionText = (android.widget.TextView) bindings[6];
        this.pushTipActionText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener3 = new com.zenvabex.app.click.PositionClickListener(this, 3);
        this.clickListener1 = new com.zenvabex.app.click.PositionClickListener(this, 1);
        this.clickListener2 = new com.zenvabex.app.click.PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Named onChangeEmptyState, but it handles slot 0, which executeBindings fills
                // with viewModel.showPushTip.
                return onChangeEmptyState((com.zenvabex.app.support.ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyState(com.zenvabex.app.support.ObservableValue<java.lang.Boolean> EmptyState, int fieldId) {
        // Any fieldId other than 0 is ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.zenvabex.app.ui.main.message.MainMessageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Example: a new view model gives flags 0x2. Since 0x2 & 0x7 is non-zero, showPushTip
            // is read again and the visibility updated. Since 0x2 & 0x4 is zero, the listeners are
            // not reinstalled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.zenvabex.app.ui.main.message.MainMessageViewModel viewModel = this.viewModel;
        // viewModel.showPushTip
        com.zenvabex.app.support.ObservableValue<java.lang.Boolean> viewModelShowPushTip = null;
        // viewModel.showPushTip.value
        java.lang.Boolean viewModelShowPushTipValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showPushTip
                    viewModelShowPushTip = viewModel.showPushTip;
                }
                // Replaces whatever observable was in slot 0; with no view model it passes null
                // and removes the previous registration.
                updateLiveDataRegistration(0, viewModelShowPushTip);


                if (viewModelShowPushTip != null) {
                    // read viewModel.showPushTip.value
                    viewModelShowPushTipValue = viewModelShowPushTip.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            com.zenvabex.app.binding.BindingAdapters.bindTextBold(this.firstText, true);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.secondText, this.clickListener1);
                // These two views get their listeners directly, while secondText goes through
                // bindClick.
                this.pushTipCloseIcon.setOnClickListener(this.clickListener2);
                this.pushTipActionText.setOnClickListener(this.clickListener3);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The same Boolean drives both the panel and the divider, so they show and hide
            // together. The value is null when there is no view model or no observable.
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.pushTipLayout, viewModelShowPushTipValue);
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.divider, viewModelShowPushTipValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zenvabex.app.ui.main.message.MainMessageViewModel viewModel = null;



        // Id 1 comes from the secondText listener, 2 from the close icon and 3 from the action
        // text; any other id does nothing.
        switch(position) {
            case 1: {

                // Each case reads the field at click time and does nothing when no view model is
                // set yet.
                viewModel = this.viewModel;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                        viewModel.clearAllUnread();
                }
                break;
            }
            case 2: {

                viewModel = this.viewModel;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                        viewModel.dismissPushTip();
                }
                break;
            }
            case 3: {

                viewModel = this.viewModel;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                        viewModel.refreshBadge();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.showPushTip
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the view model's variable id. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.main.message.MainMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
