package com.zenvabex.app.ui.login;

import android.content.Intent;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.zenvabex.app.databinding.LoginBinding;
import com.zenvabex.app.ui.base.AbstractPhoneActivity;
import com.chongmuniao.R;

/**
 * Login screen: SMS code, password or WeChat. Closes once logged in, also when the login ends on
 * the bind-phone screen.
 */
public class LoginActivity extends AbstractPhoneActivity<LoginBinding, LoginViewModel> {

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // BindPhoneActivity answers RESULT_OK after a WeChat login with a newly bound phone.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    // In this binding codeInput holds the phone and phoneInput the code (see LoginActivityBinding).
    @Override
    protected EditText phoneEditText() {
        return binding.codeInput;
    }

    @Override
    protected EditText codeEditText() {
        return binding.phoneInput;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }
}
