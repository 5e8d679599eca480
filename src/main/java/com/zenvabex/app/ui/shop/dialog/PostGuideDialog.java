/*
 * Guide dialog that shows a price and the user's profit. newInstance puts the price, the profit
 * and a flag into arguments. initData reads them into fields and the view model, and
 * initEventBinder writes them into the views.
 */
package com.zenvabex.app.ui.shop.dialog;

import android.os.Bundle;

import com.zenvabex.app.databinding.DialogShopPostGuideBinding;
import com.zenvabex.app.ui.base.AbstractGuideDialog;
import com.zenvabex.app.util.AppUtils;
import com.chongmuniao.R;

public class PostGuideDialog extends AbstractGuideDialog<DialogShopPostGuideBinding, PostGuideViewModel> {

    private String price;
    private String profit;

    public static PostGuideDialog newInstance(String price, String profit, boolean bool) {
        PostGuideDialog fragment = new PostGuideDialog();
        Bundle args = new Bundle();
        args.putString("price", price);
        args.putString("profit", profit);
        args.putBoolean("singleButton", bool);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initData() {
        super.initData();
        if (getArguments() != null) {
            price = getArguments().getString("price");
            profit = getArguments().getString("profit");
            // The "singleButton" flag drives viewModel.visible.
            viewModel.visible.setValue(getArguments().getBoolean("singleButton"));
        } else {
            // With no arguments the dialog dismisses itself, and price and profit stay null.
            dismiss();
        }
    }

    @Override
    protected void initEventBinder() {
        super.initEventBinder();
        binding.price.setText(price);
        // Price is shown as given; profit is formatted with AppUtils.formatDecimalString and
        // inserted into the label.
        binding.profit.setText(String.format("你的利润：¥%s", AppUtils.formatDecimalString(profit)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_shop_post_guide;
    }
}
