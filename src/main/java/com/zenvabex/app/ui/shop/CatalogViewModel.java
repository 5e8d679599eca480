/*
 * Backs a screen listing the shops in one catalog, with paging, check marks and deletion.
 * loadShops fetches pages from GoodsRepository using the catalog's id and a server-supplied
 * offset. It then appends to or replaces the shared shops list and signals the view through
 * one-shot events. deleteShops removes the given shops on the server, updates the list and
 * broadcasts change codes over EventBus; code 1030 is also answered by onMessageEvent, which
 * reloads the first page. The list is mutated in place, so each change is followed by
 * notifyChanged to reach observers.
 */
package com.zenvabex.app.ui.shop;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.http.result.ShopListResult;
import com.zenvabex.app.model.Catalog;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.repository.GoodsRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CatalogViewModel extends AbstractViewModel {
    public ObservableValue<List<Shop>> shops = new ObservableValue<>(new ArrayList<>());
    public ObservableValue<Boolean> hasMore = new ObservableValue<>(true);
    public ObservableValue<Catalog> catalog = new ObservableValue<>(new Catalog());
    /**
     * Recomputed each time shops emits; for example, three shops with two checked yield 2.
     * In-place edits reach it only through notifyChanged.
     */
    public LiveData<Integer> checkedCount = Transformations.map(shops, list -> {
        int count = 0;
        for (Shop shop : list) {
            if (shop.checked) {
                count++;
            }
        }
        return count;
    });
    public SingleEventLiveData<Void> refreshFinished = new SingleEventLiveData<>();
    public SingleEventLiveData<Void> refreshRequested = new SingleEventLiveData<>();
    public SingleEventLiveData<List<Shop>> checkedShopList = new SingleEventLiveData<>();
    public SingleEventLiveData<Void> loadMoreFinished = new SingleEventLiveData<>();
    public SingleEventLiveData<Void> noMoreData = new SingleEventLiveData<>();

    /**
     * Paging cursor taken from the last response's data.offset and sent with the next non-reset
     * request; a reset always asks from "0".
     */
    public String offset = "0";

    public CatalogViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ValueHolder event) {
        if (event.code == 1030) {
            loadShops(true, false);
        }
    }

    public void collectCheckedShops() {
        // Builds a new list so the receiver gets only the checked entries, not the live shops
        // list.
        List<Shop> checkedList = new ArrayList<>();
        for (Shop shop : shops.get()) {
            if (shop.checked) {
                checkedList.add(shop);
            }
        }
        checkedShopList.setValue(checkedList);
    }

    public void deleteShops(List<Shop> shopList) {
        StringBuilder ids = new StringBuilder();
        for (Shop shop : shopList) {
            // Joins ids with commas and no leading or trailing separator, so ids a and b become
            // "a,b".
            if (ids.length() != 0) {
                ids.append(",");
            }
            ids.append(shop.id);
        }
        showLoading();
        addPendingTask(GoodsRepository.getInstance().addCateGoods(catalog.get().id, "", ids.toString(), new DefaultApiCallback<BaseResult>() {
            @Override
            public void onSuccess(Call call, BaseResult value) {
                // removeAll matches by equals against the passed shops, then notifyChanged lets
                // checkedCount and other observers see the shorter list.
                shops.get().removeAll(shopList);
                shops.notifyChanged();
                // Notify other screens that catalog contents changed
                EventBus.getDefault().post(new ValueHolder<>(1029));
                EventBus.getDefault().post(new ValueHolder<>(1030));
                EventBus.getDefault().post(new ValueHolder<>(1031, Collections.singletonList(catalog.get().id)));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        }));
    }

    public void loadShops(boolean reset, boolean showLoading) {
        // Paging stops once the server reports no more items, but a reset always goes through, so
        // a refresh still works after the last page.
        if (!hasMore.get() && !reset) {
            return;
        }
        final String requestOffset = reset ? "0" : offset;
        if (showLoading) {
            showLoading();
        }
        addPendingTask(GoodsRepository.getInstance().getCateGoods(catalog.get().id, requestOffset, new DefaultApiCallback<ShopListResult>() {
            @Override
            public void onSuccess(Call call, ShopListResult result) {
                List<Shop> list = result.toList();
                if (reset) {
                    // Keep the checked state of shops already shown
                    for (Shop shop : list) {
                        for (Shop s : shops.get()) {
                            if (TextUtils.equals(s.id, shop.id)) {
                                shop.checked = s.checked;
                                break;
                            }
                        }
                    }
                    // Cleared only after copying check marks, since the loop above reads the old
                    // entries.
                    shops.get().clear();
                }
                shops.get().addAll(list);
                shops.notifyChanged();
                offset = result.data.offset;
                hasMore.setValue(result.data.more);
                // noMoreData fires on every page that reports more as false, including a reset
                // that returns a single page.
                if (!hasMore.get()) {
                    noMoreData.call();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
                // Which completion event fires depends only on reset, not on showLoading.
                if (reset) {
                    refreshFinished.call();
                } else {
                    loadMoreFinished.call();
                }
            }
        }));

    }

    public void openSelectShop() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("catalog", catalog.get());
        startActivityWithExtras(SelectShopActivity.class, bundle);
    }

    public void requestRefresh() {
        refreshRequested.call();
    }
}
