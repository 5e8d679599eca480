/*
 * Withdrawal form with an amount field limited to two decimals, a control that fills in the whole
 * balance, and a submit control that opens a customer service chat. When the view model emits
 * withdrawEvent, a safety check dialog appears, and its ticket is passed on to AddBankActivity.
 * When it emits serviceChargeRate, a confirmation dialog shows the rate with the entered amount
 * and calls submitWithdraw on confirm.
 */
package com.zenvabex.app.ui.store;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.qiyu.ServiceMessageSender;
import com.zenvabex.app.databinding.WithdrawBinding;
import com.zenvabex.app.support.SimpleTextWatcher;
import com.zenvabex.app.ui.store.dialog.SafeCheckDialog;
import com.zenvabex.app.ui.store.dialog.WithdrawDialog;
import com.zenvabex.app.util.AppUtils;
import com.chongmuniao.R;

public class WithdrawActivity extends AbstractActivity<WithdrawBinding, WithdrawViewModel> {

    @Override
    protected void initView() {
        super.initView();
        binding.footer.titleText.setText("申请提现");
        binding.amountInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // A typed amount is shown large and bold; an empty field goes back to the smaller
                // normal style.
                if (!TextUtils.isEmpty(s)) {
                    binding.amountInput.setTextSize(36);
                    binding.amountInput.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    binding.amountInput.setTextSize(20);
                    binding.amountInput.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        });

        binding.titleLabel.setOnClickListener(v -> onMaxClick(v));
        binding.container.setOnClickListener(v -> onSubmitClick(v));

        // A lone '.' typed into an empty field becomes "0.". Once the text already has two digits
        // after the point, any insertion is rejected by returning an empty string, so 12.34 takes
        // no further key. Returning null keeps the input as typed.
        binding.amountInput.setFilters(new InputFilter[]{ (source, start, end, dest, dstart, dend) -> {
            if (dest.length() == 0 && source.equals(".")) {
                return "0.";
            }
            String[] chars = dest.toString().split("\\.");
            if (chars.length > 1) {
                String second = chars[1];
                if (second.length() == 2) {
                    return "";
                }
            }
            return null;
        }});
    }

    private void showSafeCheckDialog() {
        SafeCheckDialog dialog = new SafeCheckDialog();
        dialog.setCallback((dialog1, ticket) -> {
            goToAddBank(dialog1, ticket);
        });
        dialog.show(getSupportFragmentManager(), "safe_check_dialog");
    }

    @Override
    protected void onReady() {
        super.onReady();
        viewModel.withdrawEvent.observe(this, aVoid -> {
            onSafeCheckRequired(aVoid);
        });

        viewModel.serviceChargeRate.observe(this, aDouble -> {
            showWithdrawDialog(aDouble);
        });
    }

    private void showWithdrawDialog(double serviceChargeRate) {
        // amount must hold text that parseDouble accepts when the rate arrives, otherwise
        // parseDouble throws NumberFormatException.
        WithdrawDialog dialog = WithdrawDialog.newInstance(serviceChargeRate, Double.parseDouble(viewModel.amount.get()));
        dialog.setOnConfirmListener(fragment -> onDialogDismissed(fragment));
        dialog.show(getSupportFragmentManager(), "withdraw_dialog");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_withdraw;
    }

    private void onSafeCheckRequired(Void v) {
        showSafeCheckDialog();
    }

    private void onMaxClick(View view) {
        binding.amountInput.setText(AppUtils.formatDecimal(viewModel.balance.get()));
        // The cursor moves to the end of the formatted balance, so further typing appends.
        binding.amountInput.setSelection(binding.amountInput.getText().length());
    }

    private void onSubmitClick(View view) {
        ServiceMessageSender.startServiceChat(this);
    }

    private void goToAddBank(DialogFragment dialog, String ticket) {
        // The check dialog is closed before AddBankActivity opens with the ticket it produced.
        dialog.dismiss();
        Intent intent = new Intent(this, AddBankActivity.class);
        intent.putExtra("ticket", ticket);
        startActivity(intent);
    }

    public void onDialogDismissed(DialogFragment fragment) {
        onWithdrawDismissed(fragment);
    }

    private void onWithdrawDismissed(DialogFragment fragment) {
        // Confirming the dialog is the step that submits the withdrawal.
        viewModel.submitWithdraw();
    }
}
