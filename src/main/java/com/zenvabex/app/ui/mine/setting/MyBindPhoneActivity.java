/*
 * Shows the bound-phone screen and sets its title in the layout's toolbar; everything else comes
 * from the layout and MyBindPhoneViewModel.
 */
package com.zenvabex.app.ui.mine.setting;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.databinding.BindPhoneBinding;
import com.chongmuniao.R;

/**
 * 我的绑定手机
 */
public class MyBindPhoneActivity extends AbstractActivity<BindPhoneBinding, MyBindPhoneViewModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_bind_phone;
    }

    @Override
    protected void initView() {
        super.initView();
        binding.toolbar.titleText.setText("手机号绑定");
    }
}
