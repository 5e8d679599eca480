/*
 * Holds the state of the refund detail screen and makes its network calls through OrderRepository.
 * loadOrder fetches the order, publishes it to the activity, and starts a one-second countdown to
 * the refund deadline on a Handler. When the countdown reaches zero, the server is told about the
 * timeout and the order is reloaded. Refund decisions go to judgeSoldOrder, then the order is
 * reloaded and EventBus messages are posted. The Handler is created in onCreate, so the request
 * callbacks and the countdown need that call to have run first.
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
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.http.result.StoreOrderResult;
import com.zenvabex.app.model.Order;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.repository.OrderRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;
import com.zenvabex.app.ui.mine.orders.consult.ConsultHistoryActivity;
import com.zenvabex.app.ui.mine.orders.path.FindPathActivity;
import com.zenvabex.app.util.AppUtils;
import com.zenvabex.app.util.Logger;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class PostOrderDetailViewModel extends AbstractViewModel {
    /**
     * Starts as an empty Order. Every request reads its id, so it must hold the real order or id
     * before the first load.
     */
    public ObservableValue<Order> order = new ObservableValue<>(new Order());

    public ObservableValue<Boolean> checkMode = new ObservableValue<>(false);

    public ObservableValue<List<Order.Sku>> skuList = new ObservableValue<>(new ArrayList<>());

    public ObservableValue<ArrayList<String>> refundImages = new ObservableValue<>(new ArrayList<>());

    public ObservableValue<ArrayList<String>> reasonImages = new ObservableValue<>(new ArrayList<>());

    public ObservableValue<List<String>> refundItems = new ObservableValue<>(new ArrayList<>());

    /**
     * Seconds left until the refund deadline; -1 until the first load sets a value.
     */
    public ObservableValue<Long> countdownSeconds = new ObservableValue<>(-1L);

    /**
     * Re-formats on every tick: the seconds are turned into a Chinese duration string and placed
     * into the prefixed text for display.
     */
    public LiveData<String> countdownText = Transformations.map(countdownSeconds, value -> {
        String duration = AppUtils.formatDurationChinese(value);
        return String.format(Locale.CHINA, "还剩%s", duration);
    });

    public SingleEventLiveData<Void> contactEvent = new SingleEventLiveData<>();

    public SingleEventLiveData<Void> checkDialogEvent = new SingleEventLiveData<>();

    private Handler handler;

    // Counts down once per second; at zero the server is notified of the timeout
    private Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            Logger.debug("timeout",String.valueOf(countdownSeconds.get()));
            // Only a countdown started with a positive value is scheduled, and each tick subtracts
            // one, so the check for zero ends it. Example: 3 becomes 2, 1, 0, and the next run
            // reports the timeout.
            if (countdownSeconds.get() == 0) {
                queryRefundStatus();
                return;
            }
            countdownSeconds.setValue(countdownSeconds.get() - 1);
            handler.postDelayed(countdownTask, 1000);
        }
    };

    public PostOrderDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void requestCheck() {
        checkDialogEvent.call();
    }

    /**
     * Sends the decision with false and the chosen type and reason. Approval instead sends true
     * with null type and reason.
     */
    public void refund(String refundType, String refundReason){
        showLoading();
        addPendingTask(OrderRepository.getInstance().judgeSoldOrder(order.get().id, false, refundType, refundReason, new DefaultApiCallback<BaseResult>() {
            @Override
            public void onSuccess(Call call, BaseResult result) {
                checkMode.setValue(false);
                // Stops the pending tick so no timeout call follows a decision already made.
                // loadOrder reschedules it if time is still left.
                handler.removeCallbacks(countdownTask);
                // false reloads quietly, because the loading indicator for this request is already
                // showing.
                loadOrder(false);
                EventBus.getDefault().post(new ValueHolder<>(1014));
                EventBus.getDefault().post(new ValueHolder<>(1027,order.get()));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        }));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        handler = new Handler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any queued tick so the Handler does not run the task after the view model is
        // gone.
        handler.removeCallbacks(countdownTask);
        countdownTask = null;
    }

    /**
     * Unlike refund, this does not remove the countdown callback directly; the following loadOrder
     * removes it before it decides whether to restart.
     */
    public void approveRefund() {
        showLoading();
        addPendingTask(OrderRepository.getInstance().judgeSoldOrder(order.get().id, true, null, null, new DefaultApiCallback<BaseResult>() {
            @Override
            public void onSuccess(Call call, BaseResult result) {
                checkMode.setValue(false);
                loadOrder(false);
                toast("审核通过");
                EventBus.getDefault().post(new ValueHolder<>(1014));
                EventBus.getDefault().post(new ValueHolder<>(1027,order.get()));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        }));
    }

    public void requestContact() {
        contactEvent.call();
    }

    public void copyOrderId() {
        ClipboardManager clipboardManager = (ClipboardManager) getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is null; only the order id text is copied.
        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, order.get().id));
        toast("复制成功");
    }

    public void loadOrder(boolean showProgress) {
        if (showProgress) {
            showLoading();
        }
        // Each success replaces the order value, which the activity observes to rebind all its
        // lists.
        addPendingTask(OrderRepository.getInstance().getSoldOrder(order.get().id, new DefaultApiCallback<StoreOrderResult>() {
            @Override
            public void onSuccess(Call call, StoreOrderResult result) {
                order.setValue(result.toModel());
                // A deadline of 0 means no countdown, so the seconds become 0 and no tick is
                // scheduled.
                if (order.get().getRefundExpireMils() != 0) {
                    // The deadline in milliseconds is turned into seconds, then the server time is
                    // subtracted. Example: a deadline of 1,700,000,060,000 ms with server time
                    // 1,700,000,000 gives 60 seconds. A deadline already past gives a negative
                    // value, which starts no countdown.
                    long time = order.get().getRefundExpireMils() / 1000 - result.time;
                    countdownSeconds.setValue(time);
                } else {
                    countdownSeconds.setValue(0L);
                }
                // Clears any earlier tick first, so repeated loads never leave two countdowns
                // running.
                handler.removeCallbacks(countdownTask);
                if (countdownSeconds.get() > 0) {
                    // Adds one because the first tick, one second later, subtracts one. Example:
                    // 60 shows as 61, then 60 after one second.
                    countdownSeconds.setValue(countdownSeconds.get() + 1);
                    handler.postDelayed(countdownTask, 1000);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        }));
    }

    /**
     * Sends the order id and its current state when the countdown hits zero.
     */
    private void queryRefundStatus(){
        addPendingTask(OrderRepository.getInstance().triggerSoldTimeout(order.get().id, order.get().state, new DefaultApiCallback<BaseResult>() {
            // showToast and onSuccess are empty, so this background call shows no message.
            @Override
            public void showToast(String message) {
            }

            @Override
            public void onSuccess(Call call, BaseResult result) {
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadOrder(false);
            }
        }));
    }

    public void openConsultHistory(){
        // Both navigation helpers pass the order id under "orderNo"; the path screen also gets
        // isBackOrder set to true.
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", order.get().id);
        startActivityWithExtras(ConsultHistoryActivity.class, bundle);
    }

    public void openFindPath(){
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", order.get().id);
        bundle.putBoolean("isBackOrder", true);
        startActivityWithExtras(FindPathActivity.class,bundle);
    }
}
