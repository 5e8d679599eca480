/*
 * Bottom-anchored dialog whose confirm button text states the delivery region and the shipping
 * fee. newInstance stores a Shop.Freight and a region name as arguments. onViewCreated reads them
 * back and picks between a fee message and a free-shipping message.
 */
package com.zenvabex.app.ui.shop.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvabex.app.base.AbstractDialogFragment;
import com.zenvabex.app.databinding.FreightDialogBinding;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.util.AppUtils;
import com.chongmuniao.R;

public class FreightDialog extends AbstractDialogFragment<FreightDialogBinding, FreightViewModel> {

    @Override
    protected void onBindingReady() {
        super.onBindingReady();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreateDialog then pins the window to the bottom edge when the window exists.
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        return dialog;
    }

    public static FreightDialog newInstance(Shop.Freight freight, String regionName) {
        FreightDialog fragment = new FreightDialog();
        Bundle args = new Bundle();
        args.putParcelable("freight", freight);
        args.putString("region", regionName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // Without arguments the button keeps its layout text.
        if (args != null) {
            Shop.Freight freight = args.getParcelable("freight");
            String regionName = args.getString("region");
            // A freight with a non-empty area shows the region and its fee, formatted by
            // AppUtils.formatDecimalString. A null freight or an empty area falls through to the
            // free-shipping text. Both cases pass the region name through
            // AppUtils.removeDuplicateSegments.
            if (freight != null && !TextUtils.isEmpty(freight.area)) {
                binding.confirmButton.setText(String.format("配送至%s运费%s元",
                        AppUtils.removeDuplicateSegments(regionName),
                        AppUtils.formatDecimalString(freight.fee)));
            } else {
                binding.confirmButton.setText(String.format("配送至%s免运费",
                        AppUtils.removeDuplicateSegments(regionName)));
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_shop_detail_freight;
    }
}
