/*
 * Connects the delete-confirmation dialog for the cart's selected items to ShopCarViewModel. The
 * primary button only dismisses the dialog. The secondary button passes the dialog to
 * confirmRemoveSelected, which removes the items and then dismisses the dialog.
 */
package com.zenvabex.app.ui.mine.car;

import androidx.fragment.app.DialogFragment;

import com.zenvabex.app.dialog.DialogActions;
import com.zenvabex.app.dialog.MessageDialog;

public final class ConfirmRemoveSelectedListener implements MessageDialog.ButtonListener {
	public final ShopCarViewModel viewModel;

	public ConfirmRemoveSelectedListener(ShopCarViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void onPrimaryClick(DialogFragment dialog) {
		DialogActions.dismissDialog(this, dialog);
	}

	@Override
	public final void onSecondaryClick(DialogFragment dialog) {
		viewModel.confirmRemoveSelected(dialog);
	}
}
