/*
 * Shows one license image whose address comes from the "url" extra; with no extras the screen just
 * finishes, and a missing key stores an empty string, which ShopLicenseViewModel treats as nothing
 * to open.
 */
package com.zenvabex.app.ui.shop;

import android.os.Bundle;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.databinding.ShopLicenseBinding;
import com.chongmuniao.R;

public class ShopLicenseActivity extends AbstractActivity<ShopLicenseBinding, ShopLicenseViewModel> {

    @Override
    protected void initView() {
        super.initView();

        binding.titleBar.titleText.setText("查看商家资质");

    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();

        final Bundle extras = getIntent().getExtras();
        if (extras == null) {
            finish();
            return;
        }

        viewModel.licenseUrl.setValue(extras.getString("url", ""));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_license;
    }
}
