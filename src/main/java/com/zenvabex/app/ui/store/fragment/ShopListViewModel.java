/*
 * Backs a paged list of one catalog's goods, filtered by sale status, along with per-status
 * counts, check-box selection, pinning and bulk shelf actions. loadShops asks GoodsRepository for
 * a page, with the filter mapped to state and onsale parameters, writes the items into shops2 and
 * fires refresh, load-more or no-more events for the view. The bulk actions send comma-joined ids,
 * remove their targets locally on success and post ValueHolder events on EventBus. onMessageEvent
 * reacts to those codes by patching, re-sorting or reloading the list. Edits to shops2 are made in
 * place and then published with notifyChanged, and allChecked and topCount are mapped from it.
 */
package com.zenvabex.app.ui.store.fragment;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.zenvabex.app.base2.BaseResult;
import okhttp3.Call;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.http.callback.ValueCallback;
import com.zenvabex.app.http.result.ShopListResult;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.repository.GoodsRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;
import com.zenvabex.app.ui.base.AbstractShopListViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopListViewModel extends AbstractShopListViewModel {

    /**
     * Catalog whose goods are listed. It is sent with every goods request and compared with the
     * catalog ids carried by 1017 and 1031 events, so it has to be set before the first loadShops.
     */
    public String catalogId;

    public ObservableValue<Integer> statusFilter = new ObservableValue<>(1);//1在售，2已售罄，3已下架
    /**
     * Per-status totals, copied from the count block of any goods response that has one;
     * loadCounts and loadShops both write them.
     */
    public ObservableValue<Integer> salesCount = new ObservableValue<>(0);
    public ObservableValue<Integer> soldOutCount = new ObservableValue<>(0);
    public ObservableValue<Integer> offlineCount = new ObservableValue<>(0);

    /**
     * Lets onData fill the list only once, since nothing in this class sets it back to true.
     */
    public boolean firstPage = true;

    /**
     * Cleared by setStatusFilter whenever the filter actually changes.
     */
    public ObservableValue<Boolean> selectMode = new ObservableValue<>(false);
    /**
     * Items currently shown. Every change is made on this same list object and then published with
     * notifyChanged.
     */
    public ObservableValue<ArrayList<Shop>> shops2 = new ObservableValue<>(new ArrayList<>());
    /**
     * refreshEvent2 and loadMoreEvent are fired from onFinish of each load, chosen by the refresh
     * argument.
     */
    public SingleEventLiveData<Void> refreshEvent2 = new SingleEventLiveData<>();
    public SingleEventLiveData<Void> loadMoreEvent = new SingleEventLiveData<>();
    /**
     * Fired when a successful response reports no further pages, whether or not the list is empty.
     */
    public SingleEventLiveData<Void> emptyEvent2 = new SingleEventLiveData<>();
    public SingleEventLiveData<Void> backEvent = new SingleEventLiveData<>();
    public SingleEventLiveData<Void> addShelfEvent = new SingleEventLiveData<>();
    public SingleEventLiveData<Void> deleteEvent = new SingleEventLiveData<>();

    /**
     * Set from each successful response; while it is false, only a refresh gets past the guard at
     * the top of loadShops.
     */
    public ObservableValue<Boolean> hasMore = new ObservableValue<>(true);

    /**
     * Paging cursor sent to the server. A refresh sends "0" instead; the cursor is replaced only by
     * the offset each successful response returns.
     */
    public String offset = "0";

    public LiveData<Boolean> allChecked;
    public LiveData<Integer> topCount;
    public ObservableValue<Boolean> emptyState;

    public ShopListViewModel(@NonNull Application application) {
        super(application);
        new ObservableValue<>(0);
        new ObservableValue<>(true);
        // True when every non-live item is checked. Live-shop items are ignored, so an empty list,
        // or one of only live shops, also yields true; items {live, checked, unchecked} yield
        // false. Because Transformations.map computes only while observed, getValue can be null,
        // which loadShops checks for.
        this.allChecked = Transformations.map(shops2, list -> {
            for (Shop item : list) {
                if (!item.isLiveShop && !item.checked) {
                    return false;
                }
            }
            return true;
        });

        //置顶个数
        this.topCount = Transformations.map(shops2, list -> {
            int count = 0;
            for (Shop item : list) {
                if (!item.top) {
                    continue;
                }
                count++;
            }
            return count;
        });

        emptyState = new ObservableValue<>(false);
    }

    /**
     * Sends the same query as filter 1 at offset "0" only to refresh the three counts. The
     * returned items are dropped and the list is left alone.
     */
    private void loadCounts() {
        addPendingTask(GoodsRepository.getInstance().getShopGoods(catalogId, 1, false, "0", new ValueCallback<ShopListResult, List<Shop>>() {
            @Override
            public void onData(List<Shop> data) {
            }

            @Override
            public void onSuccess(Call call, ShopListResult data) {
                if (data.data.count != null) {
                    salesCount.setValue(data.data.count.sales_num);
                    offlineCount.setValue(data.data.count.offline_num);
                    soldOutCount.setValue(data.data.count.soldout_num);
                }
            }
        }));
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Pinned items come first, with the newest opTime first among them. Unpinned items compare by
     * opTime in whole seconds, newest first, and fall back to server order in no when the seconds
     * match. Example: unpinned A at 3000 ms and B at 5000 ms give 5 - 3 = 2, so B sorts before A;
     * at 3400 and 3900 ms both are second 3, and no decides.
     */
    private final Comparator<Shop> shopComparator = (o1, o2) -> {
        if (o1.top) {
            if (o2.top) {
                return (int) (o2.opTime - o1.opTime);
            } else {
                return -1;
            }
        } else {
            if (o2.top) {
                return 1;
            } else {
                if (o2.opTime / 1000 != o1.opTime / 1000) {
                    return (int) (o2.opTime / 1000 - o1.opTime / 1000);
                } else {
                    return o1.no - o2.no;
                }
            }
        }
    };

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ValueHolder event) {
        // A 1017 event carries an item whose store, online or sold-out state changed; its opTime
        // is stamped now so it sorts as newest. The loop finds the same id in the list, and need
        // records that it was found, whether or not it was then removed.
        if (event.code == 1017) {
            // 商品状态变更
            Shop shop = (Shop) event.value;
            shop.opTime = System.currentTimeMillis();
            boolean need = false;
            Iterator<Shop> iterator = shops2.get().iterator();
            while (iterator.hasNext()) {
                Shop item = iterator.next();
                if (!TextUtils.equals(item.id, shop.id)) {
                    continue;
                }
                //1在售，2已售罄，3已下架
                if (!shop.inStore) {
                    iterator.remove();
                } else {
                    if (shop.online && (statusFilter.get() == 3 || statusFilter.get() == 2 && !shop.soldOut)) {
                        iterator.remove();
                    }
                    if (!shop.online && statusFilter.get() != 3) {
                        iterator.remove();
                    }
                }
                need = true;
                break;
            }

            // An item not already listed is added, and the list re-sorted, only if it belongs to
            // this catalog and matches the filter: online and not sold out for 1, online and sold
            // out for 2, offline for 3.
            List<String> catalogIds = shop.getCatalogIdList();
            if (shop.inStore && catalogIds.contains(catalogId) && !need && shop.online &&
                    (statusFilter.get() == 1 && !shop.soldOut || statusFilter.get() == 2 && shop.soldOut)) {
                shops2.get().add(shop);
                Collections.sort(shops2.get(), shopComparator);
            }
            if (shop.inStore && catalogIds.contains(catalogId) && !need && !shop.online && statusFilter.get() == 3) {
                shops2.get().add(shop);
                Collections.sort(shops2.get(), shopComparator);
            }
            shops2.notifyChanged();
        } else if (event.code == 1018) {
            // 商品价格变更
            Shop shop = (Shop) event.value;
            // Copies the new price range onto the matching item and clears its priceChanged flag;
            // an unknown id changes nothing but still republishes.
            for (Shop item : shops2.get()) {
                if (!TextUtils.equals(shop.id, item.id)) {
                    continue;
                }
                item.minSalePrice = shop.minSalePrice;
                item.maxSalePrice = shop.maxSalePrice;
                item.priceChanged = false;
                break;
            }
            shops2.notifyChanged();
        } else if (event.code == 1031) {
            // The event carries catalog ids, and the list is refreshed once if this catalog is
            // among them.
            List<String> ids = (List<String>) event.value;
            for (String id : ids) {
                if (!TextUtils.equals(catalogId, id)) {
                    continue;
                }
                //是否删除了自己
                loadShops(true);
                break;
            }
        } else if (event.code == 1032) {
            // 置顶变更
            Shop shop = (Shop) event.value;
            // need starts true and is cleared when the id is found. A found item takes the event's
            // pinned flag and opTime, and the whole list is re-sorted. An id not in the list
            // triggers a full refresh instead.
            boolean need = true;
            for (Shop item : shops2.get()) {
                if (!TextUtils.equals(shop.id, item.id)) {
                    continue;
                }
                need = false;
                item.top = shop.top;
                item.opTime = shop.opTime;
                break;
            }
            Collections.sort(shops2.get(), shopComparator);
            shops2.notifyChanged();
            if (need) {
                //列表中没有该商品，重新加载
                loadShops(true);
            }
        } else if (event.code == 1033) {
            // 商品数量变动，更新Counts
            loadCounts();
        } else if (event.code == 1034) {
            // 列表商品有变动
            if (shops2.get().size() < 10) {
                // Refreshes only when fewer than 10 items are shown, the same threshold the bulk
                // actions use after removing their targets.
                loadShops(true);
            }
        }
    }

    @Override
    public void loadShops(boolean refresh) {
        // With no more pages, a load-more call returns here without a request or a finish event; a
        // refresh always proceeds.
        if (!hasMore.get() && !refresh) {
            return;
        }
        final String requestOffset = refresh ? "0" : offset;
        // Filter 1 sends state 1 with onsale false, filter 2 sends state 1 with onsale true, and
        // filter 3 sends state 0 with onsale null. Any other filter value leaves both null.
        Boolean onsale = null;
        Integer state = null;
        if (statusFilter.get() == 1) {
            onsale = false;
            state = 1;
        } else if (statusFilter.get() == 2) {
            onsale = true;
            state = 1;
        } else if (statusFilter.get() == 3) {
            onsale = null;
            state = 0;
        }
        addPendingTask(GoodsRepository.getInstance().getShopGoods(catalogId, state, onsale, requestOffset, new ValueCallback<ShopListResult, List<Shop>>() {
            @Override
            public void onData(List<Shop> data) {
                // Only the first delivery in this view model's life is used, and it replaces the
                // list contents; later loads fill the list through onSuccess alone.
                if (!firstPage) {
                    return;
                }
                firstPage = false;
                shops2.get().clear();
                shops2.get().addAll(data);
                shops2.notifyChanged();
            }

            @Override
            public void onFinish() {
                dismissLoading();

                // A refresh ends with refreshEvent2 and a next-page load with loadMoreEvent, so
                // the view can stop the matching indicator.
                if (refresh) {
                    refreshEvent2.call();
                } else {
                    loadMoreEvent.call();
                }
            }

            @Override
            public void onSuccess(Call call, ShopListResult data) {
                if (data.data.count != null) {
                    salesCount.setValue(data.data.count.sales_num);
                    offlineCount.setValue(data.data.count.offline_num);
                    soldOutCount.setValue(data.data.count.soldout_num);
                }
                // A refresh clears the list before appending; a load-more appends after the
                // existing items.
                List<Shop> targets = data.toList();
                if (refresh) {
                    shops2.get().clear();
                }
                shops2.get().addAll(targets);
                // Every item, old and new, is renumbered by its position, so no keeps server order
                // for the comparator, and pinned items get the current time as opTime. During a
                // load-more with allChecked true, the new items are checked too, keeping
                // select-all complete.
                for (int i = 0; i < shops2.get().size(); i++) {
                    Shop item = shops2.get().get(i);
                    item.no = i;
                    if (item.top) {
                        item.opTime = System.currentTimeMillis();
                    }
                    if (!refresh && allChecked.getValue() != null && allChecked.getValue()) {
                        item.checked = true;
                    }
                }
                shops2.notifyChanged();
                offset = data.data.offset;
                // hasMore drives both the load-more guard and emptyEvent2.
                hasMore.setValue(data.data.more);
                if (!hasMore.get()) {
                    emptyEvent2.call();
                }
            }
        }));
    }

    /**
     * Choosing the current filter does nothing; a new one leaves select mode and reloads from
     * offset "0".
     */
    public void setStatusFilter(int status) {
        if (statusFilter.get() == status) {
            return;
        }
        selectMode.setValue(false);
        statusFilter.setValue(status);
        loadShops(true);
    }

    /**
     * Checks every non-live item if any of them is unchecked, otherwise unchecks them all, and
     * never touches live-shop items. Example: two checked and one unchecked become three checked,
     * and a second call clears all three. An empty list changes nothing.
     */
    public void toggleCheckAll() {
        boolean needCheck = false;
        for (Shop item : shops2.get()) {
            if (item.isLiveShop || item.checked) {
                continue;
            }
            needCheck = true;
            break;
        }
        for (Shop item : shops2.get()) {
            if (item.isLiveShop) {
                continue;
            }
            item.checked = needCheck;
        }
        shops2.notifyChanged();
    }

    public void deleteShops(List<Shop> targets) {
        showLoading();
        StringBuilder value;
        value = new StringBuilder();
        // Ids are joined with commas, so items with ids a and b are sent as "a,b".
        for (Shop item : targets) {
            if (value.length() != 0) {
                value.append(",");
            }
            value.append(item.id);
        }
        addPendingTask(GoodsRepository.getInstance().deleteGoods(value.toString(), new DefaultApiCallback<BaseResult>() {
            @Override
            public void onSuccess(Call call, BaseResult data) {
                // On success the targets are removed locally. Each is then marked out of the store
                // and offline and posted as a 1017 event, which onMessageEvent treats as leaving
                // the list. A 1033 event reloads the counts, and a 1034 event asks short lists to
                // refill.
                toast("商品删除成功");
                shops2.get().removeAll(targets);
                shops2.notifyChanged();

                for (Shop item : targets) {
                    item.inStore = false;
                    item.online = false;
                    EventBus.getDefault().post(new ValueHolder(1017, item));
                }

                //不满一页时重新加载
                if (shops2.get().size() < 10) {
                    loadShops(true);
                }

                // 商品数量变动通知更新Counts
                EventBus.getDefault().post(new ValueHolder(1033));
                // 列表商品有变动
                EventBus.getDefault().post(new ValueHolder(1034));
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        }));
    }

    public void setSelectMode(boolean selectMode) {
        if (selectMode == this.selectMode.get()) {
            return;
        }
        this.selectMode.setValue(selectMode);
    }

    /**
     * Same flow as deleteShops, except the targets stay in the store and go offline. The 1017
     * handler therefore adds them to a list whose filter is 3 and removes them under filters 1 and
     * 2.
     */
    public void takeOffShelf(List<Shop> targets) {
        StringBuilder value = new StringBuilder();
        for (Shop item : targets) {
            if (value.length() != 0) {
                value.append(",");
            }
            value.append(item.id);
        }
        showLoading();
        addPendingTask(GoodsRepository.getInstance().putOfflineGoods(value.toString(), new DefaultApiCallback<BaseResult>() {
            @Override
            public void onSuccess(Call call, BaseResult data) {
                toast("商品下架成功");
                shops2.get().removeAll(targets);
                shops2.notifyChanged();

                for (Shop item : targets) {
                    item.online = false;
                    item.inStore = true;
                    item.top = false;//下架取消置顶
                    EventBus.getDefault().post(new ValueHolder(1017, item));
                }

                //不满一页时重新加载
                if (shops2.get().size() < 10) {
                    loadShops(true);
                }

                // 商品数量变动通知更新Counts
                EventBus.getDefault().post(new ValueHolder(1033));
                // 列表商品有变动
                EventBus.getDefault().post(new ValueHolder(1034));
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        }));
    }

    /**
     * Unpinning is always allowed. Pinning is refused for an item with zero stock, or when four or
     * more are already pinned; the count check is skipped while topCount has no value.
     */
    public void toggleTop(Shop shop) {
        if (shop.stock == 0 && !shop.top) {
            toast("该商品已售罄暂不能置顶销售");
            return;
        }
        if (!shop.top && topCount.getValue() != null && topCount.getValue() >= 4) {
            toast("已超过最多置顶商品数量");
            return;
        }
        showLoading();
        addPendingTask(GoodsRepository.getInstance().setGoodsTop(shop.id, !shop.top, new DefaultApiCallback<BaseResult>() {
            @Override
            public void onSuccess(Call call, BaseResult data) {
                // This method does not edit shops2 itself. The 1032 event carries the flipped flag
                // and the fresh opTime, and onMessageEvent copies them onto the listed item and
                // re-sorts.
                shop.top = !shop.top;
                shop.opTime = System.currentTimeMillis();
                EventBus.getDefault().post(new ValueHolder(1032, shop));
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        }));
    }

    public void putOnShelf(List<Shop> targets) {
        StringBuilder value = new StringBuilder();
        for (Shop item : targets) {
            // Any target with state 0 aborts the whole batch with a toast, before loading is shown
            // or a request is sent.
            if (item.state == 0) {
                toast("部分商品暂不支持销售");
                return;
            }
            if (value.length() != 0) {
                value.append(",");
            }
            value.append(item.id);
        }
        showLoading();
        addPendingTask(GoodsRepository.getInstance().putMultiOnlineGoods(value.toString(), new DefaultApiCallback<BaseResult>() {
            @Override
            public void onSuccess(Call call, BaseResult data) {
                toast("商品上架成功");
                shops2.get().removeAll(targets);
                shops2.notifyChanged();

                for (Shop item : targets) {
                    // Targets become online and stored, so under filter 1 the 1017 handler adds
                    // back those that are not sold out.
                    item.online = true;
                    item.inStore = true;
                    EventBus.getDefault().post(new ValueHolder(1017, item));
                }

                //不满一页时重新加载
                if (shops2.get().size() < 10) {
                    loadShops(true);
                }

                // 商品数量变动通知更新Counts
                EventBus.getDefault().post(new ValueHolder(1033));
                // 列表商品有变动
                EventBus.getDefault().post(new ValueHolder(1034));
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        }));
    }

    /**
     * These three methods only fire one-shot events for the view and change no state.
     */
    public void notifyBackDone() {
        backEvent.call();
    }

    public void notifyAddShelfDone() {
        addShelfEvent.call();
    }

    public void notifyDeleteDone() {
        deleteEvent.call();
    }

}
