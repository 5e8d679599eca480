/*
 * Screen for entering and confirming a new password once a phone check has produced a ticket. The
 * ticket arrives as an intent extra and is copied into SetPwdViewModel before the view is built.
 * The checks and the request live in the view model; this activity only titles the toolbar and
 * clears the error hint when a field changes.
 */
package com.zenvabex.app.ui.mine.setting.password;

import android.os.Bundle;
import android.text.Editable;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.databinding.ActivitySetPwdBinding;
import com.zenvabex.app.support.SimpleTextWatcher;
import com.zenvabex.app.util.ToastHelper;
import com.chongmuniao.R;

public class SetPwdActivity extends AbstractActivity<ActivitySetPwdBinding, SetPwdViewModel> {

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // Without extras there is no ticket to send with the new password, so the screen shows an
        // error toast and closes. A bundle that lacks the "ticket" key still gets past this check
        // and leaves ticket null.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            ToastHelper.show(this, "参数错误");
            finish();
            return;
        }
        viewModel.ticket = extras.getString("ticket");
    }

    @Override
    protected void initView() {
        super.initView();
        binding.toolbar.titleText.setText("修改密码");
        // Clears the error hint as soon as either field is edited
        SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                viewModel.errorMessage.setValue("");
            }
        };
        binding.confirmEt.addTextChangedListener(textWatcher);
        binding.nameEt.addTextChangedListener(textWatcher);
    }

    @Override
    protected void onReady() {
        super.onReady();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_password;
    }
}
