package com.zenvabex.app.ui.shop;

import androidx.fragment.app.DialogFragment;

import com.zenvabex.app.dialog.DialogActions;
import com.zenvabex.app.dialog.MessageDialog;

/**
 * The primary button only dismisses. The secondary button forwards the dialog to the handler given
 * at construction, via onDialogDismiss.
 */
public final class OrderDialogListener implements MessageDialog.ButtonListener {
    public final OrderViewModel.OrderActionHandler orderHandler;

    public OrderDialogListener(OrderViewModel.OrderActionHandler orderHandler) {
        this.orderHandler = orderHandler;
    }

    @Override
    public void onPrimaryClick(DialogFragment dialog) {
        DialogActions.dismissDialog(this, dialog);
    }

    @Override
    public final void onSecondaryClick(DialogFragment dialog) {
        this.orderHandler.onDialogDismiss(dialog);
    }
}
