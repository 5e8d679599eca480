package com.zenvabex.app.ui.store;

import androidx.fragment.app.DialogFragment;

import com.zenvabex.app.dialog.DialogActions;
import com.zenvabex.app.dialog.MessageDialog;

/** Button listener that forwards the secondary click to BankViewModel */
public final class BankDialogListener implements MessageDialog.ButtonListener {

    /** Enclosing view model */
    public final BankViewModel viewModel;

    /**
     * Create a new listener
     *
     * @param viewModel enclosing view model
     */
    public BankDialogListener(BankViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onPrimaryClick(DialogFragment dialog) {
        // The primary button only dismisses the dialog and never reaches the view model.
        DialogActions.dismissDialog(this, dialog);
    }

    @Override
    public final void onSecondaryClick(DialogFragment dialog) {
        // The secondary button goes to the view model's onSafeCheckConfirmed, not to an activity.
        viewModel.onSafeCheckConfirmed(dialog);
    }
}
