/*
 * Binds a screen built from a root ConstraintLayout, an included title bar, three tappable texts
 * and a version text, all driven by one AboutUsViewModel. The constructor finds the views, creates
 * three PositionClickListener callbacks numbered 1 to 3 and marks the binding fully dirty.
 * setViewModel and title-bar changes OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes those bits under the object lock and pushes values to the views. A
 * tap comes back through onItemClick with its callback's number, and that number picks the
 * view-model method to call. The title bar's own binding is invalidated, given the lifecycle owner
 * and executed together with this one.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chongmuniao.BR;
import com.chongmuniao.R;

public class AboutUsBindingImpl extends AboutUsBinding implements com.zenvabex.app.click.PositionClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included title bar takes slot 5 of the 14-slot bindings array, and sViewsWithIds
        // places eight views found by id in slots 6 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"widget_app_title_bar"},
            new int[] {5},
            new int[] {R.layout.widget_app_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo, 6);
        sViewsWithIds.put(R.id.app_name, 7);
        sViewsWithIds.put(com.chongmuniao.R.id.divider, 8);
        sViewsWithIds.put(R.id.currentVersionTv, 9);
        sViewsWithIds.put(R.id.divider2, 10);
        sViewsWithIds.put(R.id.divider3, 11);
        sViewsWithIds.put(R.id.bottomIv, 12);
        sViewsWithIds.put(R.id.bottomTwoIv, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public AboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 14-element array indexed by the slot
        // numbers above, so the private constructor only has to cast entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, number 0, which onFieldChange maps to
        // the title bar.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.zenvabex.app.databinding.AbstractViewBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags that mapBindings used to locate the views frees them for other uses.
        this.appNameText.setTag(null);
        this.versionText.setTag("3");
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.clearCacheText.setTag(null);
        setContainedBinding(this.titleBar);
        this.checkUpdateText.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.zenvabex.app.click.PositionClickListener(this, 2);
        mCallback3 = new com.zenvabex.app.click.PositionClickListener(this, 3);
        mCallback1 = new com.zenvabex.app.click.PositionClickListener(this, 1);
        // This has to run after the callbacks exist, because the first executeBindings attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only bit 0x4. Both masks in
                // executeBindings (0x4 and 0x6) match it, so listeners, version text and the title
                // bar's view model are all set again.
                mDirtyFlags = 0x4L;
        }
        // The nested title-bar binding is invalidated too, so its views are rebuilt in the same
        // pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending while any local bit is set or while the included title bar
            // still has its own work.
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
        // BR.viewModel is the id this class maps to viewModel. Any other id returns false to signal the
        // variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.mine.setting.AboutUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenvabex.app.ui.mine.setting.AboutUsViewModel ViewModel) {
        // The field is assigned before the bit is set, so the next executeBindings reads the new
        // value. Bit 0x2 matches mask 0x6 but not 0x4. For example, with flags at 0, setViewModel
        // makes them 0x2: 0x2 & 0x4 is 0, so the listener block is skipped, while 0x2 & 0x6 is 2,
        // so the title bar gets the new view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar receives the same lifecycle owner, so its LiveData observations follow the
        // same lifecycle as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; any other id returns false, and false means no rebind
        // is scheduled.
        switch (localFieldId) {
            case 0 :
                return onTitleBarChanged((com.zenvabex.app.databinding.AbstractViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChanged(com.zenvabex.app.databinding.AbstractViewBinding TitleBar, int fieldId) {
        // Only field id 0 marks bit 0x1, and other ids return false. No mask in executeBindings
        // tests 0x1, so the bit only makes the binding pending; the rebind pass then runs
        // executeBindingsOn(titleBar).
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
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a bit set by another thread after
            // this point schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy makes every check in this pass see the same view model, even if
        // setViewModel runs meanwhile.
        com.zenvabex.app.ui.mine.setting.AboutUsViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x4L) != 0) {

            this.appNameText.setOnClickListener(mCallback3);
            // The version text is a fixed literal, written only when bit 0x4 is set, that is after
            // invalidateAll.
            com.zenvabex.app.binding.BindingAdapters.bindText(this.versionText, "2.0.13", 0);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.clearCacheText, mCallback2);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.checkUpdateText, mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null view model is passed to the title bar as it is.
            this.titleBar.setViewModel(viewModel);
        }
        // The title bar's pending bindings run on every pass, whichever bits were set.
        executeBindingsOn(titleBar);
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // viewModel
        com.zenvabex.app.ui.mine.setting.AboutUsViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Positions come from the constructor's listeners: 1 from checkUpdateText calls
        // openUserAgreement, 2 from clearCacheText calls openPrivacyPolicy, and 3 from appNameText
        // calls checkUpdate. A null viewModel makes every tap do nothing, and an unknown position
        // falls through without any action.
        switch(position) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openPrivacyPolicy();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.checkUpdate();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openUserAgreement();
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
