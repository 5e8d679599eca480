package com.zenvabex.app.ui.shop;

import androidx.fragment.app.DialogFragment;

import com.zenvabex.app.databinding.SkuQuantityBinding;
import com.zenvabex.app.dialog.DialogActions;
import com.zenvabex.app.dialog.MessageDialog;
import com.zenvabex.app.model.Shop;

/**
 * binding and sku are fixed at creation. The secondary button passes them with the dialog to the
 * static PostActivity.resetToMinPrice; the primary only dismisses.
 */
public final class SkuDialogListener implements MessageDialog.ButtonListener {
    public final SkuQuantityBinding binding;
    public final Shop.Sku sku;

    public SkuDialogListener(SkuQuantityBinding binding, Shop.Sku sku) {
        this.binding = binding;
        this.sku = sku;
    }

    @Override
    public void onPrimaryClick(DialogFragment dialog) {
        DialogActions.dismissDialog(this, dialog);
    }

    @Override
    public final void onSecondaryClick(DialogFragment dialog) {
        PostActivity.resetToMinPrice(this.binding, this.sku, dialog);
    }
}
