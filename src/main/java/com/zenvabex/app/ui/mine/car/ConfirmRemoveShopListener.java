/*
 * Button listener for a delete-confirmation dialog about one cart row, fixed by the position given
 * at construction. The primary button only dismisses the dialog. The secondary button asks
 * ShopCarViewModel.confirmRemoveShop to delete that row and close the dialog.
 */
package com.zenvabex.app.ui.mine.car;

import androidx.fragment.app.DialogFragment;

import com.zenvabex.app.dialog.DialogActions;
import com.zenvabex.app.dialog.MessageDialog;

public final class ConfirmRemoveShopListener implements MessageDialog.ButtonListener {
	public final ShopCarViewModel viewModel;
	public final int position;

	public ConfirmRemoveShopListener(ShopCarViewModel viewModel, int position) {
		this.viewModel = viewModel;
		this.position = position;
	}

	@Override
	public void onPrimaryClick(DialogFragment dialog) {
		DialogActions.dismissDialog(this, dialog);
	}

	@Override
	public final void onSecondaryClick(DialogFragment dialog) {
		viewModel.confirmRemoveShop(position, dialog);
	}
}
