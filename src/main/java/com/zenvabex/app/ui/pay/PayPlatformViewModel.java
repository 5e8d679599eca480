/*
 * Drives the checkout screen: loads the order's amount and deadline, validates the chosen payment
 * type, requests prepay data and reacts to payment outcome events. loadOrder fills orderAmount and
 * remainingSeconds, then either signals orderLoaded for the countdown or calls queryOrderStatus
 * once the deadline has passed. That query closes the screen on code 0 or reloads the order, and
 * queryCount bounds the loop. submitOrder routes type 4 replies to the activity through
 * payResultData and type 3 replies to the WeChat API.
 */
package com.zenvabex.app.ui.pay;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.dialog.MessageDialog;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.http.result.PayPlatformResult;
import com.zenvabex.app.http.result.SubmitOrderResult;
import com.zenvabex.app.repository.OrderRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;
import com.zenvabex.app.ui.mine.car.PaySuccessActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayPlatformViewModel extends AbstractViewModel {

    /**
     * Created and registered in the constructor, and used to check that WeChat is installed and to
     * send the type 3 prepay request.
     */
    private IWXAPI wxApi;

    public SingleEventLiveData<String> payResultData = new SingleEventLiveData<>();
    public SingleEventLiveData<String> orderLoaded = new SingleEventLiveData<>();
    public ObservableValue<String> countdownText = new ObservableValue<>("");
    public ObservableValue<Integer> remainingSeconds = new ObservableValue<>(0);
    public ObservableValue<String> orderNo = new ObservableValue<>("");
    public ObservableValue<Double> orderAmount = new ObservableValue<>(0d);
    /**
     * Starts at 4, the branch that submitOrder sends to Alipay. submitOrder rejects -1 and any
     * value other than 3 or 4.
     */
    public ObservableValue<Integer> payType = new ObservableValue<>(4);
    /**
     * Counts order-status queries for this screen. It is never reset, so the three-query limit
     * covers the whole lifetime of the view model.
     */
    public int queryCount = 0;

    public PayPlatformViewModel(@NonNull Application application) {
        super(application);
        wxApi = WXAPIFactory.createWXAPI(application, "WECHAT_APP_ID");
        wxApi.registerApp("WECHAT_APP_ID");
    }

    private void setAlipayResult(String alipayData) {
        payResultData.setValue(alipayData);
    }

    @Override
    public void finishActivity() {
        confirmAbandonPay();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(ValueHolder msg) {
        switch (msg.code) {
            // Alipay payment succeeded
            case 2002:
                // onPaySuccess unboxes orderAmount into a double, so a null amount would fail
                // there; this check stops the flow before any success events are posted.
                if (orderAmount.getValue() == null) {
                    toast("订单金额异常");
                    return;
                }
                EventBus.getDefault().post(new ValueHolder<>(2000));
                EventBus.getDefault().post(new ValueHolder<>(2001));
                // Handler() binds to the current thread's looper, which is the main thread because
                // of ThreadMode.MAIN, so onPaySuccess runs there 300 ms later.
                new Handler().postDelayed(this::onPaySuccess, 300);
                break;
            // Alipay payment did not succeed
            case 2003:
                // A non-success status only removes the loading state, and the screen stays open
                // for another attempt.
                dismissLoading();
                break;
        }
    }

    private void onPaySuccess() {
        dismissLoading();
        Bundle extras = new Bundle();
        extras.putDouble("payNum", orderAmount.get());
        startActivityWithExtras(PaySuccessActivity.class, extras);
        finishWithoutResult();
    }

    public void confirmAbandonPay() {
        // With no time left no dialog appears. Back queries the order instead, and the screen
        // closes when that query returns code 0, or at once when the query limit is spent.
        if (remainingSeconds.get() <= 0) {
            // For example, after three queries queryCount is 3, so back finishes at once; before
            // that, each back press starts one more query.
            if (queryCount >= 3) {
                finishWithoutResult();
                return;
            }
            queryOrderStatus();
            return;
        }
        MessageDialog.Builder builder = new MessageDialog.Builder();
        builder.setTitle("确认放弃支付吗？");
        builder.setCancelable(false);
        builder.setMessageColor("#808080");
        // The minutes shown are rounded up by adding one: 601 seconds gives 601 / 60 + 1 = 11, and
        // 59 seconds gives 1.
        builder.setMessage(String.format("订单在%s分钟内未支付将被取消，请尽快完成支付。",
                remainingSeconds.get() / 60 + 1));
        builder.setSecondaryButtonText("继续支付");
        builder.setPrimaryButtonText("放弃");
        builder.setListener(new MessageDialog.ButtonListener() {
                                @Override
                                public void onPrimaryClick(DialogFragment dialog) {
                                    dialog.dismissAllowingStateLoss();
                                    finishWithoutResult();
                                }

                                @Override
                                public void onSecondaryClick(DialogFragment dialog) {
                                    dialog.dismissAllowingStateLoss();
                                }
                            }
        );
        showMessageDialog(builder);
    }

    public void setPayType(int payType) {
        this.payType.setValue(payType);
    }

    public void loadOrder() {
        showLoading();
        addPendingTask(OrderRepository.getInstance()
                .getPayInfo(orderNo.get(), new DefaultApiCallback<PayPlatformResult>() {
                    @Override
                    public void onSuccess(Call call, PayPlatformResult result) {
                        if (result.data != null) {
                            orderAmount.setValue(Double.parseDouble(result.data.order_total_pay_price));
                            // expire_time is converted to seconds and the reply's time field is
                            // subtracted; for example, an expiry of 1,000,600,000 ms with time
                            // 1,000,000 leaves 600 seconds.
                            long expireTime = result.data.expire_time.getTime() / 1000 - result.time;
                            remainingSeconds.setValue((int) expireTime);
                            if (expireTime > 0) {
                                // A positive remainder is stored one second higher, so 600 becomes
                                // 601, before orderLoaded asks the activity to start the
                                // countdown. A zero or negative remainder skips the countdown and
                                // queries the order instead.
                                remainingSeconds.setValue((int) (expireTime + 1));
                                orderLoaded.call();
                            } else {
                                queryOrderStatus();
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dismissLoading();
                    }
                }));
    }

    public void queryOrderStatus() {
        // Gives up after three attempts
        queryCount += 1;
        // queryCount rises before the check, so calls one to three send a request and every call
        // from the fourth on returns at once.
        if (queryCount > 3) {
            return;
        }
        addPendingTask(OrderRepository.getInstance()
                .triggerUnpaidTimeout(orderNo.get(), new DefaultApiCallback<BaseResult>() {
                    @Override
                    public void onSuccess(Call call, BaseResult result) {
                        // Code 0 posts three events and closes the screen. Any other code reloads
                        // the order, which calls back here while the deadline has passed, until
                        // the limit stops it.
                        if (result.code == 0) {
                            EventBus.getDefault().post(new ValueHolder<>(2000));
                            EventBus.getDefault().post(new ValueHolder<>(2001));
                            EventBus.getDefault().post(new ValueHolder<>(1020));
                            finishWithoutResult();
                        } else {
                            loadOrder();
                        }
                    }
                }));
    }

    public void submitOrder() {
        if (payType.get() == -1) {
            toast("请选择支付方式");
            return;
        }
        // The checks run in this order: -1, then type 3 without WeChat installed, then any type
        // other than 3 or 4. For example, 5 passes the first two checks and is caught by the
        // third.
        if (payType.get() == 3 && !wxApi.isWXAppInstalled()) {
            toast("您未安装微信");
            return;
        }
        if (payType.get() != 4 && payType.get() != 3) {
            toast("请选择支付方式");
            return;
        }
        showLoading();
        addPendingTask(OrderRepository
                .getInstance()
                .getPrepayInfo(orderNo.get(), payType.get().toString(), new DefaultApiCallback<SubmitOrderResult>() {
                    @Override
                    public void onSuccess(Call call, SubmitOrderResult result) {
                        // A non-zero code shows the server message and sends nothing to either
                        // payment path.
                        if (result.code != 0) {
                            toast(result.msg);
                            return;
                        }
                        // The branch follows pay_type in the reply, not the requested type, and
                        // any value other than 3 or 4 does nothing.
                        switch (result.data.pay_type) {
                            case 4:
                                setAlipayResult(result.getAlipayData());
                                break;
                            case 3:
                                wxApi.sendReq(result.getWepayData());
                                break;
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dismissLoading();
                    }
                }));
    }
}
