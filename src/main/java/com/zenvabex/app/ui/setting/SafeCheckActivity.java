/*
 * Runs the phone and code check that comes before setting or resetting a password, then hands the
 * resulting ticket to ForgetPwdActivity. initStatusBar reads target from the extras, which chooses
 * the verify action in the view model and, in initView, the title and phone prefill. When the view
 * model emits a ticket, this activity starts ForgetPwdActivity for a result and finishes itself
 * once that screen returns RESULT_OK.
 */
package com.zenvabex.app.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.zenvabex.app.databinding.SafeCheckBinding;
import com.zenvabex.app.ui.base.AbstractPhoneActivity;
import com.zenvabex.app.util.ToastHelper;
import com.chongmuniao.R;

import com.gyf.immersionbar.ImmersionBar;

public class SafeCheckActivity extends AbstractPhoneActivity<SafeCheckBinding, SafeCheckViewModel> {
    private int target;

    @Override
    protected void initView() {
        super.initView();
        // 1002: set password, 1001: forgot password
        if (target == 1002) {
            // For target 1002 the phone stored in appConfig is filled in when one is present.
            String phone = appConfig.phone;
            if (phone != null) {
                viewModel.phone.setValue(phone);
            }
            binding.includedBar.textView.setText("设置密码");
        } else if (target == 1001) {
            binding.includedBar.textView.setText("忘记密码");
        } else {
            binding.includedBar.textView.setText("安全验证");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts, so a successful password change on the next screen also closes
        // this one.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void onReady() {
        super.onReady();
        viewModel.ticketEvent.observe(this, ticket -> openForgetPwd(ticket));
    }

    private void openForgetPwd(String ticket) {
        Intent intent = new Intent(this, ForgetPwdActivity.class);
        intent.putExtra("ticket", ticket);
        // The target is passed on so the next screen picks the matching title, and it is also
        // reused as the request code.
        intent.putExtra("target", target);
        startActivityForResult(intent, target);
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
        // Both password targets use "verify"; any other target keeps the view model's initial
        // action.
        if (target == 1001 || target == 1002) {
            viewModel.action = "verify";
        }
    }

    /**
     * codeEditText and phoneEditText hand AbstractPhoneActivity the two inputs it works with.
     */
    @Override
    protected EditText codeEditText() {
        return binding.passwordInput;
    }

    @Override
    protected EditText phoneEditText() {
        return binding.phoneInput;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_safe_check;
    }
}
