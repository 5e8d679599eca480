/*
 * Bottom-sheet picker that steps the user through province, city and district lists held by
 * RegionViewModel, one list per child of a view flipper. Region data loads on an IO thread once
 * the binding is ready. Each adapter wraps the view model's own list object, so the model only
 * changes those lists and the dialog refreshes the adapters when they signal a change. Tapping a
 * row stores the choice and asks the model for the next tab, and the dialog watches that tab index
 * to flip pages. Picking a district reports all three names to the listener and closes the dialog.
 */
package com.zenvabex.app.ui.setting.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvabex.app.base.AbstractDialogFragment;
import com.zenvabex.app.binding.BaseRecyclerAdapter;
import com.zenvabex.app.databinding.RegionBinding;
import com.zenvabex.app.databinding.RegionBinding2;
import com.zenvabex.app.thread.ThreadPool;
import com.zenvabex.app.model.Region;
import com.chongmuniao.R;

import java.util.List;

public class RegionDialog extends AbstractDialogFragment<RegionBinding, RegionViewModel> {
    private RegionSelectListener listener;
    private BaseRecyclerAdapter<Region, RegionBinding2> provinceAdapter;
    private BaseRecyclerAdapter<Region, RegionBinding2> cityAdapter;
    private BaseRecyclerAdapter<Region, RegionBinding2> districtAdapter;

    /**
     * Runs for every tabIndex change. It returns early when the binding is gone or the flipper
     * already shows that child, so a repeated value causes no extra page switch.
     */
    private void showTab(Integer integer) {
        if ( null == binding ) {
            return;
        }
        if (binding.flipper.getDisplayedChild() == integer) {
            return;
        }
        binding.flipper.setDisplayedChild(integer);
    }

    private void onDismissRequested(Void v) {
        dismiss();
    }

    /**
     * The province must be stored before selectTab(1), because selectTab builds the city list from
     * selectedProvince's children. City and district are then reset to empty Regions so choices
     * made under another province are not reported later.
     */
    private void onProvinceSelected(int position, Region model) {
        viewModel.selectedProvince.setValue(model);
        viewModel.selectTab(1);
        viewModel.selectedCity.setValue(new Region());
        viewModel.selectedDistrict.setValue(new Region());
    }

    private void onCitySelected(int position, Region model) {
        viewModel.selectedCity.setValue(model);
        viewModel.selectTab(2);
        viewModel.selectedDistrict.setValue(new Region());
    }

    /**
     * The names passed to the listener come from the province and city stored by the earlier taps,
     * so this relies on those steps having run first.
     */
    private void onDistrictSelected(int position, Region model) {
        viewModel.selectedDistrict.setValue(model);
        if ( null != listener ) {
            listener.onRegionSelected(viewModel.selectedProvince.get().name,viewModel.selectedCity.get().name,viewModel.selectedDistrict.get().name);
        }
        // Only the district whose id matches the tapped one is flagged as selected, so reopening
        // the list highlights a single row.
        for (Region region : viewModel.districts.get()) {
            region.selected = TextUtils.equals(region.id, model.id);
        }
        districtAdapter.notifyDataSetChanged();
        dismiss();
    }

    private void onProvincesChanged(List<Region> regions) {
        provinceAdapter.notifyDataSetChanged();
    }

    private void onCitiesChanged(List<Region> regions) {
        cityAdapter.notifyDataSetChanged();
    }

    private void onDistrictsChanged(List<Region> regions) {
        districtAdapter.notifyDataSetChanged();
    }

    public void setListener(RegionSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindingReady() {
        super.onBindingReady();
        // loadRegions reads and parses a file, so it runs on the IO pool rather than the main
        // thread.
        ThreadPool.ioPool.execute(viewModel::loadRegions);
    }

    @Override
    public void initEventBinder() {
        super.initEventBinder();
        // The flipper is fixed at three fifths of the screen height whatever the list lengths. For
        // example, 1920 px gives 1920 * 3 / 5 = 1152 px.
        final int height = activity.getResources().getDisplayMetrics().heightPixels;
        ViewGroup.LayoutParams lp = binding.flipper.getLayoutParams();
        lp.height = height * 3 / 5;
        binding.flipper.setLayoutParams(lp);
        // Each adapter gets the list instance inside the view model's observable, so later clear
        // and add calls on that list appear after notifyDataSetChanged without building new
        // adapters.
        provinceAdapter = new BaseRecyclerAdapter<>(activity, activity, viewModel.provinces.get(), R.layout.item_setting_edit_address);
        provinceAdapter.setOnItemClickListener(this::onProvinceSelected);
        cityAdapter = new BaseRecyclerAdapter<>(activity, activity, viewModel.cities.get(), R.layout.item_setting_edit_address);
        cityAdapter.setOnItemClickListener(this::onCitySelected);
        districtAdapter = new BaseRecyclerAdapter<>(activity, activity, viewModel.districts.get(), R.layout.item_setting_edit_address);
        districtAdapter.setOnItemClickListener(this::onDistrictSelected);
        binding.firstList.setAdapter(provinceAdapter);
        binding.secondList.setAdapter(cityAdapter);
        binding.thirdList.setAdapter(districtAdapter);
        viewModel.provinces.observe(this, this::onProvincesChanged);
        viewModel.cities.observe(this, this::onCitiesChanged);
        viewModel.districts.observe(this, this::onDistrictsChanged);
        viewModel.tabIndex.observe(this, this::showTab);
        viewModel.dismissEvent.observe(this, this::onDismissRequested);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set here, before onCreateDialog builds the dialog, so the no-title bottom
        // style takes effect.
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The window can be null, so gravity is applied only when it exists. Bottom gravity pins
        // the dialog to the lower edge of the screen.
        if ( null != dialog.getWindow() ) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_setting_region;
    }

    public interface RegionSelectListener {
        void onRegionSelected(String province,String city,String district);
    }
}
