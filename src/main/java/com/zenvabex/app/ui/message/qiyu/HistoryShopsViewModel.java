package com.zenvabex.app.ui.message.qiyu;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.http.result.message.ServiceShopResult;
import com.zenvabex.app.model.message.ServiceShop;
import com.zenvabex.app.repository.GoodsRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.List;

public class HistoryShopsViewModel extends AbstractViewModel {

    public ObservableValue<List<ServiceShop>> shops = new ObservableValue<>(new ArrayList<>());
    public ObservableValue<Boolean> emptyState = new ObservableValue<>(true);
    public SingleEventLiveData<Void> refreshFinishEvent = new SingleEventLiveData<>();
    public SingleEventLiveData<Void> loadMoreFinishEvent = new SingleEventLiveData<>();

    public ObservableValue<Boolean> hasMore = new ObservableValue<>(true);

    public String offset;


    public HistoryShopsViewModel(@NonNull Application application) {
        super(application);
    }


    public void loadShops(boolean refresh) {
        if (!hasMore.getNonNullValue() && !refresh) {
            return;
        }
        addPendingTask(GoodsRepository.getInstance().getGoodsVisit(refresh ? "0" : offset, new DefaultApiCallback<ServiceShopResult>() {
            @Override
            public void onSuccess(Call call, ServiceShopResult result) {
                List<ServiceShop> shopList = result.toLocal();
                if (refresh) {
                    shops.getNonNullValue().clear();
                }

                if (shopList.size() > 0) {
                    shops.getNonNullValue().addAll(shopList);
                }
                shops.notifyChanged();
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
