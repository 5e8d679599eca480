/*
 * Handles the buttons of the cancel-order confirmation built by
 * CommonOrdersViewModel.confirmCancelOrder. The primary button just closes the dialog, and the
 * secondary button cancels the stored order.
 */
package com.zenvabex.app.ui.mine.orders;

import androidx.fragment.app.DialogFragment;

import com.zenvabex.app.dialog.DialogActions;
import com.zenvabex.app.dialog.MessageDialog;

public final class CancelOrderDialogListener implements MessageDialog.ButtonListener {

    public final CommonOrdersViewModel viewModel;

    public final String orderNo;

    public CancelOrderDialogListener(CommonOrdersViewModel viewModel, String orderNo) {
        this.viewModel = viewModel;
        this.orderNo = orderNo;
    }

    @Override
    public void onPrimaryClick(DialogFragment dialog) {
        DialogActions.dismissDialog(this, dialog);
    }

    @Override
    public final void onSecondaryClick(DialogFragment dialog) {
        // The dialog is passed on so that it is dismissed only after the cancel request succeeds.
        viewModel.cancelOrder(orderNo, dialog);
    }
}
