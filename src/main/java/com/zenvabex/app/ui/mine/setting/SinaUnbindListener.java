/*
 * Button handler for the Weibo unbind dialog: cancel only dismisses it, and confirm passes the
 * dialog to SafeAccountViewModel.confirmUnbindSina, which queues the unbind and closes the dialog.
 */
package com.zenvabex.app.ui.mine.setting;

import androidx.fragment.app.DialogFragment;

import com.zenvabex.app.dialog.DialogActions;
import com.zenvabex.app.dialog.MessageDialog;

public final  class SinaUnbindListener implements MessageDialog.ButtonListener {
  public final SafeAccountViewModel viewModel;

  public SinaUnbindListener(SafeAccountViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onPrimaryClick(DialogFragment fragment) {
    DialogActions.dismissDialog(this, fragment);
  }

  @Override public final void onSecondaryClick(DialogFragment fragment) {
   viewModel.confirmUnbindSina(fragment);
  }
}
