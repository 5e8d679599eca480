package com.zenvabex.app.ui.store;

import androidx.fragment.app.DialogFragment;

import com.zenvabex.app.dialog.DialogActions;
import com.zenvabex.app.dialog.MessageDialog;

/** Button listener that forwards the secondary click to AddBankActivity */
public final class AddBankDialogListener implements MessageDialog.ButtonListener {

    /** Enclosing activity */
    public final AddBankActivity activity;

    /**
     * Create a new listener
     *
     * @param activity enclosing activity
     */
    public AddBankDialogListener(AddBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrimaryClick(DialogFragment dialog) {
        // The primary button only dismisses the dialog and never reaches the activity.
        DialogActions.dismissDialog(this, dialog);
    }

    @Override
    public final void onSecondaryClick(DialogFragment dialog) {
        // Only the secondary button is forwarded, together with the dialog.
        activity.onDialogDismissed(dialog);
    }
}
