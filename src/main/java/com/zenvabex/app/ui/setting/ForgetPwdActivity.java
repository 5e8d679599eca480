/*
 * Lets the user enter a new password after the safety check, carrying the ticket that check
 * produced. initStatusBar reads target and ticket from the extras, and initView then uses target
 * to pick the title. Missing extras show an error toast and close the screen.
 */
package com.zenvabex.app.ui.setting;

import android.os.Bundle;
import android.text.Editable;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.databinding.ForgetPwdBinding;
import com.zenvabex.app.support.SimpleTextWatcher;
import com.zenvabex.app.util.ToastHelper;
import com.chongmuniao.R;

import com.gyf.immersionbar.ImmersionBar;

public class ForgetPwdActivity extends AbstractActivity<ForgetPwdBinding, ForgetPwdViewModel> {
    /**
     * Copied from the "target" extra; it is 0 when that extra is absent, which gives the
     * set-password title.
     */
    private int target;
    @Override
    protected void initView() {
        super.initView();
        // 1001: forgot password
        if (target == 1001) {
            binding.toolbar.textView.setText("忘记密码");
        } else {
            binding.toolbar.textView.setText("设置密码");
        }
        // One watcher serves both fields and clears the error text as soon as either field is
        // edited, so a stale message does not linger.
        SimpleTextWatcher watcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                viewModel.errorMessage.setValue("");
            }
        };
        binding.passwordEdit.addTextChangedListener(watcher);
        binding.accountEdit.addTextChangedListener(watcher);
    }

    @Override
    protected void onReady() {
        super.onReady();
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar bar = ImmersionBar.with(this);
        bar.fitsSystemWindows(false);
        bar.transparentStatusBar();
        bar.statusBarDarkFont(false);
        bar.init();
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            ToastHelper.show(this, "参数错误");
            finish();
            return;
        }
        target = extras.getInt("target");
        // Sent together with the new password in ForgetPwdViewModel.submitPassword.
        viewModel.ticket = extras.getString("ticket");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }

}
