/*
 * Shows a payment-success screen for an amount passed in the launch intent. start packs the amount
 * under "payNum". initView copies it into the view model, or closes with a toast when no extras
 * arrived. Pressing back posts the success notice before the normal back handling.
 */
package com.zenvabex.app.ui.mine.car;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.databinding.ActivityPaySuccessBinding;
import com.zenvabex.app.util.Logger;
import com.zenvabex.app.util.ToastHelper;
import com.chongmuniao.R;

/**
 * 支付成功
 */
public class PaySuccessActivity extends AbstractActivity<ActivityPaySuccessBinding, PaySuccessViewModel> {

    /**
     * A null context is logged and ignored, so no activity is started.
     */
    public static void start(Context context, double amount) {
        if (context == null) {
            Logger.error("null", "传入context为空");
            return;
        }
        Intent intent = new Intent(context, PaySuccessActivity.class);
        Bundle bundle = new Bundle();
        bundle.putDouble("payNum", amount);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void initView() {
        super.initView();
        binding.titleBar.titleText.setText("支付成功");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // If extras exist but "payNum" is missing, the amount shown is 0.0.
            double payNum = bundle.getDouble("payNum", 0.0);
            viewModel.payAmount.setValue(payNum);
        } else {
            // The toast is still shown even though finish has already been requested.
            finish();
            ToastHelper.show(this, "PaySuccessActivity传入参数错误");
        }
    }

    @Override
    public void onBackPressed() {

        // Posting happens before super, so subscribers see the notice before the screen closes.
        viewModel.notifyPaySuccess();
        super.onBackPressed();
    }
}
