/*
 * Static helper whose single method dismisses the dialog fragment passed to it.
 */
package com.zenvabex.app.dialog;

import androidx.fragment.app.DialogFragment;

public final class DialogActions {

    public static void dismissDialog(MessageDialog.ButtonListener listener, DialogFragment dialog) {
        dialog.dismiss();
    }

}
