/*
 * Loads a single store order and runs its payment countdown. loadOrder fetches by order id and the
 * master flag, and a success goes through applyOrder. applyOrder stores the order, works out the
 * seconds left to pay and, when some remain, ticks payCountdownSeconds down once a second on the
 * Handler created in onCreate. When the count reaches 0, the task asks the server to apply the
 * unpaid timeout and then reloads the order without a spinner. Error code 3073 marks payment as
 * expired instead of going through the usual error handling.
 */
package com.zenvabex.app.ui.store;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.http.result.StoreOrderResult;
import com.zenvabex.app.model.Order;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.repository.OrderRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;
import com.zenvabex.app.ui.mine.orders.path.FindPathActivity;
import com.zenvabex.app.util.Logger;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OrderDetailViewModel extends AbstractViewModel {
    public ObservableValue<Order> order = new ObservableValue<>(new Order());
    public ObservableValue<List<Order.Sku>> skus = new ObservableValue<>(new ArrayList<>());

    public ObservableValue<Long> payCountdownSeconds = new ObservableValue<>(-1L);
    public ObservableValue<Boolean> payExpired = new ObservableValue<>(false);

    /**
     * Days are dropped by input % 86400: 3725 shows 01:02:05, and 90061 (one day plus 3661
     * seconds) shows 01:01:01.
     */
    public LiveData<String> countdownText = Transformations.map(payCountdownSeconds, input -> String.format(Locale.CHINA, "付款剩余时间：%02d:%02d:%02d", input % 86400 / 3600, input % 3600 / 60, input % 60));
    private Handler handler;
    private Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            Logger.debug("timeout" , String.valueOf(payCountdownSeconds.get()));
            // Reaching 0 stops the chain: no further tick is posted, and the next one starts only
            // if a reload finds time left.
            if (payCountdownSeconds.get() == 0) {
                //启动交易状态的刷新
                pollStatus();
            } else {
                payCountdownSeconds.setValue(payCountdownSeconds.get() - 1);
                handler.postDelayed(countdownTask, 1000);
            }
        }
    };

    private void pollStatus() {
        addPendingTask(OrderRepository.getInstance().triggerUnpaidTimeout(order.get().id, new DefaultApiCallback<BaseResult>() {
            @Override
            public void onSuccess(Call call, BaseResult result) {

            }

            // Overridden with an empty body, so messages this callback would show through
            // showToast are dropped for this background request.
            @Override
            public void showToast(String message) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Reloads without a spinner from onFinish; onSuccess does nothing.
                loadOrder(false);
            }
        }));
    }

    private void applyOrder(Order o) {
        order.setValue(o);
        //计算超时
        //服务器时间差
        if (order.get().getPayExpireMils() != 0) {
            // Expiry milliseconds are cut to seconds before serverTime is subtracted, so both are
            // in seconds: 900000 ms with serverTime 300 leaves 600.
            payCountdownSeconds.setValue((order.get().getPayExpireMils() / 1000) - order.get().serverTime);
        } else {
            // A zero expiry gives 0, which schedules no tick and so never triggers pollStatus.
            payCountdownSeconds.setValue(0L);
        }

        // Cleared first so a reload, such as the one after pollStatus, never leaves two tick
        // chains running.
        handler.removeCallbacks(countdownTask);
        if (payCountdownSeconds.get() > 0) {
            // One second is added because the first tick, posted a second later, subtracts it
            // again; 600 becomes 601 and reads 600 after that tick.
            payCountdownSeconds.setValue(payCountdownSeconds.get() + 1 );
            handler.postDelayed(countdownTask, 1000);
        }

    }

    private void startCountdown() {
        handler.post(countdownTask);
    }

    public SingleEventLiveData<Void> shareEvent = new SingleEventLiveData<>();
    public SingleEventLiveData<Void> incomeQaEvent = new SingleEventLiveData<>();
    public SingleEventLiveData<Void> expressTipsEvent = new SingleEventLiveData<>();
    /**
     * Sent with each load request and set by OrderDetailActivity from its intent.
     */
    public boolean master;

    public OrderDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void requestExpressTips(){
        expressTipsEvent.call();
    }

    public void requestIncomeQa() {
        incomeQaEvent.call();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        handler = new Handler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(countdownTask);
        countdownTask = null;
    }

    public void requestShare() {
        shareEvent.call();
    }

    public void copyOrderNo() {
        ClipboardManager manager = (ClipboardManager) getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has no label; its text is the bare order id.
        manager.setPrimaryClip(ClipData.newPlainText(null, order.get().id));
        toast("复制成功");
    }

    public void loadOrder(boolean showLoading){
        if(showLoading){
            showLoading();
        }
        addPendingTask(
                OrderRepository.getInstance().getShopOrder(order.get().id, master, new DefaultApiCallback<StoreOrderResult>() {
                    @Override
                    public void onError(Call call, BaseResult result) {
                        // Code 3073 only sets payExpired; the default error handling is skipped
                        // for it.
                        if(result.code == 3073){
                            //支付过期
                            payExpired.setValue(true);
                        } else {
                            super.onError(call, result);
                        }
                    }

                    @Override
                    public void onSuccess(Call call, StoreOrderResult result) {
                        applyOrder(result.toModel());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dismissLoading();
                    }
                })
        );
    }

    public void openFindPath(){
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", order.get().id);
        bundle.putBoolean("isBackOrder", false);
        startActivityWithExtras(FindPathActivity.class, bundle);
    }
}
