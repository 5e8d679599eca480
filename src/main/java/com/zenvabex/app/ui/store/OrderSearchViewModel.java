/*
 * Holds the state for the order search screen and loads its results a page at a time. loadOrders
 * checks the keyword, then picks offset "0" for a refresh or the stored server offset for a
 * further page. It then queries the repository. On success it clears or appends the shared orders
 * list and records the next offset and hasMore. Finishing fires refreshDone or loadMoreDone so the
 * screen can stop its spinners.
 */
package com.zenvabex.app.ui.store;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.http.result.StoreOrderListResult;
import com.zenvabex.app.model.Order;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.repository.OrderRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.List;

public class OrderSearchViewModel extends AbstractViewModel {

    /**
     * True while the user is editing a query and false once a load has been requested. The
     * activity maps these states to showing or hiding the keyboard.
     */
    public ObservableValue<Boolean>      loadingState   = new ObservableValue<>(true);
    public ObservableValue<String>       keyword        = new ObservableValue<>("");
    public ObservableValue<List<Order>>  orders         = new ObservableValue<>(new ArrayList<>());
    public SingleEventLiveData<Void>     refreshDone    = new SingleEventLiveData<>();
    public SingleEventLiveData<Void>     loadMoreDone   = new SingleEventLiveData<>();
    public SingleEventLiveData<Void>     noMoreEvent    = new SingleEventLiveData<>();
    public ObservableValue<Boolean>      hasMore        = new ObservableValue<>(true);
    /**
     * An opaque paging cursor returned by the server and sent back unchanged for the next page. It
     * resets to "0" on each refresh request.
     */
    public String                        offset         = "0";

    public OrderSearchViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void loadOrders(boolean isRefresh) {
        // Whitespace-only input counts as empty. A toast asks for the recipient's phone number and
        // no request or completion event follows.
        if (TextUtils.isEmpty(keyword.get().trim())) {
            toast("请输入收货人手机号");
            return;
        }
        if (isRefresh) {
            showLoading();
        }
        // Cleared before the no-more check, so even a load-more that stops early still closes the
        // keyboard.
        loadingState.setValue(false);
        if (!hasMore.get() && !isRefresh) return;
        final String requestOffset = isRefresh ? "0" : offset;

        final DefaultApiCallback<StoreOrderListResult> onSuccess = new DefaultApiCallback<StoreOrderListResult>() {
            @Override
            public void onSuccess(Call call, StoreOrderListResult result) {
                // On a refresh the old list is cleared only when the reply arrives, so the
                // previous results stay visible during the request.
                final List<Order> data = result.toList();
                if (isRefresh) {
                    orders.get().clear();
                }
                orders.get().addAll(data);
                orders.notifyChanged();

                // The next page continues from the server's offset. When more is false,
                // noMoreEvent fires so the activity can show its footer.
                offset = result.data.offset;
                hasMore.setValue(result.data.more);
                if (!hasMore.get()) {
                    noMoreEvent.call();
                }
            }

            @Override
            public void onFinish() {
                // Runs after success or failure, so the loading indicator and the refresh or
                // load-more event are always sent for a request that was made.
                dismissLoading();
                if (isRefresh) {
                    refreshDone.call();
                } else {
                    loadMoreDone.call();
                }
            }
        };
        // Registered as a pending task with the base view model, which keeps track of the
        // in-flight request.
        addPendingTask(OrderRepository.getInstance().searchShopOrders(keyword.get(), requestOffset, onSuccess));
    }

}
