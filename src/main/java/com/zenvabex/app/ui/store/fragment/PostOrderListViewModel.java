/*
 * Loads sold or unjudged orders page by page for a list screen, with an optional loading dialog.
 * The server returns a string offset cursor and a more flag. loadOrders picks the request offset,
 * the repository call is chosen by orderType, and the callback appends to or replaces the
 * observable order list. The callback then advances the cursor and flag. Single-shot events tell
 * the view when a refresh or load-more ends and when no pages remain.
 */
package com.zenvabex.app.ui.store.fragment;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.http.result.StorePostOrderListResult;
import com.zenvabex.app.model.Order;
import com.zenvabex.app.repository.OrderRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PostOrderListViewModel extends AbstractViewModel {
    public ObservableValue<List<Order>> orders = new ObservableValue<>(new ArrayList<>());
    public SingleEventLiveData<Void> refreshFinished = new SingleEventLiveData<>();
    public SingleEventLiveData<Void> loadMoreFinished = new SingleEventLiveData<>();
    public SingleEventLiveData<Void> noMoreData = new SingleEventLiveData<>();
    public ObservableValue<Boolean> hasMore = new ObservableValue<>(true);
    public String offset = "0";
    /**
     * 4 lists sold orders and 5 lists unjudged orders, as dispatched at the end of loadOrders.
     */
    public int orderType = 4;

    public PostOrderListViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadOrders(boolean refresh, boolean dialog) {
        if (!hasMore.get() && !refresh) {
            return;
        }
        // The loading dialog opened here is closed in onFinish.
        if (dialog) {
            showLoading();
        }
        // A refresh always asks for the first page; the stored offset changes only on success.
        final String requestOffset = refresh ? "0" : offset;
        if (refresh) {
            EventBus.getDefault().post(new ValueHolder<Integer>(1014));
        }
        DefaultApiCallback<StorePostOrderListResult> callback = new DefaultApiCallback<StorePostOrderListResult>() {
            @Override
            public void onSuccess(Call call, StorePostOrderListResult result) {
                List<Order> list = result.toList();
                // A refresh drops the earlier pages only once new data arrives, so the old list
                // stays in place while the request runs.
                if (refresh) {
                    orders.get().clear();
                }
                orders.get().addAll(list);
                orders.notifyChange();
                // Storing the returned cursor here means the next load-more continues after this
                // page.
                offset = result.data.offset;
                hasMore.setValue(result.data.more);
                if (!hasMore.get()) {
                    noMoreData.call();
                }
            }

            @Override
            public void onFinish() {
                dismissLoading();
                if (refresh) {
                    refreshFinished.call();
                } else {
                    loadMoreFinished.call();
                }
            }
        };
        // Both listings share one callback and differ only in the repository call.
        if (orderType == 5) {
            addPendingTask(OrderRepository.getInstance().listUnjudgedOrders(requestOffset, callback));
        } else if (orderType == 4) {
            addPendingTask(OrderRepository.getInstance().listSoldOrders(requestOffset, callback));
        }
    }
}
