/*
 * Runs the funds screen and the step into withdrawing. When the view model raises withdrawEvent, a
 * confirmation dialog is built with a FundDialogListener that holds this activity. The public
 * onDialogDismissed dismisses the given dialog and then opens WithdrawActivity.
 */
package com.zenvabex.app.ui.store;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.databinding.FundBinding;
import com.zenvabex.app.dialog.MessageDialog;
import com.chongmuniao.R;

/**
 * Funds overview: balance, bills, withdraw and withdraw history. When the withdraw type does not
 * open the withdraw screen directly, a confirmation comes first.
 */
public class FundActivity extends AbstractActivity<FundBinding, FundViewModel> {

    private void onWithdrawRequested(Void ignore) {
        MessageDialog.Builder builder = new MessageDialog.Builder();
        builder.setMessage("提现将转入您绑定的银行卡，是否继续？");
        // The primary button is the cancel choice, and the secondary one is the choice that goes
        // on to withdraw.
        builder.setPrimaryButtonText("取消");
        builder.setSecondaryButtonText("去提现");
        builder.setListener(new FundDialogListener(this));
        showDialog(builder);
    }

    public void onDialogDismissed(DialogFragment dialog) {
        // The dialog is dismissed before WithdrawActivity starts, so it is gone from this screen
        // when the user comes back.
        dialog.dismiss();
        startActivity(new Intent(this, WithdrawActivity.class));
    }

    @Override
    protected void initView() {
        super.initView();
        binding.titleBar.titleText.setText("资金管理");
    }

    @Override
    protected void onReady() {
        super.onReady();
        // The event's value is only passed along; the dialog content is fixed in
        // onWithdrawRequested.
        viewModel.withdrawEvent.observe(this, ignore -> onWithdrawRequested(ignore));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_fund;
    }
}
