/*
 * Binds a debug screen: a switch whose checked state follows the view model's debugMode LiveData,
 * a fixed text, and an included title bar. The constructor finds the views, creates one numbered
 * click callback and marks the binding fully dirty. setViewModel, LiveData changes and title-bar
 * changes OR bits into mDirtyFlags. executeBindings reads and clears those bits, re-registers the
 * LiveData and updates only the views whose mask matches. A switch tap returns through onItemClick
 * and calls toggleDebugMode, and the rebind that follows shows the new debugMode value.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chongmuniao.BR;
import com.chongmuniao.R;

public class DebugBindingImpl extends AbstractDebugBinding implements com.zenvabex.app.click.PositionClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 the Switch, 2 the TextView and 3 the included
        // title bar. sViewsWithIds is null because no view is looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"widget_app_title_bar"},
            new int[] {3},
            new int[] {R.layout.widget_app_title_bar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Switch mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DebugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the four-slot array the private constructor
        // casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DebugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: slot 0 holds the debugMode LiveData registered in
        // executeBindings, and slot 1 holds the title bar.
        super(bindingComponent, root, 2
            , (com.zenvabex.app.databinding.AbstractViewBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Switch) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zenvabex.app.click.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone matches all three masks in executeBindings (0xd, 0x8 and 0xc). A
                // full rebind therefore reads debugMode, re-attaches the click and fixed text, and
                // passes the view model to the title bar.
                mDirtyFlags = 0x8L;
        }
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel maps to viewModel. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.debug.DebugViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenvabex.app.ui.debug.DebugViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 matches 0xd and 0xc but not 0x8. debugMode is re-read and registered against
            // the new view model, and the title bar gets the new model; the click and text stay as
            // they were.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner set here is what LiveData observation in both bindings uses; without
        // one, debugMode changes do not trigger a rebind.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the debugMode LiveData and slot 1 the title bar; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onEnabledChanged((com.zenvabex.app.support.ObservableValue<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onTitleBarChanged((com.zenvabex.app.databinding.AbstractViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onEnabledChanged(com.zenvabex.app.support.ObservableValue<java.lang.Boolean> Enabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 matches only mask 0xd. A debugMode change therefore recomputes
                        // just the switch's checked state.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTitleBarChanged(com.zenvabex.app.databinding.AbstractViewBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // No mask tests 0x2; the bit only makes the binding pending so that
                        // executeBindingsOn(titleBar) runs.
                        mDirtyFlags |= 0x2L;
                }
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
            // Copying and clearing under the lock means bits set during this pass start a new
            // pass.
            mDirtyFlags = 0;
        }
        com.zenvabex.app.ui.debug.DebugViewModel viewModel = this.viewModel;
        // These defaults stay in place when viewModel, debugMode or its value is null.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDebugMode = null;
        java.lang.Boolean viewModelDebugModeGetValue = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelDebugModeGetValue = false;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.debugMode
                    viewModelDebugMode = viewModel.debugMode;
                }
                // This runs even with null. Passing null drops the observer from any earlier
                // LiveData, so a replaced view model's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelDebugMode);


                if (viewModelDebugMode != null) {
                    // read viewModel.debugMode.getValue()
                    viewModelDebugModeGetValue = viewModelDebugMode.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.debugMode.getValue())
                androidDatabindingViewDataBindingSafeUnboxViewModelDebugModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDebugModeGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // A tap on the switch goes through mCallback1 to toggleDebugMode. Its shown state is
            // then set again from debugMode when that value changes.
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.mboundView1, mCallback1);
            // The text is fixed and written only on a full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, "2.0.13-da2e9d04");
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This runs for bits 0x1, 0x4 or 0x8. Example: if only debugMode changed, the flags
            // are 0x1, 0x1 & 0xd is 1, and only this line and the LiveData read above run.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, androidDatabindingViewDataBindingSafeUnboxViewModelDebugModeGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.titleBar.setViewModel(viewModel);
        }
        // The title bar's pending bindings run on every pass.
        executeBindingsOn(titleBar);
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // viewModel
        com.zenvabex.app.ui.debug.DebugViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Only position 1 exists; with a null viewModel the tap does nothing.
        switch(position) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toggleDebugMode();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.debugMode
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
