/*
 * Form for adding a payout bank card. A bank choice arrives through the view model's bank value,
 * which focuses the card field. The view model's submit event opens an AddBankDialog that
 * summarizes account, bank, owner and ID number, and onDialogDismissed then has the view model
 * submit the card. initStatusBar copies the caller's ticket extra into the view model, and without
 * extras the page closes.
 */
package com.zenvabex.app.ui.store;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.DialogFragment;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.databinding.ActivityAddBankBinding;
import com.zenvabex.app.model.Bank;
import com.zenvabex.app.ui.store.dialog.AddBankDialog;
import com.zenvabex.app.util.ToastHelper;
import com.chongmuniao.R;

public class AddBankActivity extends AbstractActivity<ActivityAddBankBinding, AddBankViewModel> {


    /**
     * Tapping the content area only hides the soft keyboard.
     */
    private void onSubmitClick(View view) {
        hideKeyboard();
    }

    private void focusInput() {
        showKeyboard(binding.cardEt);
    }

    /**
     * Submits the card through the view model; the dialog argument is not used.
     */
    private void dismissDialog(DialogFragment dialog) {
        viewModel.submitBankCard();
    }

    private void showWithdrawDialog() {
        AddBankDialog dialog = AddBankDialog.newInstance(viewModel.accountNumber.get(), viewModel.bank.get().name, viewModel.ownerName.get(), viewModel.ownerIdNumber.get());
        dialog.setListener(new AddBankDialogListener(this));
        dialog.show(getSupportFragmentManager(), "withdraw_dialog");
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.cardEt.getWindowToken(), 0);
    }

    private void onBankLoaded(Bank bank) {
        // A bank with no id is ignored, so focus and keyboard appear only once a real bank is set;
        // the keyboard request runs 300 ms after the focus request.
        if (TextUtils.isEmpty(bank.id)) return;
        binding.cardEt.requestFocus();
        binding.cardEt.postDelayed(() -> focusInput(), 300);
    }

    private void onWithdrawRequested(Void ignore) {
        showWithdrawDialog();
    }

    protected void showKeyboard(View view) {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
    }

    @Override
    protected void initView() {
        super.initView();
        binding.toolbar.titleText.setText("添加银行卡");
        binding.contentLayout.setOnClickListener(view -> onSubmitClick(view));
    }

    @Override
    protected void onReady() {
        super.onReady();
        viewModel.bank.observe(this, bank -> onBankLoaded(bank));
        viewModel.submitEvent.observe(this, ignore -> onWithdrawRequested(ignore));
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            ToastHelper.show(this, "参数异常");
            finish();
            return;
        }
        // A missing "ticket" key becomes an empty string; submitBankCard sends this ticket with
        // the card.
        viewModel.ticket = extras.getString("ticket", "");
    }

    public void onDialogDismissed(DialogFragment dialog) {
        dismissDialog(dialog);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_add_bank;
    }
}
