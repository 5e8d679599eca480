/*
 * BindPhoneActivity is the phone-binding screen. It reuses AbstractPhoneActivity's phone and code
 * handling, pointing it at its own two fields. It passes the WeChat openid and access_token from
 * its extras into BindPhoneViewModel before the user binds.
 */
package com.zenvabex.app.ui.login;

import android.os.Bundle;
import android.widget.EditText;

import com.zenvabex.app.databinding.BindPhoneBinding2;
import com.zenvabex.app.ui.base.AbstractPhoneActivity;
import com.chongmuniao.R;

/**
 * Bind-phone step of a WeChat login; LoginViewModel starts it with the WeChat openid and
 * access_token.
 */
public class BindPhoneActivity extends AbstractPhoneActivity<BindPhoneBinding2, BindPhoneViewModel> {

    @Override
    protected void initView() {
        super.initView();
        // Sets the toolbar title to the bind-phone heading.
        binding.toolbar.textView.setText("绑定手机号");
        // Without extras, openId and accessToken stay null, and the later oauthLogin call is sent
        // with nulls.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            viewModel.openId = extras.getString("openid");
            viewModel.accessToken = extras.getString("access_token");
        }
    }

    @Override
    protected EditText phoneEditText() {
        return binding.phoneEdit;
    }

    @Override
    protected EditText codeEditText() {
        return binding.codeEdit;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }
}
