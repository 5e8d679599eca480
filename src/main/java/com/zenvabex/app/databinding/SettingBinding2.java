/*
 * Binds the settings screen to a SettingViewModel. Two text views show cacheSize and authStatus,
 * eight views route clicks to view-model methods, and an included title-bar binding receives the
 * same view model. The bits of mDirtyFlags are 0x1 for cacheSize, 0x2 for authStatus, 0x4 for the
 * title bar, 0x8 for the view model and 0x10 for a full refresh. Change callbacks set these bits,
 * and executeBindings clears them and updates only the views whose mask matches. The title bar is
 * invalidated, given the lifecycle owner and executed along with this binding, so the two stay in
 * step.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.chongmuniao.BR;
import com.chongmuniao.R;

public class SettingBinding2 extends BaseSettingBinding implements com.zenvabex.app.click.PositionClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIdsMap;

    static {
        // The 14 include slots match the 14 slots passed to mapBindings. The widget_app_title_bar
        // layout is included under the root (index 0), and its binding goes into slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"widget_app_title_bar"},
            new int[] {11}, new int[] {R.layout.widget_app_title_bar});
        sViewIdsMap = new SparseIntArray();
        // Slots 12 and 13 are located by view id instead of by binding tag.
        sViewIdsMap.put(R.id.authenticationArrowIv, 12);
        sViewIdsMap.put(R.id.cacheArrowIv, 13);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener authenticationClickListener;
    @Nullable
    private final android.view.View.OnClickListener accountClickListener;
    @Nullable
    private final android.view.View.OnClickListener cacheClickListener;
    @Nullable
    private final android.view.View.OnClickListener privacyClickListener;
    @Nullable
    private final android.view.View.OnClickListener updateClickListener;
    @Nullable
    private final android.view.View.OnClickListener versionClickListener;
    @Nullable
    private final android.view.View.OnClickListener aboutClickListener;
    @Nullable
    private final android.view.View.OnClickListener helpClickListener;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x10. The field
     * is touched only under the instance lock.
     */
    private long mDirtyFlags = -1L;

    public SettingBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewIdsMap));
    }

    private SettingBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observed local fields: 0 is cacheSize, 1 is authStatus and 2 is the included
        // title bar. Slot 11 is handed to the base class as that title bar binding.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.zenvabex.app.databinding.AbstractViewBinding) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.updateRow.setTag(null);
        this.authenticationArrow.setTag(null);
        this.authStatusText.setTag(null);
        this.cacheSizeText.setTag(null);
        this.cacheArrow.setTag(null);
        this.authenticationText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.versionRow.setTag(null);
        this.aboutText.setTag(null);
        this.cacheRow.setTag(null);
        // This makes this binding the container of the title bar, so the child's rebind requests
        // are routed through this binding.
        setContainedBinding(this.titleBar);
        this.privacyRow.setTag(null);
        setRootTag(root);
        // listeners
        this.authenticationClickListener = new com.zenvabex.app.click.PositionClickListener(this, 8);
        this.accountClickListener = new com.zenvabex.app.click.PositionClickListener(this, 6);
        this.cacheClickListener = new com.zenvabex.app.click.PositionClickListener(this, 4);
        this.privacyClickListener = new com.zenvabex.app.click.PositionClickListener(this, 1);
        this.updateClickListener = new com.zenvabex.app.click.PositionClickListener(this, 7);
        this.versionClickListener = new com.zenvabex.app.click.PositionClickListener(this, 5);
        this.aboutClickListener = new com.zenvabex.app.click.PositionClickListener(this, 3);
        this.helpClickListener = new com.zenvabex.app.click.PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every update mask (0x19, 0x1a and 0x18), so a full refresh
                // rebinds every view and re-attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated as well, otherwise its views would keep old values after a full
        // refresh.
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
        // Pending work in the title bar counts as pending here, because executeBindings drives the
        // child through executeBindingsOn.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // BR.viewModel is also the id passed to notifyPropertyChanged in setViewModel, and the two must
            // match. Any other id returns false, meaning it is not declared here.
            if (BR.viewModel == variableId) {
                setViewModel((com.zenvabex.app.ui.mine.setting.SettingViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenvabex.app.ui.mine.setting.SettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 matches masks 0x19, 0x1a and 0x18. The next pass therefore re-reads both
            // LiveData fields and passes the new view model to the title bar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets LiveData inside the title bar binding be observed with the
        // same lifecycle as this one.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration indices in executeBindings: 0 is cacheSize, 1 is
        // authStatus and 2 is the title bar. Only the id decides which bit is set, and unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleText((com.zenvabex.app.support.ObservableValue<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubtitleText((com.zenvabex.app.support.ObservableValue<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.zenvabex.app.databinding.AbstractViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleText(com.zenvabex.app.support.ObservableValue<java.lang.String> TitleText, int fieldId) {
        // Only fieldId 0 marks a bit and returns true. Any other fieldId is reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleText(com.zenvabex.app.support.ObservableValue<java.lang.String> SubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.zenvabex.app.databinding.AbstractViewBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen atomically, so a notification that arrives during the rest of
            // this method sets a new bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCacheSizeGetValue = null;
        com.zenvabex.app.ui.mine.setting.SettingViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCacheSize = null;
        java.lang.String viewModelAuthStatusGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAuthStatus = null;

        // 0x1b is the union of the cacheSize mask 0x19 and the authStatus mask 0x1a. A change to
        // the title bar alone (0x4) skips this block.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Example: cacheSize emits a value and sets 0x1. Since 0x1 & 0x19 is nonzero and 0x1 &
            // 0x1a is zero, only cacheSize is re-read.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cacheSize
                        viewModelCacheSize = viewModel.cacheSize;
                    }
                    // Registering null removes any observer left from a previous view model, so a
                    // cleared view model stops delivering updates.
                    updateLiveDataRegistration(0, viewModelCacheSize);


                    if (viewModelCacheSize != null) {
                        // read viewModel.cacheSize.getValue()
                        viewModelCacheSizeGetValue = viewModelCacheSize.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.authStatus
                        viewModelAuthStatus = viewModel.authStatus;
                    }
                    updateLiveDataRegistration(1, viewModelAuthStatus);


                    if (viewModelAuthStatus != null) {
                        // read viewModel.authStatus.getValue()
                        viewModelAuthStatusGetValue = viewModelAuthStatus.getValue();
                    }
            }
        }
        // Listeners and bold styling do not depend on data, so they are set only on a full
        // refresh. Ids per view: updateRow 7, authenticationArrow 2, cacheArrow 6,
        // authenticationText 8, versionRow 5, aboutText 3, cacheRow 4 and privacyRow 1.
        if ((dirtyFlags & 0x10L) != 0) {

            com.zenvabex.app.binding.BindingAdapters.bindClick(this.updateRow, this.updateClickListener);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.authenticationArrow, this.helpClickListener);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.cacheArrow, this.accountClickListener);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.authenticationText, this.authenticationClickListener);
            com.zenvabex.app.binding.BindingAdapters.bindTextBold(this.authenticationText, true);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.versionRow, this.versionClickListener);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.aboutText, this.aboutClickListener);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.cacheRow, this.cacheClickListener);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.privacyRow, this.privacyClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // bindText receives null when the view model, authStatus or its value is null.
            com.zenvabex.app.binding.BindingAdapters.bindText(this.authStatusText, viewModelAuthStatusGetValue, 0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.zenvabex.app.binding.BindingAdapters.bindText(this.cacheSizeText, viewModelCacheSizeGetValue, 0);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // This runs when the view model changes (0x8) or on a full refresh (0x10).
            this.titleBar.setViewModel(viewModel);
        }
        // The child is executed after it has received the view model, so it renders the new one in
        // the same pass.
        executeBindingsOn(titleBar);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zenvabex.app.ui.mine.setting.SettingViewModel viewModel = this.viewModel;



        // One local copy of the view model serves the whole click. With a null view model or an id
        // outside 1 to 8, nothing is called.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openUserInfo();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openRealNameAuth();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openBank();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openSafeAccount();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openNotificationSettings();
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.requestClearCache();
                }
                break;
            }
            case 7: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openAboutUs();
                }
                break;
            }
            case 8: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.confirmLogout();
                }
                break;
            }
        }
    }
}
