/*
 * Shows a withdrawal confirmation dialog. The rate and amount travel through the fragment
 * arguments into the view model's serviceCharge and balance fields. When the view model's submit
 * event fires, the dialog closes and notifies the caller's button listener.
 */
package com.zenvabex.app.ui.store.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zenvabex.app.base.AbstractDialogFragment;
import com.zenvabex.app.databinding.WithdrawDialogBinding;
import com.zenvabex.app.dialog.MessageDialog;
import com.chongmuniao.R;

public class WithdrawDialog extends AbstractDialogFragment<WithdrawDialogBinding, WithdrawViewModel> {
    private double rate;
    private double amount;
    private MessageDialog.ButtonListener confirmListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.AppDialog);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_store_withdraw;
    }

    public static WithdrawDialog newInstance(double rate, double amount) {
        WithdrawDialog dialog = new WithdrawDialog();
        Bundle bundle = new Bundle();
        bundle.putDouble("rate", rate);
        bundle.putDouble("amount", amount);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Dismisses before notifying, and reports the confirmation through the listener's
     * onSecondaryClick.
     */
    private void onConfirm(Void v) {
        dismiss();
        if (this.confirmListener != null) {
            confirmListener.onSecondaryClick(this);
        }
    }

    @Override
    protected void onBindingReady() {
        super.onBindingReady();
        viewModel.submitEvent.observe(this, this::onConfirm);
    }

    @Override
    protected void initData() {
        super.initData();
        if (getArguments() != null) {
            rate = getArguments().getDouble("rate");
            amount = getArguments().getDouble("amount");
        } else {
            dismiss();
        }
    }

    @Override
    public void initEventBinder() {
        super.initEventBinder();
        // Hands the values read from the arguments in initData to the view model, which holds them
        // as serviceCharge and balance.
        viewModel.serviceCharge = rate;
        viewModel.balance = amount;
    }

    public void setOnConfirmListener(MessageDialog.ButtonListener listener) {
        this.confirmListener = listener;
    }
}
