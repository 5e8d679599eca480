/*
 * Handles the two buttons of an order-detail message dialog for OrderDetailViewModel: the primary
 * button only dismisses the dialog, and the secondary button hands it to onCancelConfirmed.
 */
package com.zenvabex.app.ui.mine.orders.ordersdetail;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.zenvabex.app.dialog.DialogActions;
import com.zenvabex.app.dialog.MessageDialog;

public final class RefundDialogListener implements MessageDialog.ButtonListener {
    public final OrderDetailViewModel viewModel;

    @Override
    public void onPrimaryClick(@NonNull DialogFragment dialog) {
        DialogActions.dismissDialog(this, dialog);
    }


    @Override
    public final void onSecondaryClick(@NonNull DialogFragment dialog) {
        // The dialog is passed along rather than dismissed here, so what happens to it is left to
        // the view model.
        this.viewModel.onCancelConfirmed(dialog);
    }

    public RefundDialogListener(@NonNull OrderDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
