/*
 * Binds an address-editing layout to an EditAddressViewModel. executeBindings copies the current
 * Address's name, phone, detail, default flag and processed region into the views, and three
 * inverse listeners write typed text back into that same Address object. setViewModel,
 * invalidateAll and two observers (the included title bar and viewModel.address) set bits in
 * mDirtyFlags under the object's lock, and executeBindings takes a snapshot of those bits and
 * clears them. Taps on nameLabel and phoneLabel reach onItemClick, which calls onSelectRegion or
 * saveAddress on the view model current at tap time.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.chongmuniao.BR;

/**
 * Implements ItemClickListener so that the two PositionClickListener callbacks built in the
 * constructor can call back into onItemClick with their ids.
 */
public class EditAddressBinding2 extends EditAddressBinding implements com.zenvabex.app.click.PositionClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nineteen binding slots, indices 0 to 18, match the count passed to mapBindings. The
        // title-bar layout is included under the root (slot 0) and stored in slot 8, which the
        // constructor hands to the base class as includedLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"widget_app_title_bar"},
            new int[] {8},
            new int[] {com.chongmuniao.R.layout.widget_app_title_bar});
        // Views found by id get fixed slots 9 to 18, and the constructor casts those slots to
        // base-class fields, so a slot number here must match the cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.chongmuniao.R.id.address_layout, 9);
        sViewsWithIds.put(com.chongmuniao.R.id.name_label, 10);
        sViewsWithIds.put(com.chongmuniao.R.id.divider, 11);
        sViewsWithIds.put(com.chongmuniao.R.id.phone_label, 12);
        sViewsWithIds.put(com.chongmuniao.R.id.divider2, 13);
        sViewsWithIds.put(com.chongmuniao.R.id.region_label, 14);
        sViewsWithIds.put(com.chongmuniao.R.id.divider3, 15);
        sViewsWithIds.put(com.chongmuniao.R.id.detail_label, 16);
        sViewsWithIds.put(com.chongmuniao.R.id.default_title, 17);
        sViewsWithIds.put(com.chongmuniao.R.id.button_box, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.widget.EditText mNameEdit;
    @NonNull
    private final android.widget.EditText mPhoneEdit;
    @NonNull
    private final android.widget.EditText mDetailEdit;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nameEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address.getValue().name
            java.lang.String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mNameEdit);
            com.zenvabex.app.ui.setting.EditAddressViewModel viewModel = EditAddressBinding2.this.viewModel;
            // viewModel.address
            com.zenvabex.app.support.ObservableValue<com.zenvabex.app.model.Address> viewModelAddress = null;
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAddress = viewModel.address;

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {

                    com.zenvabex.app.model.Address viewModelAddressValue = viewModelAddress.getValue();
                    if (viewModelAddressValue != null) {
                        viewModelAddressValue.name = textValue;
                    }
                }
            }
        }
    };
    /**
     * Same pattern as the name listener, but it writes mPhoneEdit's text into the current
     * Address's phone field. Nothing is written when any link in viewModel.address.getValue() is
     * null.
     */
    private androidx.databinding.InverseBindingListener phoneEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address.getValue().phone
            java.lang.String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mPhoneEdit);
            com.zenvabex.app.ui.setting.EditAddressViewModel viewModel = EditAddressBinding2.this.viewModel;
            // viewModel.address
            com.zenvabex.app.support.ObservableValue<com.zenvabex.app.model.Address> viewModelAddress = null;
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAddress = viewModel.address;

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {

                    com.zenvabex.app.model.Address viewModelAddressValue = viewModelAddress.getValue();
                    if (viewModelAddressValue != null) {
                        viewModelAddressValue.phone = textValue;
                    }
                }
            }
        }
    };
    /**
     * Same pattern again, writing mDetailEdit's text into the current Address's detail field, with
     * the same null handling.
     */
    private androidx.databinding.InverseBindingListener detailEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address.getValue().detail
            java.lang.String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mDetailEdit);
            com.zenvabex.app.ui.setting.EditAddressViewModel viewModel = EditAddressBinding2.this.viewModel;
            // viewModel.address
            com.zenvabex.app.support.ObservableValue<com.zenvabex.app.model.Address> viewModelAddress = null;
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAddress = viewModel.address;

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {

                    com.zenvabex.app.model.Address viewModelAddressValue = viewModelAddress.getValue();
                    if (viewModelAddressValue != null) {
                        viewModelAddressValue.detail = textValue;
                    }
                }
            }
        }
    };
    // Listeners
    // click callback with id 1
    @Nullable
    private final android.view.View.OnClickListener mSelectRegionCallback;
    // click callback with id 2
    @Nullable
    private final android.view.View.OnClickListener mSaveCallback;

    /**
     * mapBindings walks root once and fills the 19-slot array from binding tags, the id table and
     * the include table. The private constructor then casts each slot to its view type.
     */
    public EditAddressBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private EditAddressBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 is includedLayout and id 1 is
        // viewModel.address, matching the ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[6]
            , (com.zenvabex.app.databinding.AbstractViewBinding) bindings[8]
            );
        // Clears the tags that mapBindings matched on, leaving these views' tags free.
        this.rootLayout.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mNameEdit = (android.widget.EditText) bindings[1];
        this.mNameEdit.setTag(null);
        this.mPhoneEdit = (android.widget.EditText) bindings[2];
        this.mPhoneEdit.setTag(null);
        this.mDetailEdit = (android.widget.EditText) bindings[4];
        this.mDetailEdit.setTag(null);
        this.nameLabel.setTag(null);
        this.phoneLabel.setTag(null);
        this.defaultSwitch.setTag(null);
        // Registers the title bar as a child binding, which is why invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings also reach includedLayout.
        setContainedBinding(this.includedLayout);
        setRootTag(root);
        // listeners
        mSelectRegionCallback = new com.zenvabex.app.click.PositionClickListener(this, 1);
        mSaveCallback = new com.zenvabex.app.click.PositionClickListener(this, 2);
        // Replaces the initial -1 dirty word with the full-refresh flag and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops other pending flags, but 0x8 alone passes
                // every mask in executeBindings (0x8 & 0xe, 0x8 & 0xc and 0x8 & 0x8 are all
                // nonzero), so every view, watcher and listener is rebound.
                mDirtyFlags = 0x8L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the title bar also counts, since its bindings run from this object's
        // executeBindings.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable id handled here; any other id is reported as not set.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.setting.EditAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x4, which is inside both 0xe and 0xc. The next pass therefore re-reads source,
     * notDefault and the address and hands the new view model to the title bar, but it does not
     * reinstall the text watchers or click listeners.
     */
    public void setViewModel(@Nullable com.zenvabex.app.ui.setting.EditAddressViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title bar observes under the same lifecycle as this
        // binding.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids come from the registration calls: 0 is the contained title bar, and 1 is
        // the address holder registered in executeBindings. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((com.zenvabex.app.databinding.AbstractViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelAddress((com.zenvabex.app.support.ObservableValue<com.zenvabex.app.model.Address>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(com.zenvabex.app.databinding.AbstractViewBinding IncludedLayout, int fieldId) {
        // Only a whole-object change (field id 0) marks the title bar dirty. Flag 0x1 lies outside
        // every mask in executeBindings, so it leads only to executeBindingsOn(includedLayout).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(com.zenvabex.app.support.ObservableValue<com.zenvabex.app.model.Address> ViewModelAddress, int fieldId) {
        // Flag 0x2 lies in 0xe but not in 0xc. An address change therefore re-reads the Address
        // fields and region text, without recomputing the save label, rootLayout's visibility or
        // the title bar's view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing under the lock means a flag set by an observer while
        // this pass runs is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvabex.app.ui.setting.EditAddressViewModel viewModel = this.viewModel;
        java.lang.String saveButtonText = null;
        boolean viewModelNotDefault = false;
        java.lang.String viewModelAddressValueName = null;
        java.lang.String viewModelAddressValuePhone = null;
        java.lang.String viewModelAddressValueDetail = null;
        boolean viewModelAddressValueDef = false;
        java.lang.String regionText = null;

        // Mask 0xe covers address, viewModel and full refresh, while 0xc covers only viewModel and
        // full refresh. For example, after setViewModel dirtyFlags is 0x4 and both branches run;
        // after an address change it is 0x2 and only the outer branch runs.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                // fromSource selects the save label: 2 gives the first string, and any other value
                // gives the second. With a null view model, source stays 0 and notDefault stays
                // false, so the second label is used and false goes to bindVisible.
                int viewModelSource = 0;
                if (viewModel != null) {
                    // read viewModel.source
                    viewModelSource = viewModel.fromSource;
                    // read viewModel.notDefault
                    viewModelNotDefault = viewModel.notDefault;
                }
                // read viewModel.source == 2
                boolean viewModelSourceEquals2 = (viewModelSource) == (2);
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelSourceEquals2) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read viewModel.source == 2 ? "保存" : "保存并使用"
                saveButtonText = ((viewModelSourceEquals2) ? ("保存") : ("保存并使用"));
            }

            com.zenvabex.app.support.ObservableValue<com.zenvabex.app.model.Address> viewModelAddress = null;
            if (viewModel != null) {
                // read viewModel.address
                viewModelAddress = viewModel.address;
            }
            // Re-registers the observer on local field 1 on each pass, so it follows a replaced
            // address holder; a null holder drops the previous observation.
            updateLiveDataRegistration(1, viewModelAddress);

            com.zenvabex.app.model.Address viewModelAddressValue = null;
            if (viewModelAddress != null) {
                // read viewModel.address.getValue()
                viewModelAddressValue = viewModelAddress.getValue();
            }

            java.lang.String viewModelAddressValueRegion = null;
            // With no Address, the name, phone and detail stay null and def stays false, so the
            // edits are cleared and the switch is unchecked. removeDuplicateSegments is still
            // called, with a null region.
            if (viewModelAddressValue != null) {
                // read viewModel.address.getValue().name
                viewModelAddressValueName = viewModelAddressValue.name;
                // read viewModel.address.getValue().phone
                viewModelAddressValuePhone = viewModelAddressValue.phone;
                // read viewModel.address.getValue().def
                viewModelAddressValueDef = viewModelAddressValue.def;
                // read viewModel.address.getValue().region
                viewModelAddressValueRegion = viewModelAddressValue.region;
                // read viewModel.address.getValue().detail
                viewModelAddressValueDetail = viewModelAddressValue.detail;
            }

                // read AppUtils.removeDuplicateSegments(viewModel.address.getValue().region)
                regionText = com.zenvabex.app.util.AppUtils.removeDuplicateSegments(viewModelAddressValueRegion);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs only when 0x4 or 0x8 is set. rootLayout's visibility follows notDefault,
            // phoneLabel shows the chosen save label, and the title bar gets the current view
            // model.
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.rootLayout, viewModelNotDefault);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneLabel, saveButtonText);
            this.includedLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs when 0x2, 0x4 or 0x8 is set. nameLabel receives the processed region text
            // rather than a name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameEdit, viewModelAddressValueName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPhoneEdit, viewModelAddressValuePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDetailEdit, viewModelAddressValueDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel, regionText);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.defaultSwitch, viewModelAddressValueDef);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Watchers are installed only in the full-refresh pass, which happens in the
            // constructor and invalidateAll, so they are not reinstalled when the view model or
            // address changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mNameEdit, null
                    , null
                    , null
                    , nameEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mPhoneEdit, null
                    , null
                    , null
                    , phoneEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mDetailEdit, null
                    , null
                    , null
                    , detailEditandroidTextAttrChanged);
            // A tap on nameLabel dispatches id 1 (region selection), and a tap on phoneLabel
            // dispatches id 2 (save).
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.nameLabel, this.mSelectRegionCallback);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.phoneLabel, this.mSaveCallback);
        }
        // Runs the title bar's pending bindings on every pass, including passes where only 0x1 was
        // set.
        executeBindingsOn(includedLayout);
    }
    // dispatches the click callbacks by their id
    @Override
    public final void onItemClick(int viewId, View view) {
        // The view model is read at tap time, so a tap after setViewModel(null) does nothing.
        com.zenvabex.app.ui.setting.EditAddressViewModel viewModel = this.viewModel;

        // Ids 1 and 2 are the ones given to the callbacks in the constructor; any other id falls
        // through without effect.
        switch(viewId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSelectRegion();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.saveAddress();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): includedLayout
        flag 1 (0x2L): viewModel.address
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.source == 2 ? "保存" : "保存并使用" == false
        flag 5 (0x20L): viewModel.source == 2 ? "保存" : "保存并使用" == true
    flag mapping end*/
}
