/*
 * Shows the form for adding or editing a shipping address and writes the user's choices back into
 * EditAddressViewModel. initStatusBar copies the "from" flag and any passed-in Address from the
 * extras into the view model. The title then depends on whether that address has an id. The view
 * model's regionRequest event opens a RegionDialog, and the dialog's pick and the default switch
 * both change the same shared Address object.
 */
package com.zenvabex.app.ui.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CompoundButton;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.databinding.EditAddressBinding;
import com.zenvabex.app.model.Address;
import com.zenvabex.app.ui.setting.dialog.RegionDialog;
import com.chongmuniao.R;

import com.gyf.immersionbar.ImmersionBar;

public class EditAddressActivity extends AbstractActivity<EditAddressBinding, EditAddressViewModel> {
    @Override
    protected void initView() {
        super.initView();
        // An address with no id has not been saved yet, so the screen uses the add title; any id
        // means editing.
        if (TextUtils.isEmpty(viewModel.address.get().id)) {
            binding.includedLayout.titleText.setText("添加收货地址");
        } else {
            binding.includedLayout.titleText.setText("编辑收货地址");
        }
        binding.defaultSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onDefaultChanged(buttonView, isChecked);
        });
    }

    @Override
    protected void onReady() {
        super.onReady();
        viewModel.regionRequest.observe(this, aVoid -> onRegionRequest(aVoid));
    }

    private void showRegionDialog() {
        RegionDialog dialog = new RegionDialog();
        dialog.setListener((province, city, district) -> onRegionSelected(province, city, district));
        dialog.show(getSupportFragmentManager(), "region_dialog");
    }

    private void onRegionRequest(Void aVoid) {
        showRegionDialog();
    }

    private void onDefaultChanged(CompoundButton buttonView, boolean isChecked) {
        // Mutates the held Address in place, then sets the same object back so observers are
        // notified even though the reference did not change.
        viewModel.address.get().def = isChecked;
        viewModel.address.setValue(viewModel.address.getValue());
    }

    private void onRegionSelected(String province, String city, String district) {
        // Joins the three parts with hyphens, so "A", "B" and "C" become "A-B-C". notifyChanged is
        // needed because only a field of the held object changed.
        viewModel.address.get().region = province + "-" + city + "-" + district;
        viewModel.address.notifyChanged();
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar bar = ImmersionBar.with(this);
        bar.keyboardEnable(true);
        bar.init();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Defaults to 2 when absent, matching the view model's initial value; only 1 makes a
            // saved address get posted back.
            viewModel.fromSource = extras.getInt("from", 2);
            Address address = extras.getParcelable("address");
            if (address != null) {
                // notDefault becomes the inverse of the passed address's flag; without an address
                // it keeps the view model's initial true.
                viewModel.notDefault = !address.def;
                viewModel.address.setValue(address);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_edit_address;
    }
}
