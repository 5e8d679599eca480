/*
 * Checkout screen that loads an order, counts down the time left to pay and runs the Alipay
 * payment. The order number comes from the intent, and onReady wires two view-model events before
 * it loads the order. orderLoaded starts the countdown timer, and payResultData carries the order
 * string that payWithAlipay passes to the SDK on a worker thread. The outcome comes back as an
 * EventBus event rather than a return value, and back presses go to the view model's abandon
 * logic.
 */
package com.zenvabex.app.ui.pay;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.databinding.PayPlatformBinding;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.thread.ThreadPool;
import com.zenvabex.app.util.AppUtils;
import com.zenvabex.app.util.Logger;
import com.zenvabex.app.util.ToastHelper;
import com.chongmuniao.R;

import com.google.gson.Gson;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PayPlatformActivity extends AbstractActivity<PayPlatformBinding, PayPlatformViewModel> {

    private CountDownTimer countDownTimer;

    @Override
    protected void initView() {
        super.initView();
        binding.includedLayout.titleText.setText("示例收银台");
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            ToastHelper.show(this, "参数异常");
            finish();
            return;
        }
        viewModel.orderNo.setValue(extras.getString("orderNo"));
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; confirmAbandonPay chooses between a dialog, an
        // order query or finishing.
        viewModel.confirmAbandonPay();
    }

    @Override
    protected void onDestroy() {
        // The anonymous timer refers back to this activity, so cancelling it here stops further
        // ticks and the final order query after the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onReady() {
        super.onReady();
        viewModel.payResultData.observe(this, this::payAsync);
        viewModel.orderLoaded.observe(this, this::onCountdownRequested);
        viewModel.loadOrder();
    }

    private void payAsync(final String msg) {
        ThreadPool.workPool.execute(() -> payWithAlipay(msg));
    }

    // Alipay; runs off the main thread and reports the outcome as an event
    private void payWithAlipay(String msg) {
        PayTask alipay = new PayTask(this);
        Map<String, String> result = alipay.payV2(msg, true);
        Logger.debug("alipay", new Gson().toJson(result));
        // Only the resultStatus entry decides the event: exactly "9000" posts 2002, and anything
        // else, including a missing status, posts 2003.
        String resultStatus = result.get("resultStatus");
        if (!TextUtils.equals(resultStatus, "9000")) {
            EventBus.getDefault().post(new ValueHolder<>(2003));
        } else {
            EventBus.getDefault().post(new ValueHolder<>(2002));
        }
    }

    private void onCountdownRequested(String s) {
        startCountdown();
    }

    private void startCountdown() {
        // The timer is built once from remainingSeconds at that moment; for example, 601 seconds
        // gives 601000 ms with a tick each second. A later call reuses the same timer, and cancel
        // followed by start restarts it from that first duration.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(viewModel.remainingSeconds.get() * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    viewModel.remainingSeconds.setValue((int) millisUntilFinished / 1000);
                    viewModel.countdownText.setValue("付款剩余时间" + AppUtils.formatDurationHms((int) millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    // When time runs out the order is queried, and the field is cleared so the
                    // next orderLoaded builds a fresh timer from the new remainingSeconds.
                    viewModel.queryOrderStatus();
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                }
            };
        }
        countDownTimer.cancel();
        countDownTimer.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_platform;
    }
}
