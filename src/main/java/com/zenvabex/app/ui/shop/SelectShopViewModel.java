/*
 * Loads, page by page, the products that can go into one catalog, and saves which ones are ticked.
 * Paging uses an offset string from the server: a refresh restarts at "0" and clears the list,
 * while a load-more sends the stored offset and appends. Each product's checked flag starts from
 * inCatalog and is then changed by the activity. saveSelection sends every loaded product's id in
 * either a checked or an unchecked list, posts three EventBus notifications on success and closes
 * the screen.
 */
package com.zenvabex.app.ui.shop;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.http.result.ShopListResult;
import com.zenvabex.app.model.Catalog;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.repository.GoodsRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectShopViewModel extends AbstractViewModel {

    public ObservableValue<List<Shop>> shops = new ObservableValue<>(new ArrayList<>());
    public ObservableValue<Integer> selectedCount = new ObservableValue<>(0);
    public ObservableValue<Boolean> hasMore = new ObservableValue<>(true);
    public ObservableValue<Catalog> catalog = new ObservableValue<>(new Catalog());
    public SingleEventLiveData<Void> refreshFinishedEvent = new SingleEventLiveData<>();
    public SingleEventLiveData<Void> loadMoreFinishedEvent = new SingleEventLiveData<>();
    public SingleEventLiveData<Void> noMoreEvent = new SingleEventLiveData<>();

    /**
     * Start of the next page as returned by the last response; "0" before any load.
     */
    public String offset = "0";

    public SelectShopViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void loadShops(final boolean refresh, boolean showProgress) {
        // A load-more is dropped once hasMore is false, but a refresh always runs.
        if (!hasMore.get() && !refresh) {
            return;
        }

        // Captured so the callback knows which page it answered, even though offset is replaced on
        // success.
        final String requestOffset = refresh ? "0" : offset;

        if (showProgress) {
            showLoading();
        }

        addPendingTask(GoodsRepository.getInstance().listAddableGoods(catalog.get().id, requestOffset, new DefaultApiCallback<ShopListResult>() {
            @Override
            public void onSuccess(Call call, ShopListResult result) {
                // requestOffset is the offset this request sent; offset is replaced further down.
                // Only the first page sets selectedCount from the server, so later pages keep the
                // locally toggled count.
                if (TextUtils.equals("0", requestOffset)) {
                    selectedCount.setValue(result.data.goods_count);
                }

                // The list is cleared only on success, so a failed refresh keeps the old rows.
                if (refresh) {
                    shops.get().clear();
                }

                List<Shop> shopList = result.toList();
                for (Shop shop : shopList) {
                    // The tick state starts from the server's membership flag for each product.
                    shop.checked = shop.inCatalog;
                }
                shops.get().addAll(shopList);
                shops.notifyChanged();

                offset = result.data.offset;

                hasMore.setValue(result.data.more);
                // noMoreEvent fires on every response that reports no more pages, including a
                // first page.
                if (!hasMore.get()) {
                    noMoreEvent.call();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();

                dismissLoading();

                // Refresh and load-more each raise their own completion event, which the activity
                // uses to stop the matching indicator.
                if (refresh) {
                    refreshFinishedEvent.call();
                } else {
                    loadMoreFinishedEvent.call();
                }
            }
        }));
    }

    public void saveSelection() {
        final StringBuilder checkedIds = new StringBuilder();
        final StringBuilder uncheckedIds = new StringBuilder();
        // Only loaded products are sent; e.g. ids 1, 2 and 3 with 1 and 3 ticked give "1,3"
        // checked and "2" unchecked, and unloaded pages are in neither list.
        for (Shop shop : shops.get()) {
            if (shop.checked) {
                if (checkedIds.length() != 0) {
                    checkedIds.append(",");
                }
                checkedIds.append(shop.id);
            } else {
                if (uncheckedIds.length() != 0) {
                    uncheckedIds.append(",");
                }
                uncheckedIds.append(shop.id);
            }
        }

        showLoading();
        addPendingTask(GoodsRepository.getInstance().addCateGoods(catalog.get().id, checkedIds.toString(), uncheckedIds.toString(), new DefaultApiCallback<BaseResult>() {
            @Override
            public void onSuccess(Call call, BaseResult result) {
                EventBus.getDefault().post(new ValueHolder<>(1029));
                EventBus.getDefault().post(new ValueHolder<>(1030));
                // The 1031 payload is a one-item list holding this catalog's id, the same list
                // shape PostViewModel posts.
                EventBus.getDefault().post(new ValueHolder<>(1031, Collections.singletonList(catalog.get().id)));

                finishActivity();
            }

            @Override
            public void onFinish() {
                super.onFinish();

                dismissLoading();
            }
        }));
    }
}
