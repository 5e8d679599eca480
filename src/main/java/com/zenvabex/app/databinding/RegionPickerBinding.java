/*
 * Keeps the region dialog in step with three LiveData values of its RegionViewModel: tabIndex,
 * selectedProvince and selectedCity, observed in slots 0, 1 and 2. A change to one of them, or a
 * new view model, sets its own dirty bit. executeBindings then re-reads only the values under a
 * dirty mask and derives extra bits (0x80 to 0x400) that choose between a name and the placeholder
 * string. The click listeners are attached once, on a full rebind, and report a source id that
 * onItemClick turns into close or selectTab. With no view model set, clicks do nothing, both texts
 * get the placeholder and only indicator view 3 is shown.
 */
package com.zenvabex.app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import com.chongmuniao.BR;
import com.chongmuniao.R;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.model.Region;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.ui.shop.dialog.RegionViewModel;

/**
 * Binds a RegionViewModel to the region dialog. The two tab indicators follow level, the two hint
 * texts follow region and selectedCity, and three views send clicks back through
 * onItemClick.
 */
public class RegionPickerBinding extends RegionDialogBinding implements com.zenvabex.app.click.PositionClickListener.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with no binding expression are found by id and placed in slots 6 to 12.
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(com.chongmuniao.R.id.divider, 8);
        sViewsWithIds.put(com.chongmuniao.R.id.address_flipper, 9);
        sViewsWithIds.put(com.chongmuniao.R.id.province_recycler_view, 10);
        sViewsWithIds.put(com.chongmuniao.R.id.city_recycler_view, 11);
        sViewsWithIds.put(com.chongmuniao.R.id.county_recycler_view, 12);
    }
    // views
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView5;
    /* dirty flags:
        0x1: viewModel.level, 0x2: viewModel.region, 0x4: viewModel.selectedCity, 0x8: viewModel, 0x10: all
        0x80 / 0x100: region id set / null
        0x200 / 0x400: selected city id set / null
        0x20 / 0x40: selected city display name set / empty */
    private long mDirtyFlags = -1L;
    /**
     * Each callback is built once in the constructor. executeBindings attaches mCallback6 to
     * backImage, mCallback5 to titleText and mCallback4 to confirmText.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public RegionPickerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 13 slots: the root layout at 0, the bound views at 1 to 5, and the id-mapped views
        // at 6 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RegionPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots, one for each LiveData read in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ViewFlipper) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            );
        this.backImage.setTag(null);
        this.titleText.setTag(null);
        // Views 3 and 5 have no parent field. They are the two indicators that executeBindings
        // shows for level 0 and level 1.
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.confirmText.setTag(null);
        this.dialogLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.zenvabex.app.click.PositionClickListener(this, 2);
        mCallback5 = new com.zenvabex.app.click.PositionClickListener(this, 3);
        mCallback6 = new com.zenvabex.app.click.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask (0x19, 0x1a, 0x1c), so a full rebind re-reads all three
                // values and also attaches the click listeners.
                mDirtyFlags = 0x10L;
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
        // BR.viewModel is the viewModel variable. Any other id returns false so the caller knows this layout
        // does not declare it.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.shop.dialog.RegionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenvabex.app.ui.shop.dialog.RegionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of all three read masks, so a new view model makes level, region and
            // city be read and registered again from it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 is
        // level, 1 is region and 2 is city.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLevel((ObservableValue<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelRegion((ObservableValue<Region>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedCity((ObservableValue<Region>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLevel(ObservableValue<Integer> ViewModelLevel, int fieldId) {
        // Only field id 0 counts. It marks level dirty with 0x1 and returns true so that a rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegion(ObservableValue<Region> ViewModelRegion, int fieldId) {
        // A region change sets 0x2, which only the 0x1a branch and the confirmText text and
        // titleText visibility respond to.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCity(ObservableValue<Region> ViewModelSelectedCity, int fieldId) {
        // A city change sets 0x4, which feeds the 0x1c branch and the titleText text.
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
        // The flags are taken and reset under the setters' lock, so an update that arrives
        // mid-bind is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegionViewModel viewModel = this.viewModel;
        boolean levelOne;
        boolean levelZero;
        Region viewModelRegionGetValue;
        boolean regionNotNull;
        boolean regionIdIsNull;
        LiveData<Region> viewModelSelectedCity;
        Region viewModelSelectedCityGetValue;
        boolean selectedCityIdIsNull;

        // 0x1f means any input bit is set. With none set, every derived value stays empty.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 stands for a level change, a new view model or a full rebind.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<Integer> viewModelLevel = null;
                if (viewModel != null) {
                    // read viewModel.level
                    viewModelLevel = viewModel.tabIndex;
                }
                // Moves the slot 0 observer to the current tabIndex LiveData, or drops it when
                // there is no view model.
                updateLiveDataRegistration(0, viewModelLevel);
                // A null LiveData or a null value unboxes to 0. A value of null or 0 shows
                // indicator 3, a value of 1 shows indicator 5, and any other value, such as 2,
                // hides both.
                int safeUnboxViewModelLevel = ViewDataBinding.safeUnbox(viewModelLevel != null ? viewModelLevel.getValue() : null);
                levelOne = safeUnboxViewModelLevel == 1;
                levelZero = safeUnboxViewModelLevel == 0;
            } else {
                levelOne = false;
                levelZero = false;
            }
            // 0x1a stands for a region change, a new view model or a full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Region> viewModelRegion = null;
                if (viewModel != null) {
                    // read viewModel.region
                    viewModelRegion = viewModel.selectedProvince;
                }
                updateLiveDataRegistration(1, viewModelRegion);
                if (viewModelRegion != null) {
                    viewModelRegionGetValue = viewModelRegion.getValue();
                } else {
                    viewModelRegionGetValue = null;
                }
                // This checks only the object itself, so a region with a null id still makes
                // titleText visible while confirmText shows the placeholder.
                regionNotNull = viewModelRegionGetValue != null;
                // True when there is no region or its id is null. The result is kept as bit 0x100
                // (no id) or 0x80 (id set) for the text choice below.
                regionIdIsNull = (viewModelRegionGetValue != null ? viewModelRegionGetValue.id : null) == null;
                if (regionIdIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            } else {
                viewModelRegionGetValue = null;
                regionIdIsNull = false;
                regionNotNull = false;
            }
            // 0x1c stands for a city change, a new view model or a full rebind.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedCity
                    viewModelSelectedCity = viewModel.selectedCity;
                } else {
                    viewModelSelectedCity = null;
                }
                updateLiveDataRegistration(2, viewModelSelectedCity);
                if (viewModelSelectedCity != null) {
                    viewModelSelectedCityGetValue = viewModelSelectedCity.getValue();
                } else {
                    viewModelSelectedCityGetValue = null;
                }
                // Works as for the region: a missing city or a null id sets 0x400, and a city with
                // an id sets 0x200.
                selectedCityIdIsNull = (viewModelSelectedCityGetValue != null ? viewModelSelectedCityGetValue.id : null) == null;
                if (selectedCityIdIsNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            } else {
                viewModelSelectedCity = null;
                viewModelSelectedCityGetValue = null;
                selectedCityIdIsNull = false;
            }
        } else {
            viewModelSelectedCity = null;
            viewModelSelectedCityGetValue = null;
            viewModelRegionGetValue = null;
            levelZero = false;
            levelOne = false;
            regionIdIsNull = false;
            regionNotNull = false;
            selectedCityIdIsNull = false;
        }

        String selectedCityDisplayName;
        boolean selectedCityDisplayNameIsEmpty;
        // The display name is needed only when the city has an id (0x200), so the city is read
        // again from the view model just for that case.
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                viewModelSelectedCity = viewModel.selectedCity;
            }
            updateLiveDataRegistration(2, viewModelSelectedCity);
            if (viewModelSelectedCity != null) {
                viewModelSelectedCityGetValue = viewModelSelectedCity.getValue();
            }
            if (viewModelSelectedCityGetValue != null) {
                selectedCityDisplayName = viewModelSelectedCityGetValue.displayName;
            } else {
                selectedCityDisplayName = null;
            }
            // TextUtils.isEmpty treats null and "" alike. An empty display name sets 0x40 so that
            // the plain name is used instead.
            selectedCityDisplayNameIsEmpty = TextUtils.isEmpty(selectedCityDisplayName);
            if (selectedCityDisplayNameIsEmpty) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        } else {
            selectedCityDisplayName = null;
            selectedCityDisplayNameIsEmpty = false;
        }

        // region name, or the placeholder when no region id is set
        String regionText = (dirtyFlags & 0x80L) != 0 && viewModelRegionGetValue != null ? viewModelRegionGetValue.name : null;
        // For example, a region with an id and name N gives N, while a null region or one with a
        // null id gives the placeholder. Outside the 0x1a mask the value is null, but confirmText
        // is not written then.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (regionIdIsNull) {
                regionText = "\u8bf7\u9009\u62e9";
            }
        } else {
            regionText = null;
        }

        // selected city display name, falling back to its name
        String selectedCityName = (dirtyFlags & 0x40L) != 0 && viewModelSelectedCityGetValue != null ? viewModelSelectedCityGetValue.name : null;
        // For example, a city with an id, an empty displayName and name N ends up as N. With a
        // displayName D, it stays D.
        if ((dirtyFlags & 0x200L) != 0) {
            if (selectedCityDisplayNameIsEmpty) {
                selectedCityDisplayName = selectedCityName;
            }
        } else {
            selectedCityDisplayName = null;
        }
        // A missing city or a null id shows the placeholder. Otherwise the name chosen above is
        // shown, which is null when displayName is empty and name is null.
        String selectedCityText = (dirtyFlags & 0x1cL) != 0 ? (selectedCityIdIsNull ? "\u8bf7\u9009\u62e9" : selectedCityDisplayName) : null;

        // The listeners depend on no value, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.bindClick(this.backImage, mCallback6);
            BindingAdapters.bindClick(this.titleText, mCallback5);
            BindingAdapters.bindClick(this.confirmText, mCallback4);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // confirmText carries the region and titleText carries the city, so titleText stays
            // hidden until a region object exists.
            BindingAdapters.bindVisible(this.titleText, regionNotNull);
            TextViewBindingAdapter.setText(this.confirmText, regionText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Written whenever the city inputs change, even while titleText is hidden.
            TextViewBindingAdapter.setText(this.titleText, selectedCityText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Exactly one indicator is visible for level 0 or level 1, and none for any other
            // level.
            BindingAdapters.bindVisible(this.mboundView3, levelZero);
            BindingAdapters.bindVisible(this.mboundView5, levelOne);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        RegionViewModel viewModel;
        // The ids match those given to the listeners in the constructor. An unknown id does
        // nothing, and so does any click while no view model is set.
        switch (sourceId) {
            case 1: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.close();
                }
                break;
            }
            case 2: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectTab(0);
                }
                break;
            }
            case 3: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectTab(1);
                }
                break;
            }
        }
    }
}
