/*
 * Verification step that has to pass before the password screen opens. It prefills the account
 * phone from appConfig and lets the phone-code base class drive code entry on the two fields it
 * returns. A verified code yields a ticket through ticketData, which opens SetPwdActivity, while
 * verifyDone opens the customer service chat instead.
 */
package com.zenvabex.app.ui.mine.setting.password;

import android.content.Intent;
import android.widget.EditText;

import com.zenvabex.app.databinding.SetPwdSafeCheckBinding;
import com.zenvabex.app.qiyu.ServiceMessageSender;
import com.zenvabex.app.ui.base.AbstractPhoneActivity;
import com.chongmuniao.R;

public class SetPwdSafeCheckActivity extends AbstractPhoneActivity<SetPwdSafeCheckBinding, SetPwdSafeCheckViewModel> {

    @Override
    protected void initView() {
        super.initView();
        binding.toolbar.titleText.setText("设置密码");
    }

    @Override
    protected void onReady() {
        super.onReady();
        viewModel.phone.setValue(viewModel.appConfig.phone);
        viewModel.ticketData.observe(this, this::goToSetPassword);
        viewModel.verifyDone.observe(this, this::onVerifyDone);
    }

    private void goToSetPassword(String ticket) {
        Intent intent = new Intent(this, SetPwdActivity.class);
        intent.putExtra("ticket", ticket);
        startActivity(intent);
        // Finishing keeps the back button from returning to the verification step once the ticket
        // has been handed over.
        finish();
    }

    private void onVerifyDone(Void unused) {
        ServiceMessageSender.startServiceChat(this);
    }

    @Override
    protected EditText codeEditText() {
        return binding.oldPasswordEdit;
    }

    @Override
    protected EditText phoneEditText() {
        return binding.newPasswordEdit;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_password_safe_check;
    }
}
