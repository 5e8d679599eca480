/*
 * Handles the buttons of the receive confirmation built by CommonOrdersViewModel.confirmReceive.
 * The primary button closes the dialog, and the secondary button confirms receipt of the stored
 * order.
 */
package com.zenvabex.app.ui.mine.orders;

import androidx.fragment.app.DialogFragment;

import com.zenvabex.app.dialog.DialogActions;
import com.zenvabex.app.dialog.MessageDialog;

public final class ReceiveOrderDialogListener implements MessageDialog.ButtonListener {

    public final CommonOrdersViewModel viewModel;

    public final String orderNo;

    public ReceiveOrderDialogListener(CommonOrdersViewModel viewModel, String orderNo) {
        this.viewModel = viewModel;
        this.orderNo = orderNo;
    }

    @Override
    public void onPrimaryClick(DialogFragment dialog) {
        DialogActions.dismissDialog(this, dialog);
    }

    @Override
    public final void onSecondaryClick(DialogFragment dialog) {
        // The dialog goes along with the order number, so it is closed only after the request
        // succeeds.
        viewModel.receiveOrder(orderNo, dialog);
    }

}
