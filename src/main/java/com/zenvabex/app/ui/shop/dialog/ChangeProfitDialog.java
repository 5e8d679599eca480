/*
 * Dialog that reads a profit value, limits the input to at most two decimal places, and passes it
 * as a double to a ProfitListener when the view model fires its confirm event. The close icon
 * hides the keyboard and dismisses without reporting anything.
 */
package com.zenvabex.app.ui.shop.dialog;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.zenvabex.app.base.AbstractDialogFragment;
import com.zenvabex.app.databinding.ChangeAllProfitBinding;
import com.zenvabex.app.util.AppUtils;
import com.zenvabex.app.util.ToastHelper;
import com.chongmuniao.R;

public class ChangeProfitDialog extends AbstractDialogFragment<ChangeAllProfitBinding, ChangeAllProfitViewModel> {

    public ProfitListener listener;

    public interface ProfitListener {
        void onProfitConfirmed(double profit);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static ChangeProfitDialog newInstance() {
        ChangeProfitDialog fragment = new ChangeProfitDialog();
        return fragment;
    }

    /**
     * Drops focus and hides the keyboard before validating. On empty text a toast is shown and the
     * dialog stays open; otherwise the text is parsed with Double.parseDouble and the dialog is
     * dismissed allowing state loss.
     */
    private void onConfirmClick(Void v) {
        binding.profitInput.clearFocus();
        AppUtils.hideSoftInput(getActivity(), binding.profitInput);
        if (TextUtils.isEmpty(viewModel.profitText.get())) {
            ToastHelper.showIfNotEmpty("请输入您期望获得的利润");
            return;
        }
        listener.onProfitConfirmed(Double.parseDouble(viewModel.profitText.get()));
        dismissAllowingStateLoss();
    }

    private void onCancelClick(View v) {
        AppUtils.hideSoftInput(getActivity(), binding.profitInput);
        dismissAllowingStateLoss();
    }

    @Override
    protected void onBindingReady() {
        super.onBindingReady();
        viewModel.confirmEvent.observe(this, this::onConfirmClick);
        //限制利润输入框保留两位小数
        binding.profitInput.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            if (dest.length() == 0 && source.equals(".")) {
                return "0.";
            }
            String temp = dest.toString();
            // split drops trailing empty strings, so "3." gives one element and the two-decimal
            // check is skipped.
            String[] tempArray = temp.split("\\.");
            if (tempArray.length > 1) {
                String dotAfter = tempArray[1];
                int indexDot = temp.indexOf(".");
                if (dotAfter.length() == 2 && dstart > indexDot) {
                    return "";
                }
            }
            return null;
        }});
        binding.iconView.setOnClickListener(this::onCancelClick);
    }

    @Override
    protected void initEventBinder() {
        super.initEventBinder();
    }

    public void setListener(ProfitListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_change_all_profit;
    }
}
