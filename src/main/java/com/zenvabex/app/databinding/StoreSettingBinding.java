/*
 * Binds a store settings screen to a SettingViewModel. Five observable string values from the view
 * model drive two icons, the title and summary text, and the visibility of two hint views, while
 * four row layouts pass their clicks to view-model actions. Observer callbacks and setters set
 * bits in mDirtyFlags and request a rebind. executeBindings then snapshots those bits and updates
 * only the views whose mask matches. An included title-bar binding, held as contentBinding, gets
 * the same view model and lifecycle owner and is invalidated, checked and executed together with
 * this one; until setViewModel runs, every value is bound as null.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import com.chongmuniao.BR;

public class StoreSettingBinding extends SettingBinding implements com.zenvabex.app.click.PositionClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout uses twelve binding slots, and the root in slot 0 includes the
        // widget_app_title_bar layout into slot 11, which the constructor passes on as the
        // AbstractViewBinding. Because sViewsWithIds is null, mapBindings locates every other view
        // by its tag rather than by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"widget_app_title_bar"},
            new int[] {11},
            new int[] {com.chongmuniao.R.layout.widget_app_title_bar});
        sViewsWithIds = null;
    }
    /**
     * A bit set of pending updates, named in the flag mapping at the end. It starts as all ones,
     * and the constructor's invalidateAll replaces that with 0x80.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout layoutCacheItem;
    @NonNull
    private final android.widget.TextView summaryText;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.LinearLayout layoutClearItem;
    @NonNull
    private final android.widget.TextView cacheHint;
    @NonNull
    private final android.widget.TextView cacheBadge;
    @NonNull
    private final android.widget.LinearLayout layoutRefreshItem;
    @NonNull
    private final android.widget.LinearLayout layoutHelpItem;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * The constructor creates each listener with this binding and a source id, and executeBindings
     * attaches them to the four row layouts.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public StoreSettingBinding
    (@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private StoreSettingBinding
    (androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of local observer slots, matching the cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.zenvabex.app.databinding.AbstractViewBinding) bindings[11]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutCacheItem = (android.widget.LinearLayout) bindings[1];
        this.layoutCacheItem.setTag(null);
        this.summaryText = (android.widget.TextView) bindings[10];
        this.summaryText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.layoutClearItem = (android.widget.LinearLayout) bindings[3];
        this.layoutClearItem.setTag(null);
        this.cacheHint = (android.widget.TextView) bindings[4];
        this.cacheHint.setTag(null);
        this.cacheBadge = (android.widget.TextView) bindings[5];
        this.cacheBadge.setTag(null);
        this.layoutRefreshItem = (android.widget.LinearLayout) bindings[6];
        this.layoutRefreshItem.setTag(null);
        this.layoutHelpItem = (android.widget.LinearLayout) bindings[8];
        this.layoutHelpItem.setTag(null);
        // Registers the included title-bar binding as a child of this one.
        setContainedBinding(this.contentBinding);
        setRootTag(root);
        // listeners
        mCallback4 = new com.zenvabex.app.click.PositionClickListener(this, 4);
        mCallback1 = new com.zenvabex.app.click.PositionClickListener(this, 1);
        mCallback3 = new com.zenvabex.app.click.PositionClickListener(this, 3);
        mCallback2 = new com.zenvabex.app.click.PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit, and every mask tested in executeBindings
                // includes it, so the next pass re-reads all five values, reattaches the click
                // listeners and passes the view model on. The included binding is invalidated as
                // well, so both bindings rebuild together.
                mDirtyFlags = 0x80L;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding or the included title bar still has dirty
        // bits.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.store.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, which every value mask includes; the click block, which tests only 0x80, does
     * not. A new view model therefore makes all five observables be re-read and re-registered
     * while the listeners stay as they are. The listeners read mViewModel at click time, so they
     * still reach the new model.
     */
    public void setViewModel(@Nullable com.zenvabex.app.ui.store.SettingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding uses the same lifecycle owner as this one.
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and
        // each case sets one bit: slot 0 (storeBackground) sets 0x1, slot 1 (storeIcon) 0x2, slot
        // 2 (storeOpenDate) 0x4, slot 3 (storeDescription) 0x8 and slot 5 (storeName) 0x20. Slot 4
        // is cast to the included binding type and sets 0x10. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCacheLiveData((com.zenvabex.app.support.ObservableValue<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLabelLiveData((com.zenvabex.app.support.ObservableValue<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSummaryLiveData((com.zenvabex.app.support.ObservableValue<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeEmptyLiveData((com.zenvabex.app.support.ObservableValue<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStoreStateLiveData((com.zenvabex.app.databinding.AbstractViewBinding) object, fieldId);
            case 5 :
                return onChangeTitleLiveData((com.zenvabex.app.support.ObservableValue<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCacheLiveData(com.zenvabex.app.support.ObservableValue<java.lang.String> CacheLiveData, int fieldId) {
        // Only fieldId 0 marks the value dirty. Returning true asks the base class to schedule a
        // rebind, and returning false leaves the flags untouched; the other handlers below follow
        // the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelLiveData(com.zenvabex.app.support.ObservableValue<java.lang.String> LabelLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryLiveData(com.zenvabex.app.support.ObservableValue<java.lang.String> SummaryLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLiveData(com.zenvabex.app.support.ObservableValue<java.lang.String> EmptyLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoreStateLiveData(com.zenvabex.app.databinding.AbstractViewBinding StoreStateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleLiveData(com.zenvabex.app.support.ObservableValue<java.lang.String> TitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false, so a missing view model or observable binds null. A value
        // is only used by the bind block that has the same mask as the block that read it.
        java.lang.String summaryLiveDataValue = null;
        java.lang.String iconLiveDataValue = null;
        java.lang.String emptyLiveDataValue = null;
        java.lang.String titleLiveDataValue = null;
        boolean isEmptyEmptyLiveDataValue = false;
        boolean notEmptyEmptyLiveDataValue = false;
        java.lang.String backgroundLiveDataValue = null;
        com.zenvabex.app.ui.store.SettingViewModel viewModel = this.mViewModel;
        com.zenvabex.app.support.ObservableValue<java.lang.String> summaryLiveData = null;
        com.zenvabex.app.support.ObservableValue<java.lang.String> iconLiveData = null;
        com.zenvabex.app.support.ObservableValue<java.lang.String> emptyLiveData = null;
        com.zenvabex.app.support.ObservableValue<java.lang.String> titleLiveData = null;
        com.zenvabex.app.support.ObservableValue<java.lang.String> backgroundLiveData = null;

        // Mask 0xc1 is the background's own bit 0x1 plus the view-model bit 0x40 and the
        // invalidate-all bit 0x80, and the other value blocks follow the same pattern with their
        // own bits. For example, a storeName change sets only 0x20, so dirtyFlags is 0x20 and only
        // the two 0xe0 blocks run, reading the name and setting titleText.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.storeBackground
                    backgroundLiveData = viewModel.storeBackground;
                }
                // Registering in slot 0 observes the current observable and replaces any earlier
                // one in that slot. Passing null, when there is no view model, drops the old
                // observation.
                updateLiveDataRegistration(0, backgroundLiveData);


                if (backgroundLiveData != null) {
                    // read viewModel.storeBackground.value
                    backgroundLiveDataValue = backgroundLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.storeIcon
                    iconLiveData = viewModel.storeIcon;
                }
                updateLiveDataRegistration(1, iconLiveData);


                if (iconLiveData != null) {
                    // read viewModel.storeIcon.value
                    iconLiveDataValue = iconLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.storeOpenDate
                    summaryLiveData = viewModel.storeOpenDate;
                }
                updateLiveDataRegistration(2, summaryLiveData);


                if (summaryLiveData != null) {
                    // read viewModel.storeOpenDate.value
                    summaryLiveDataValue = summaryLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.storeDescription
                    emptyLiveData = viewModel.storeDescription;
                }
                updateLiveDataRegistration(3, emptyLiveData);


                if (emptyLiveData != null) {
                    // read viewModel.storeDescription.value
                    emptyLiveDataValue = emptyLiveData.getValue();
                }

                // read TextUtils.isEmpty(viewModel.storeDescription.getValue())

                isEmptyEmptyLiveDataValue = android.text.TextUtils.isEmpty(emptyLiveDataValue);
                // Exactly one of the two flags is true after this block.
                notEmptyEmptyLiveDataValue = !isEmptyEmptyLiveDataValue;
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.storeName
                    titleLiveData = viewModel.storeName;
                }
                updateLiveDataRegistration(5, titleLiveData);


                if (titleLiveData != null) {
                    // read viewModel.storeName.value
                    titleLiveDataValue = titleLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Both icons get the same drawable resource, the number 30 and corner type ALL, and a
            // null value is passed to bindImageUrl as it is.
            com.zenvabex.app.binding.BindingAdapters.bindImageUrl(this.firstIcon, backgroundLiveDataValue, com.chongmuniao.R.drawable.ic_store_setting_icon, 30, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.ALL, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.zenvabex.app.binding.BindingAdapters.bindImageUrl(this.secondIcon, iconLiveDataValue, com.chongmuniao.R.drawable.ic_store_setting_icon, 30, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.ALL, false);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // This block runs only on the invalidate-all bit, so the listeners are attached on a
            // full invalidate rather than on each value change. layoutCacheItem gets id 1,
            // layoutClearItem id 2, layoutRefreshItem id 3 and layoutHelpItem id 4.
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.layoutCacheItem, mCallback1);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.layoutClearItem, mCallback2);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.layoutRefreshItem, mCallback3);
            com.zenvabex.app.binding.BindingAdapters.bindClick(this.layoutHelpItem, mCallback4);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, summaryLiveDataValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleLiveDataValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // cacheHint gets true when storeDescription has text, and cacheBadge gets true when it
            // is null or empty.
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.cacheHint, notEmptyEmptyLiveDataValue);
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.cacheBadge, isEmptyEmptyLiveDataValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Passes the current view model, which may be null, to the title bar when the view
            // model changes or on a full invalidate.
            this.contentBinding.setViewModel(viewModel);
        }
        // Runs the included binding's own pending updates at the end of every pass, whatever bits
        // were set here.
        executeBindingsOn(contentBinding);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.zenvabex.app.ui.store.SettingViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads mViewModel at the moment of the click, so the current model handles it. With no
        // view model the click does nothing, and an id outside 1 to 4 matches no case. For
        // example, tapping layoutRefreshItem carries id 3 and calls setSelectedTab with TYPE_ICON.
        switch(sourceId) {
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setSelectedTab(com.zenvabex.app.ui.store.SettingViewModel.TYPE_BACKGROUND);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openEditName();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setSelectedTab(com.zenvabex.app.ui.store.SettingViewModel.TYPE_ICON);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openEditDescription();
                }
                break;
            }
        }
    }
    // flag mapping
    //         flag 0 (0x1L): viewModel.storeBackground
    //         flag 1 (0x2L): viewModel.storeIcon
    //         flag 2 (0x4L): viewModel.storeOpenDate
    //         flag 3 (0x8L): viewModel.storeDescription
    //         flag 4 (0x10L): contentBinding
    //         flag 5 (0x20L): viewModel.storeName
    //         flag 6 (0x40L): viewModel
    //         flag 7 (0x80L): invalidate all
    // flag mapping end

}
