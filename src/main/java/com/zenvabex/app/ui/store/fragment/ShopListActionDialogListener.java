/*
 * Button listener for a message dialog about a list of shops. The primary button passes this
 * listener and the dialog to DialogActions.dismissDialog. The secondary button hands the list and
 * the dialog to the owning fragment's onAssignShops.
 */
package com.zenvabex.app.ui.store.fragment;

import androidx.fragment.app.DialogFragment;

import com.zenvabex.app.dialog.DialogActions;
import com.zenvabex.app.dialog.MessageDialog;

import java.util.List;

public final class ShopListActionDialogListener implements MessageDialog.ButtonListener {
  public final ShopListFragment owner;
  public final List shops;

  public ShopListActionDialogListener(ShopListFragment owner, List shops) {
    this.owner = owner;
    this.shops = shops;
  }

  @Override
  public void onPrimaryClick(DialogFragment dialog) {
    DialogActions.dismissDialog(this, dialog);
  }

  @Override
  public final void onSecondaryClick(DialogFragment dialog) {
    owner.onAssignShops(shops, dialog);
  }
}
