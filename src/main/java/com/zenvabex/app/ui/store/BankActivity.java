/*
 * Shows the bound payout account and runs the change flow. The view model's unbindEvent opens a
 * SafeCheckDialog, and once that check yields a ticket the dialog is closed and AddBankActivity
 * starts with the ticket as its "ticket" extra.
 */
package com.zenvabex.app.ui.store;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.databinding.BankBinding2;
import com.zenvabex.app.ui.store.dialog.SafeCheckDialog;
import com.chongmuniao.R;

public class BankActivity extends AbstractActivity<BankBinding2, BankViewModel> {

    private void onUnbindRequested(Void ignore) {
        showSafeCheckDialog();
    }

    private void openAddBank(DialogFragment dialogFragment, String ticket) {
        dialogFragment.dismiss();

        Intent intent = new Intent(this, AddBankActivity.class);
        // AddBankActivity reads this key into its view model and sends it with the new card.
        intent.putExtra("ticket", ticket);
        startActivity(intent);
    }

    private void showSafeCheckDialog() {
        SafeCheckDialog safeCheckDialog = new SafeCheckDialog();
        safeCheckDialog.setCallback((dialog, ticket) -> openAddBank(dialog, ticket));
        safeCheckDialog.show(getSupportFragmentManager(), "safe_check_dialog");
    }

    @Override
    protected void initView() {
        super.initView();
        binding.toolbar.titleText.setText("收款账号");
    }

    @Override
    protected void onReady() {
        super.onReady();
        viewModel.unbindEvent.observe(this, ignore -> onUnbindRequested(ignore));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_bank;
    }
}
