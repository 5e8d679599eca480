/*
 * Routes message-dialog buttons for DetailActivity: the primary button only dismisses the dialog,
 * and the secondary forwards just the dialog to the activity's onDialogResult, with no other data
 * attached.
 */
package com.zenvabex.app.ui.shop;

import androidx.fragment.app.DialogFragment;

import com.zenvabex.app.dialog.DialogActions;
import com.zenvabex.app.dialog.MessageDialog;

public final class DetailDialogListener implements MessageDialog.ButtonListener {
    public final DetailActivity activity;

    public DetailDialogListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrimaryClick(DialogFragment dialog) {
        DialogActions.dismissDialog(this, dialog);
    }

    @Override
    public final void onSecondaryClick(DialogFragment dialog) {
        this.activity.onDialogResult(dialog);
    }
}
