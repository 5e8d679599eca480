/*
 * Button handler for a confirm dialog that offers to open a URL outside the page: the primary
 * button only dismisses, and the secondary one dismisses and then opens the stored URL.
 */
package com.zenvabex.app.ui.web;

import androidx.fragment.app.DialogFragment;

import com.zenvabex.app.dialog.DialogActions;
import com.zenvabex.app.dialog.MessageDialog;
import com.zenvabex.app.launcher.IntentUtils;

public final class OpenUrlListener implements MessageDialog.ButtonListener {
    public final String url;

    public OpenUrlListener(String url) {
        this.url = url;
    }

    @Override
    public void onPrimaryClick(DialogFragment dialog) {
        DialogActions.dismissDialog(this, dialog);
    }

    @Override
    public final void onSecondaryClick(DialogFragment dialog) {
        dialog.dismiss();
        IntentUtils.openUrl(url);
    }
}
