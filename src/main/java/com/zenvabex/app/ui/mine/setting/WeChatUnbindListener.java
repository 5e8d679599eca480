/*
 * Button handler for the WeChat unbind dialog: cancel only dismisses it, and confirm passes the
 * dialog to SafeAccountViewModel.confirmUnbindWeChat, which queues the unbind and closes the
 * dialog.
 */
package com.zenvabex.app.ui.mine.setting;

import androidx.fragment.app.DialogFragment;

import com.zenvabex.app.dialog.DialogActions;
import com.zenvabex.app.dialog.MessageDialog;

public final  class WeChatUnbindListener implements MessageDialog.ButtonListener {
  public final SafeAccountViewModel viewModel;

  public WeChatUnbindListener(SafeAccountViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onPrimaryClick(DialogFragment fragment) {
    DialogActions.dismissDialog(this, fragment);
  }

  @Override public final void onSecondaryClick(DialogFragment fragment) {
   viewModel.confirmUnbindWeChat(fragment);
  }
}
