package com.zenvabex.app.ui.message.qiyu;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.http.result.message.ServiceOrderResult;
import com.zenvabex.app.model.message.ServiceOrder;
import com.zenvabex.app.repository.OrderRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.List;

public class ServiceOrdersViewModel extends AbstractViewModel {

    public ObservableValue<List<ServiceOrder>> orders = new ObservableValue<List<ServiceOrder>>(new ArrayList<>());
    public ObservableValue<Boolean> emptyState = new ObservableValue<>(true);

    public SingleEventLiveData<Void> refreshFinishEvent = new SingleEventLiveData<>();
    public SingleEventLiveData<Void> loadMoreFinishEvent = new SingleEventLiveData<>();

    public ObservableValue<Boolean> hasMore = new ObservableValue<>(true);
    public String offset = "0";


    public ServiceOrdersViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadOrders(boolean refresh) {
        if (!hasMore.getNonNullValue() && !refresh) {
            return;
        }
        final String requestOffset = refresh ? "0" : offset;
        addPendingTask(OrderRepository.getInstance().listServiceOrders(requestOffset, 20, new DefaultApiCallback<ServiceOrderResult>() {
            @Override
            public void onSuccess(Call call, ServiceOrderResult result) {
                List<ServiceOrder> orderList = result.toLocal();
                if (refresh) {
                    orders.getNonNullValue().clear();
                }
                if (orderList.size() > 0) {
                    orders.getNonNullValue().addAll(orderList);
                }
                orders.notifyChanged();
                offset = result.data.offset;
                hasMore.setValue(result.data.more);
            }

            @Override
            public void onFinish() {
                dismissLoading();
                if (refresh) {
                    refreshFinishEvent.call();
                } else {
                    loadMoreFinishEvent.call();
                }
            }
        }));
    }
}
