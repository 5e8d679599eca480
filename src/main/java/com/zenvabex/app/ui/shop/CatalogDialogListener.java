/*
 * Routes the two buttons of a message dialog: the primary button only dismisses the dialog, while
 * the secondary hands the list given at construction, together with the dialog, to
 * CatalogActivity.onCatalogsPicked.
 */
package com.zenvabex.app.ui.shop;

import androidx.fragment.app.DialogFragment;

import com.zenvabex.app.dialog.DialogActions;
import com.zenvabex.app.dialog.MessageDialog;

import java.util.List;

public final class CatalogDialogListener implements MessageDialog.ButtonListener {
    public final CatalogActivity activity;
    public final List items;

    public CatalogDialogListener(CatalogActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onPrimaryClick(DialogFragment dialog) {
        DialogActions.dismissDialog(this, dialog);
    }

    @Override
    public final void onSecondaryClick(DialogFragment dialog) {
        this.activity.onCatalogsPicked(this.items, dialog);
    }
}
