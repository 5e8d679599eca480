/*
 * Binds the phone-binding layout to its view model and to an included title bar held as toolbar.
 * setViewModel marks the model dirty and requests a rebind. executeBindings then takes the dirty
 * bits, shows the masked phone number from the model's appConfig in codeText, wires phoneText's
 * click, passes the model to the toolbar and runs the toolbar's pending bindings. A click on
 * phoneText returns through onItemClick, which calls openChangePhone when a view model is set.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zenvabex.app.click.PositionClickListener;
import com.chongmuniao.BR;

public class MyBindPhoneBinding extends BindPhoneBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root layout (index 0) includes one widget_app_title_bar, whose binding goes into
        // slot 3 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"widget_app_title_bar"},
            new int[] {3},
            new int[] {com.chongmuniao.R.layout.widget_app_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // titleTextTv has an id but no expression, so it is found by id and placed in slot 4 only
        // to be handed to the superclass.
        sViewsWithIds.put(com.chongmuniao.R.id.titleTextTv, 4);
    }
    // bit set of the bound expressions that need to be re-evaluated
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mPhoneTextClickListener;

    public MyBindPhoneBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once to fill a five-slot array: root at 0, tagged views at 1 and 2,
        // the toolbar at 3, titleTextTv at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyBindPhoneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding tracks; slot 0 is the toolbar,
        // matching onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.zenvabex.app.databinding.AbstractViewBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.phoneText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.codeText.setTag(null);
        // Links the toolbar to this binding so its rebinds run in the same pass, through
        // executeBindingsOn below.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mPhoneTextClickListener = new com.zenvabex.app.click.PositionClickListener(this, 1);
        // Replaces the initial -1 with bit 0x4, so the first pass binds the click and computes the
        // phone text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bits: 0x1 toolbar changed, 0x2 view model set, 0x4 full refresh; the toolbar's own flags
        // are reset by its own invalidateAll.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.mine.setting.MyBindPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenvabex.app.ui.mine.setting.MyBindPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in the 0x6 mask, so the next pass recomputes the phone text and hands
            // the model to the toolbar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.zenvabex.app.databinding.AbstractViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zenvabex.app.databinding.AbstractViewBinding Toolbar, int fieldId) {
        // Only field id 0 sets bit 0x1; no mask in executeBindings tests it, so the toolbar is
        // refreshed by executeBindingsOn.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        // Snapshot and clear under the lock, so a change made during binding sets new bits for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvabex.app.base.AbstractViewModel viewModel = this.mViewModel;
        // viewModel.appConfig.phone
        java.lang.String viewModelAppConfigPhone = null;
        // Example: with no view model, or an appConfig of null, the phone stays null and that null
        // is what goes to maskPhoneNumber.
        if ((dirtyFlags & 0x6L) != 0) {
            // viewModel.appConfig
            com.zenvabex.app.session.UserProfile viewModelAppConfig = null;
            if (viewModel != null) {
                viewModelAppConfig = viewModel.appConfig;
            }
            if (viewModelAppConfig != null) {
                viewModelAppConfigPhone = viewModelAppConfig.phone;
            }
            viewModelAppConfigPhone = com.zenvabex.app.util.AppUtils.maskPhoneNumber(viewModelAppConfigPhone);
        }
        // The click is attached only on a full refresh, once after construction or after
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.phoneText, mPhoneTextClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.zenvabex.app.binding.BindingAdapters.bindText(this.codeText, viewModelAppConfigPhone, 0);
            this.toolbar.setViewModel(viewModel);
        }
        // Runs after the toolbar has received the view model above, so it binds against the
        // current model.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        // viewModel
        com.zenvabex.app.ui.mine.setting.MyBindPhoneViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.openChangePhone();
        }
    }
}
