/*
 * Loads shop orders page by page for a list screen. The server returns a string offset cursor and
 * a more flag. loadOrders sends a request from the stored cursor, or from "0" on refresh, and its
 * callback appends to or replaces the observable order list. The callback then advances the cursor
 * and flag. Single-shot events tell the view when a refresh or load-more ends and when no pages
 * remain.
 */
package com.zenvabex.app.ui.store.fragment;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.http.callback.ValueCallback;
import com.zenvabex.app.http.result.StoreOrderListResult;
import com.zenvabex.app.model.Order;
import com.zenvabex.app.repository.OrderRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderListViewModel extends AbstractViewModel {
    public ObservableValue<List<Order>> orders = new ObservableValue<>(new ArrayList<>());
    public SingleEventLiveData<Void> refreshFinished = new SingleEventLiveData<>();
    public SingleEventLiveData<Void> loadMoreFinished = new SingleEventLiveData<>();
    public SingleEventLiveData<Void> noMoreData = new SingleEventLiveData<>();
    public ObservableValue<Boolean> hasMore = new ObservableValue<>(true);
    /**
     * Paging cursor returned by the server; "0" asks for the first page.
     */
    public String offset = "0";
    public int orderType = 0;

    public OrderListViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadOrders(boolean refresh) {
        // Once the server reports no more pages, load-more calls return without a request and fire
        // no finish event.
        if (!hasMore.get() && !refresh) {
            return;
        }
        if (refresh) {
            offset = "0";
            EventBus.getDefault().post(new ValueHolder<Integer>(1014));
        }
        // Only types 1 to 3 are passed through; any other value, such as 7, is sent as 0.
        int orderType = 0;
        if (this.orderType == 1) {
            orderType = 1;
        } else if (this.orderType == 2) {
            orderType = 2;
        } else if (this.orderType == 3) {
            orderType = 3;
        }
        ValueCallback<StoreOrderListResult, List<Order>> callback = new ValueCallback<StoreOrderListResult, List<Order>>() {
            @Override
            public void onData(List<Order> val) {
                orders.get().clear();
                orders.get().addAll(val);
                orders.notifyChange();
            }

            @Override
            public void onSuccess(Call call, StoreOrderListResult result) {
                List<Order> list = result.toList();
                if (refresh) {
                    orders.get().clear();
                }
                orders.get().addAll(list);
                orders.notifyChange();
                // The cursor and hasMore advance only in onSuccess, so a failed load-more asks for
                // the same page again next time.
                offset = result.data.offset;
                hasMore.setValue(result.data.more);
                if (!hasMore.get()) {
                    noMoreData.call();
                }
            }

            @Override
            public void onFinish() {
                // Tells the view which kind of load ended, so it can stop the matching indicator.
                if (refresh) {
                    refreshFinished.call();
                } else {
                    loadMoreFinished.call();
                }
            }
        };
        addPendingTask(OrderRepository.getInstance().listShopOrders(orderType, offset, callback));
    }
}
