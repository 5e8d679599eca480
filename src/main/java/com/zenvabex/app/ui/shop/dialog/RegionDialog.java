/*
 * Shows a bottom-anchored two-step picker: the user taps a province, then a city, and the chosen
 * pair of names goes to a RegionSelectListener before the dialog closes. onBindingReady resets the
 * view model's tab and selections and starts loadRegions on the IO pool. initEventBinder wires two
 * adapters over the view model's provinces and cities lists and observes those lists, the tab
 * index and a close event. The adapters hold the view model's lists, so a change only shows once
 * the matching observer calls notifyDataSetChanged.
 */
package com.zenvabex.app.ui.shop.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvabex.app.base.AbstractDialogFragment;
import com.zenvabex.app.binding.BaseRecyclerAdapter;
import com.zenvabex.app.databinding.RegionBinding2;
import com.zenvabex.app.databinding.RegionDialogBinding;
import com.zenvabex.app.model.Region;
import com.zenvabex.app.thread.ThreadPool;
import com.chongmuniao.R;

import java.util.List;

public class RegionDialog extends AbstractDialogFragment<RegionDialogBinding, RegionViewModel> {
    private BaseRecyclerAdapter<Region, RegionBinding2> provinceAdapter;
    private BaseRecyclerAdapter<Region, RegionBinding2> cityAdapter;
    private RegionSelectListener regionListener;

    /**
     * Stores the province, asks the view model for tab 1 and resets the city to an empty Region,
     * so a city chosen under an earlier province is not kept.
     */
    private void onProvinceSelected(int position, Region item) {
        viewModel.selectedProvince.setValue(item);
        viewModel.selectTab(1);
        viewModel.selectedCity.setValue(new Region());
    }

    private void onCitySelected(int position, Region item) {
        viewModel.selectedCity.setValue(item);
        // The listener is optional; without one the city is still recorded and the dialog still
        // closes.
        if (regionListener != null) {
            regionListener.onRegionSelected(viewModel.selectedProvince.get().name, viewModel.selectedCity.get().name);
        }

        // Marks only the city whose id matches the tapped one as selected; TextUtils.equals treats
        // two null ids as equal.
        for (Region region : viewModel.cities.get()) {
            region.selected = TextUtils.equals(region.id, item.id);
        }
        cityAdapter.notifyDataSetChanged();
        dismiss();
    }

    private void refreshProvinces(List<Region> regions) {
        provinceAdapter.notifyDataSetChanged();
    }

    private void refreshCities(List<Region> regions) {
        cityAdapter.notifyDataSetChanged();
    }

    /**
     * The observed tab index is used directly as the flipper's child index, so tab 0 shows the
     * first child and tab 1 the second; an index that is already displayed is skipped.
     */
    private void updateLoadingState(Integer visibility) {
        if (binding == null) return;
        if (binding.viewFlipper.getDisplayedChild() == visibility) return;
        binding.viewFlipper.setDisplayedChild(visibility);
    }

    private void onCloseRequested(Void ignore) {
        dismiss();
    }


    public void setOnRegionSelectedListener(RegionSelectListener regionListener) {
        this.regionListener = regionListener;
    }

    public interface RegionSelectListener {
        void onRegionSelected(String province, String city);
    }

    @Override
    protected void onBindingReady() {
        super.onBindingReady();

        viewModel.tabIndex.setValue(0);
        viewModel.selectedProvince.setValue(new Region());
        viewModel.selectedCity.setValue(new Region());

        ThreadPool.ioPool.execute(viewModel::loadRegions);
    }

    @Override
    public void initEventBinder() {
        super.initEventBinder();

        // The lists area takes three fifths of the screen height, e.g. 2400 px gives 2400 * 3 / 5
        // = 1440 px.
        int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        int contentHeight = screenHeight * 3 / 5;

        ViewGroup.LayoutParams params = binding.viewFlipper.getLayoutParams();
        params.height = contentHeight;
        binding.viewFlipper.setLayoutParams(params);

        // Adapters receive the view model's current list objects, and the observers below refresh
        // them when those lists change.
        provinceAdapter = new BaseRecyclerAdapter<>(activity, activity, viewModel.provinces.get(), R.layout.item_setting_edit_address);
        provinceAdapter.setOnItemClickListener((position, item) -> onProvinceSelected(position, item));
        cityAdapter = new BaseRecyclerAdapter<>(activity, activity, viewModel.cities.get(), R.layout.item_setting_edit_address);
        cityAdapter.setOnItemClickListener((position, item) -> onCitySelected(position, item));
        binding.provinceList.setAdapter(provinceAdapter);
        binding.cityList.setAdapter(cityAdapter);

        viewModel.provinces.observe(this, provinces -> refreshProvinces(provinces));
        viewModel.cities.observe(this, cities -> refreshCities(cities));
        viewModel.tabIndex.observe(this, visibility -> updateLoadingState(visibility));
        viewModel.closeEvent.observe(this, ignore -> onCloseRequested(ignore));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Anchors the dialog to the bottom edge; the null check skips this when the dialog has no
        // window.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_shop_region;
    }
}
