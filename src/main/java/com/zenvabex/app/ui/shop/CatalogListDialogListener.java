/*
 * Routes the two buttons of a message dialog for CatalogListActivity: the primary button only
 * dismisses, and the secondary passes the list given at construction and the dialog to
 * onDeleteConfirmed, which then handles both.
 */
package com.zenvabex.app.ui.shop;

import androidx.fragment.app.DialogFragment;

import com.zenvabex.app.dialog.DialogActions;
import com.zenvabex.app.dialog.MessageDialog;

import java.util.List;

public final class CatalogListDialogListener implements MessageDialog.ButtonListener {
    public final CatalogListActivity activity;
    public final List items;

    public CatalogListDialogListener(CatalogListActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onPrimaryClick(DialogFragment dialog) {
        DialogActions.dismissDialog(this, dialog);
    }

    @Override
    public final void onSecondaryClick(DialogFragment dialog) {
        this.activity.onDeleteConfirmed(this.items, dialog);
    }
}
