/*
 * Holds one catalog page's tiles and shop list and pages through shops from GoodsRepository, using
 * currentCategory as the offset and isLoading as the more-pages flag. requesting,
 * requestingRefresh and requestSeq work together: only one request runs at a time, a refresh can
 * override a page load, and results from superseded requests are dropped. The fragment reacts to
 * resetEvent, refreshEvent, reloadEvent and emptyEvent, and it writes catalogId, stateKey and the
 * sort-bar flags. Event-bus messages keep shop flags in sync and can seed the recommend page with
 * preloaded data.
 */
package com.zenvabex.app.ui.main.home;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.zenvabex.app.http.callback.ValueCallback;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.http.result.HomePreLoadData;
import com.zenvabex.app.http.result.ShopListResult;
import com.zenvabex.app.http.result.TileListResult;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.model.Tile;
import com.zenvabex.app.repository.GoodsRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;
import com.zenvabex.app.ui.base.AbstractShopListViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *     desc: 首页列表逻辑处理
 * </pre>
 */
public class ListViewModel extends AbstractShopListViewModel {

    /**
     * The fragment's tile adapter wraps this exact list instance, so updateTiles refills it in
     * place instead of replacing it.
     */
    public ObservableValue<ArrayList<Tile>> tiles = new ObservableValue<>(new ArrayList<>());
    public String catalogId;
    /**
     * Set only from saved state. onCreate compares it with the current user id plus version code.
     */
    public String stateKey;
    public ObservableValue<Boolean> fixedSortBar = new ObservableValue<>(false);
    public ObservableValue<Boolean> sortTopEqFixedTop = new ObservableValue<>(false);

    /**
     * Mirrors whether the parent header is full; the fragment sets its padding from this value.
     */
    public ObservableValue<Boolean> headerFull = new ObservableValue<>(true);
    public ObservableValue<Boolean> isRecommend = new ObservableValue<>(false);

    /**
     * Blocks overlapping requests and is cleared only in onFinish of the latest request. Only a
     * page load in flight lets a refresh through.
     */
    private boolean requesting;

    /**
     * Whether the request in flight is a refresh. While it and requesting are both set, another
     * refresh is blocked.
     */
    private boolean requestingRefresh;

    /**
     * Sequence of the latest getGoods request; results of earlier requests are ignored.
     */
    private int requestSeq;

    public SingleEventLiveData<Void> resetEvent = new SingleEventLiveData<>();

    public ListViewModel(@NonNull Application application) {
        super(application);
    }

    private void updateTiles(List<Tile> list) {
        tiles.get().clear();
        tiles.get().addAll(list);
        tiles.notifyChanged();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A fresh page has a null stateKey and always reloads. A restored page reloads only if the
        // user or the version has changed since the state was saved.
        if (!TextUtils.equals(stateKey, String.valueOf(appConfig.userId) + appConfig.versionCode)) {
            reload();
        }
    }

    @Override
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ValueHolder holder) {
        switch (holder.code) {
            case 1001:
            case 1002:
                // Code 1001 with the value "fastLogin" refreshes without a reset. Every other 1001
                // or 1002 first resets the page and then reloads from the first page.
                if (holder.code != 1001 || !Objects.equals(holder.value, "fastLogin")) {
                    resetEvent.call();
                }
                loadShops(true);
                break;
            case 1020:
                Shop shop = (Shop) holder.value;
                if (shop == null) return;
                // Every shop with a matching id takes the sold-out flag, whereas code 1017 below
                // updates only the first match.
                for (Shop item : shops.get()) {
                    if (TextUtils.equals(shop.id, item.id)) {
                        item.soldOut = shop.soldOut;
                    }
                }
                shops.notifyChanged();
                break;
            case 1017:
                Shop auth = (Shop) holder.value;
                for (Shop item : shops.get()) {
                    if (TextUtils.equals(auth.id, item.id)) {
                        item.inStore = auth.inStore;
                        break;
                    }
                }
                shops.notifyChanged();
                break;
            case 1019:
                // Only the recommend page uses the preload, and only to fill empty lists. The
                // sticky event is then removed, so it is not delivered again to later subscribers.
                if (!Objects.equals(catalogId, "recommend")) return;
                HomePreLoadData data = (HomePreLoadData) holder.value;
                if (data.shopList != null && shops.get().isEmpty()) {
                    shops.get().addAll(data.shopList);
                    shops.notifyChanged();
                }
                if (data.tileList != null && tiles.get().isEmpty()) {
                    tiles.get().addAll(data.tileList);
                    tiles.notifyChanged();
                }
                EventBus.getDefault().removeStickyEvent(holder);
                break;
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Reloads on resume whenever the shop list is still empty.
        if (shops.get().isEmpty()) {
            reload();
        }
    }

    @Override
    public void loadShops(boolean refresh) {
        // A paging call runs only while more pages remain. A refresh restarts the offset at "0"
        // and proceeds even while a page load is in flight, whose result is then ignored.
        if (!isLoading.get() && !refresh) return;
        if (refresh) {
            currentCategory = "0";
        }
        // While a page load is in flight, another page call returns here, but a refresh passes and
        // raises requestSeq so the page result is dropped. While a refresh is in flight, both
        // kinds of call are blocked.
        if (requesting && (!refresh || requestingRefresh)) return;
        requesting = true;
        requestingRefresh = refresh;
        final int seq = ++requestSeq;
        addPendingTask(
                GoodsRepository.getInstance().getGoods(currentCategory, sortType.get(), catalogId, isDescending.get() ? "DESC" : "ASC", new ValueCallback<ShopListResult, List<Shop>>() {
                    @Override
                    public void onData(List<Shop> list) {
                        if (seq != requestSeq) return;
                        // Early data is shown only on the recommend page, and only into an empty
                        // list.
                        if (Objects.equals(isRecommend.getValue(), true) && shops.get().isEmpty()) {
                            shops.get().clear();
                            shops.get().addAll(list);
                            shops.notifyChanged();
                        }
                    }

                    @Override
                    public void onSuccess(Call call, ShopListResult result) {
                        if (seq != requestSeq) return;
                        List<Shop> list = result.toList();
                        // A refresh replaces the list and a page load appends to it. The server's
                        // offset and more flag drive the next call, and emptyEvent fires once no
                        // more pages remain.
                        if (refresh) {
                            shops.get().clear();
                        }
                        shops.get().addAll(list);
                        shops.notifyChanged();
                        currentCategory = result.data.offset;
                        isLoading.setValue(result.data.more);
                        if (!isLoading.get()) {
                            emptyEvent.call();
                        }
                    }

                    @Override
                    public void onFinish() {
                        // A page load that a refresh superseded still ends the load-more state.
                        if (seq != requestSeq) {
                            if (!refresh) reloadEvent.call();
                            return;
                        }
                        // Only the latest request clears requesting, so a superseded request
                        // cannot unblock a newer one.
                        requesting = false;
                        dismissLoading();
                        if (refresh) {
                            refreshEvent.call();
                        } else {
                            reloadEvent.call();
                        }
                    }
                }));
    }

    public void reload() {
        //加载推荐数据
        if (Objects.equals(isRecommend.getValue(), true)) {
            addPendingTask(GoodsRepository.getInstance().getTiles(new ValueCallback<TileListResult, List<Tile>>() {
                @Override
                public void onSuccess(Call call, TileListResult result) {
                    updateTiles(result.toList());
                }

                @Override
                public void onData(List<Tile> list) {
                    updateTiles(list);
                }
            }));
        }
        loadShops(true);
    }
}
