/*
 * Routes the clear-cache confirmation dialog's buttons: the primary (cancel) button only dismisses
 * the dialog, while the secondary (confirm) button hands the dialog to
 * SettingActivity.confirmClearCache, which clears the cache and closes it.
 */
package com.zenvabex.app.ui.mine.setting;

import androidx.fragment.app.DialogFragment;

import com.zenvabex.app.dialog.DialogActions;
import com.zenvabex.app.dialog.MessageDialog;

public final  class ClearCacheListener implements MessageDialog.ButtonListener {
  public final SettingActivity activity;

  public ClearCacheListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPrimaryClick(DialogFragment fragment) {
    DialogActions.dismissDialog(this, fragment);
  }

  @Override public final void onSecondaryClick(DialogFragment fragment) {
   activity.confirmClearCache(fragment);
  }
}
