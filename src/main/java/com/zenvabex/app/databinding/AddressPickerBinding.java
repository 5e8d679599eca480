/*
 * Binds a three-level region picker layout to a RegionViewModel. Four LiveData values
 * (selectedDistrict, tabIndex, selectedProvince, selectedCity) fill three title views, set their
 * visibility and show one of three tab dividers, and taps on the titles and the icon are sent back
 * to the view model. Observers and setters only set bits in dirtyFlags under the instance lock and
 * request a rebind. executeBindings later snapshots and clears those bits and updates just the
 * views whose source bits are set. During that pass it adds derived bits that choose between a
 * region's name and a placeholder, so reading the values must come before setting the text.
 */
package com.zenvabex.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.chongmuniao.BR;
import com.chongmuniao.R;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.model.Region;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.ui.setting.dialog.RegionViewModel;

public class AddressPickerBinding extends RegionBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the ids of views that take no binding expression to slots 8 to 13 of the 14-slot array
     * built by mapBindings; slots 0 to 7 hold the tagged views.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.title, 8);
        viewIdMap.put(com.chongmuniao.R.id.divider, 9);
        viewIdMap.put(com.chongmuniao.R.id.address_flipper, 10);
        viewIdMap.put(com.chongmuniao.R.id.province_recycler_view, 11);
        viewIdMap.put(com.chongmuniao.R.id.city_recycler_view, 12);
        viewIdMap.put(com.chongmuniao.R.id.county_recycler_view, 13);
    }

    @NonNull
    private final ImageView regionIcon;
    @NonNull
    private final View cityDivider;
    @NonNull
    private final View countyDivider;
    @NonNull
    private final View provinceDivider;
    @Nullable
    private final View.OnClickListener firstTabClickListener;
    @Nullable
    private final View.OnClickListener clearClickListener;
    @Nullable
    private final View.OnClickListener secondTabClickListener;
    @Nullable
    private final View.OnClickListener thirdTabClickListener;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark changes of selectedDistrict, tabIndex, selectedProvince and
     * selectedCity, 0x10 a new view model and 0x20 a full invalidation; higher bits are only set
     * in the local copy inside executeBindings. Guarded by this.
     */
    private long dirtyFlags;

    public AddressPickerBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 14, includedLayouts, viewIdMap));
    }

    private AddressPickerBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 4 reserves the observable slots 0 to 3 that updateLiveDataRegistration uses below.
        super(component, view, 4
                , (ViewFlipper) bindings[10], (TextView) bindings[4], (RecyclerView) bindings[12]
                , (TextView) bindings[6], (RecyclerView) bindings[13], (View) bindings[9]
                , (TextView) bindings[2], (RecyclerView) bindings[11], (ConstraintLayout) bindings[0]
                , (TextView) bindings[8]);
        this.dirtyFlags = -1L;
        this.firstTitleView.setTag(null);
        this.secondTitleView.setTag(null);
        this.regionIcon = (ImageView) bindings[1];
        this.regionIcon.setTag(null);
        this.cityDivider = (View) bindings[3];
        this.cityDivider.setTag(null);
        this.countyDivider = (View) bindings[5];
        this.countyDivider.setTag(null);
        this.provinceDivider = (View) bindings[7];
        this.provinceDivider.setTag(null);
        this.thirdTitleView.setTag(null);
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        // The ids 1 to 4 come back as the position argument of onItemClick, which is how one
        // callback tells the four clickable views apart.
        this.clearClickListener = new PositionClickListener(this, 1);
        this.firstTabClickListener = new PositionClickListener(this, 2);
        this.secondTabClickListener = new PositionClickListener(this, 3);
        this.thirdTabClickListener = new PositionClickListener(this, 4);
        // Replaces the all-ones value with 0x20, so the first pass only attaches the click
        // listeners; the LiveData-driven views are bound once setViewModel adds 0x10.
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        boolean listener;
        switch (position) {
            case 2:
                listener = this.viewModel != null;
                if (listener) {
                    this.viewModel.selectTab(0);
                }
                break;
            case 3:
                listener = this.viewModel != null;
                if (listener) {
                    this.viewModel.selectTab(1);
                }
                break;
            case 4:
                listener = this.viewModel != null;
                if (listener) {
                    this.viewModel.selectTab(2);
                }
                break;
            case 1:
                listener = this.viewModel != null;
                if (listener) {
                    this.viewModel.requestDismiss();
                }
                break;
            default:
                break;
        }
    }

    protected void executeBindings() {
        boolean districtIsNull = false;
        boolean provinceIsNull = false;
        boolean secondTabSelected = false;
        long dirtyFlags;
        Region district = null;
        boolean firstTabSelected = false;
        Region selectedCityValue = null;
        String provinceName = null;
        String cityName = null;
        String countyName = null;
        boolean hasProvince = false;
        String cityDisplayName = null;
        boolean displayNameEmpty = false;
        boolean thirdTabSelected = false;
        boolean hasCity = false;
        boolean cityIsNull = false;
        Region selectedCity = null;
        LiveData<Region> dataSelectedCity = null;
        // Copying and clearing the bits under the lock means a change that arrives mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RegionViewModel model = this.viewModel;
        int checkedIndex;
        LiveData<Region> dataSelectedProvinceValue;
        // Each inner mask joins one value bit with 0x10 and 0x20, so a new view model rereads all
        // four values; for example, setViewModel's 0x10 matches 0x31, 0x32, 0x34 and 0x38.
        if ((0x3FL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                LiveData<Region> selectedDistrict;
                if (model != null) {
                    selectedDistrict = model.selectedDistrict;
                } else {
                    selectedDistrict = null;
                }
                // Re-registering slot 0 moves the observer onto the current model's LiveData, or
                // drops it when there is none; later changes reach onFieldChange with localFieldId
                // 0.
                updateLiveDataRegistration(0, selectedDistrict);
                if (selectedDistrict != null) {
                    district = (Region) selectedDistrict.getValue();
                }
                // True when there is no district or its id is null; bit 0x80 then leads to the
                // placeholder text and 0x40 to the district name.
                districtIsNull = (district != null ? district.id : null) == null;
                if ((dirtyFlags & 0x31L) != 0L) {
                    if (districtIsNull) {
                        dirtyFlags = dirtyFlags | 0x80L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                LiveData<Integer> dataTabIndex;
                if (model != null) {
                    dataTabIndex = model.tabIndex;
                } else {
                    dataTabIndex = null;
                }
                updateLiveDataRegistration(1, dataTabIndex);
                // safeUnbox turns a missing model or a null value into 0, so the first tab counts
                // as selected; values outside 0 to 2 select no divider.
                checkedIndex = ViewDataBinding.safeUnbox(dataTabIndex != null ? (Integer) dataTabIndex.getValue() : null);
                secondTabSelected = checkedIndex == 1;
                firstTabSelected = checkedIndex == 0;
                thirdTabSelected = checkedIndex == 2;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                if (model != null) {
                    dataSelectedProvinceValue = model.selectedProvince;
                } else {
                    dataSelectedProvinceValue = null;
                }
                updateLiveDataRegistration(2, dataSelectedProvinceValue);
                if (dataSelectedProvinceValue != null) {
                    selectedCityValue = (Region) dataSelectedProvinceValue.getValue();
                } else {
                    selectedCityValue = null;
                }
                // hasProvince only needs a non-null Region, while the text also needs a non-null
                // id, so a Region with a null id makes the view visible but shows the placeholder.
                hasProvince = selectedCityValue != null;
                provinceIsNull = (selectedCityValue != null ? selectedCityValue.id : null) == null;
                if ((dirtyFlags & 0x34L) != 0L) {
                    if (provinceIsNull) {
                        dirtyFlags = dirtyFlags | 0x800L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                if (model != null) {
                    dataSelectedCity = model.selectedCity;
                } else {
                    dataSelectedCity = null;
                }
                updateLiveDataRegistration(3, dataSelectedCity);
                if (dataSelectedCity != null) {
                    selectedCity = (Region) dataSelectedCity.getValue();
                } else {
                    selectedCity = null;
                }
                hasCity = selectedCity != null;
                cityIsNull = (selectedCity != null ? selectedCity.id : null) == null;
                if ((dirtyFlags & 0x38L) != 0L) {
                    if (cityIsNull) {
                        dirtyFlags = dirtyFlags | 0x2000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0L && district != null) {
            countyName = district.name;
        }
        // The display name is only considered when the city id is non-null; bit 0x200 marks an
        // empty or null displayName and 0x100 a usable one.
        if ((dirtyFlags & 0x1000L) != 0L) {
            if (model != null) {
                dataSelectedCity = model.selectedCity;
            }
            updateLiveDataRegistration(3, dataSelectedCity);
            if (dataSelectedCity != null) {
                selectedCity = (Region) dataSelectedCity.getValue();
            }
            cityDisplayName = selectedCity != null ? selectedCity.displayName : null;
            displayNameEmpty = TextUtils.isEmpty(cityDisplayName);
            if ((dirtyFlags & 0x1000L) != 0L) {
                if (displayNameEmpty) {
                    dirtyFlags = dirtyFlags | 0x200L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x400L) != 0L && selectedCityValue != null) {
            provinceName = selectedCityValue.name;
        }
        // The placeholders are applied after the name lookups, so they take precedence whenever
        // the id is null.
        if ((dirtyFlags & 0x31L) != 0L && districtIsNull) {
            countyName = "请选择";
        }
        if ((dirtyFlags & 0x34L) != 0L && provinceIsNull) {
            provinceName = "请选择";
        }
        // Depends on 0x200, which is only set in the 0x1000 block above, so this step must stay
        // after it. Example: a city with id 5, empty displayName and name "X" sets 0x1000 and then
        // 0x200, and firstTitleView shows "X".
        if ((dirtyFlags & 0x200L) != 0L && selectedCity != null) {
            cityName = selectedCity.name;
        }
        // Without a display name the city falls back to its plain name
        if ((dirtyFlags & 0x1000L) != 0L && displayNameEmpty) {
            cityDisplayName = cityName;
        }
        if ((dirtyFlags & 0x38L) != 0L && cityIsNull) {
            cityDisplayName = "请选择";
        }
        // The listeners are attached only on full invalidation, since they never change. Tapping
        // firstTitleView selects tab 1, secondTitleView tab 2 and thirdTitleView tab 0, and
        // regionIcon requests dismissal.
        if ((dirtyFlags & 0x20L) != 0L) {
            BindingAdapters.bindClick(this.firstTitleView, this.secondTabClickListener);
            BindingAdapters.bindClick(this.secondTitleView, this.thirdTabClickListener);
            BindingAdapters.bindClick(this.regionIcon, this.clearClickListener);
            BindingAdapters.bindClick(this.thirdTitleView, this.firstTabClickListener);
        }
        // thirdTitleView shows provinceName, while firstTitleView, which shows cityDisplayName,
        // appears only once selectedProvince holds a Region.
        if ((dirtyFlags & 0x34L) != 0L) {
            BindingAdapters.bindVisible(this.firstTitleView, hasProvince);
            TextViewBindingAdapter.setText(this.thirdTitleView, provinceName);
        }
        // secondTitleView, which shows the district text, appears only once selectedCity holds a
        // Region.
        if ((dirtyFlags & 0x38L) != 0L) {
            TextViewBindingAdapter.setText(this.firstTitleView, cityDisplayName);
            BindingAdapters.bindVisible(this.secondTitleView, hasCity);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            TextViewBindingAdapter.setText(this.secondTitleView, countyName);
        }
        // For tab values 0 to 2, exactly one divider is visible.
        if ((dirtyFlags & 0x32L) != 0L) {
            BindingAdapters.bindVisible(this.cityDivider, firstTabSelected);
            BindingAdapters.bindVisible(this.countyDivider, secondTabSelected);
            BindingAdapters.bindVisible(this.provinceDivider, thirdTabSelected);
        }
    }

    /**
     * Setting 0x10 makes the next executeBindings reread and re-register all four LiveData of the
     * new model; passing null unregisters them and shows placeholders.
     */
    public void setViewModel(@Nullable RegionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * True while any change still waits for executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x20;
        }
        this.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration. Each handler only marks a bit
     * and returns true, so the base class schedules a rebind. Slot 0 sets 0x1, the bit tested for
     * selectedDistrict; slot 2 sets 0x4 for selectedProvince and slot 3 sets 0x8 for selectedCity.
     */
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onProvinceChanged((ObservableValue<Region>) observable, fieldId);
            case 1:
                return this.onTabChanged((ObservableValue<Integer>) observable, fieldId);
            case 2:
                return this.onCityChanged((ObservableValue<Region>) observable, fieldId);
            case 3:
                return this.onCountyChanged((ObservableValue<Region>) observable, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, a whole-value change, marks the binding dirty; any other id returns false
     * and leaves no pending work.
     */
    private boolean onCountyChanged(ObservableValue<Region> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    private boolean onProvinceChanged(ObservableValue<Region> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onCityChanged(ObservableValue<Region> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onTabChanged(ObservableValue<Integer> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false and leaves the binding
     * unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean set = true;
        switch (variableId) {
            case BR.viewModel:
                this.setViewModel((RegionViewModel) variable);
                break;
            default:
                set = false;
                break;
        }
        return set;
    }

}
