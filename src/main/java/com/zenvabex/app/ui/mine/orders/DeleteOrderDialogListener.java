/*
 * Handles the buttons of the delete-order confirmation built by
 * CommonOrdersViewModel.confirmDelete. The primary button closes the dialog, and the secondary
 * button passes both stored values and the dialog to deleteOrder.
 */
package com.zenvabex.app.ui.mine.orders;

import androidx.fragment.app.DialogFragment;

import com.zenvabex.app.dialog.DialogActions;
import com.zenvabex.app.dialog.MessageDialog;

public final class DeleteOrderDialogListener implements MessageDialog.ButtonListener {

    public final CommonOrdersViewModel viewModel;

    /**
     * Passed through unchanged; CommonOrdersViewModel turns it into a boolean by comparing it with
     * "Y".
     */
    public final String deleteFlag;
    public final String orderId;

    public DeleteOrderDialogListener(CommonOrdersViewModel viewModel, String deleteFlag, String orderId) {
        this.viewModel = viewModel;
        this.deleteFlag = deleteFlag;
        this.orderId = orderId;
    }

    @Override
    public void onPrimaryClick(DialogFragment dialog) {
        DialogActions.dismissDialog(this, dialog);
    }

    @Override
    public final void onSecondaryClick(DialogFragment dialog) {
        viewModel.deleteOrder(deleteFlag, orderId, dialog);
    }
}
