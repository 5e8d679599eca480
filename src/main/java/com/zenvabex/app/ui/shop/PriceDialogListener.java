package com.zenvabex.app.ui.shop;

import androidx.fragment.app.DialogFragment;

import com.zenvabex.app.databinding.SkuQuantityBinding;
import com.zenvabex.app.dialog.DialogActions;
import com.zenvabex.app.dialog.MessageDialog;
import com.zenvabex.app.model.Shop;

/**
 * price, sku and binding are fixed when the dialog opens. The secondary button passes them with
 * the dialog to the static PostActivity.clampPrice; the primary only dismisses.
 */
public final class PriceDialogListener implements MessageDialog.ButtonListener {
    public final SkuQuantityBinding binding;
    public final double price;
    public final Shop.Sku sku;

    public PriceDialogListener(double price, Shop.Sku sku, SkuQuantityBinding binding) {
        this.price = price;
        this.sku = sku;
        this.binding = binding;
    }

    @Override
    public void onPrimaryClick(DialogFragment dialog) {
        DialogActions.dismissDialog(this, dialog);
    }

    @Override
    public final void onSecondaryClick(DialogFragment dialog) {
        PostActivity.clampPrice(this.price, this.sku, this.binding, dialog);
    }
}
