/*
 * Button listener for a message dialog about one shop. The primary button passes this listener and
 * the dialog to DialogActions.dismissDialog. The secondary button hands the shop and the dialog to
 * the owning fragment's onReplaceShop.
 */
package com.zenvabex.app.ui.store.fragment;

import androidx.fragment.app.DialogFragment;

import com.zenvabex.app.dialog.DialogActions;
import com.zenvabex.app.dialog.MessageDialog;
import com.zenvabex.app.model.Shop;

public final class ShopConfirmDialogListener implements MessageDialog.ButtonListener {
  public final ShopListFragment owner;
  public final Shop shop;

  public ShopConfirmDialogListener(ShopListFragment owner, Shop shop) {
    this.owner = owner;
    this.shop = shop;
  }

  @Override
  public void onPrimaryClick(DialogFragment dialog) {
    DialogActions.dismissDialog(this, dialog);
  }

  @Override
  public final void onSecondaryClick(DialogFragment dialog) {
    owner.onReplaceShop(shop, dialog);
  }
}
