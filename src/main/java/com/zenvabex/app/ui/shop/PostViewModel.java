/*
 * Holds the state of a screen that either adds a product or changes its prices, chosen by mode.
 * shopData carries the product and its SKUs. adjustPrices shifts every SKU's sale price within its
 * suggested range. submitShop checks those prices, sends them as a JSON map of SKU id to price,
 * and on success posts EventBus notifications and closes the screen. Catalog edits arrive as event
 * 1028, and the ids that changed are kept for the success broadcast.
 */
package com.zenvabex.app.ui.shop;

import android.app.Application;
import android.os.Bundle;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.http.result.ShopResult;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.repository.GoodsRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;
import com.zenvabex.app.util.AppUtils;
import com.zenvabex.app.util.PrefsUtils;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PostViewModel extends AbstractViewModel {

    public ObservableValue<Shop> shopData = new ObservableValue<>(new Shop());
    public ObservableValue<Boolean> showPostTip = new ObservableValue<>(false);
    public SingleEventLiveData<Void> priceChangedEvent = new SingleEventLiveData<>();
    public SingleEventLiveData<Void> closeEvent = new SingleEventLiveData<>();

    // 2: 调价；其他: 添加商品
    public int mode = 0;

    /**
     * Ids that differ between the previous and the new catalog sets after the last 1028 event;
     * empty until such an event arrives, and posted with event 1031 after a successful submit.
     */
    private List<String> catalogIds = new ArrayList<>();

    public PostViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The tip flag is stored per user, keyed by appConfig.userId, and defaults to shown when
        // nothing is saved.
        showPostTip.setValue(PrefsUtils.getBoolean(getApplication(), PrefsUtils.userKey(appConfig.userId), "show_post_tip", true));
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ValueHolder event) {
        if (event.code == 1028) { // 修改所属目录
            // The value must be a comma-separated string; the old catalogId is read on the next
            // line before it is overwritten below, so the two steps cannot be swapped.
            String newCatalogIds = (String) event.value;

            catalogIds = AppUtils.symmetricDifference(new ArrayList<>(Arrays.asList(newCatalogIds.split(","))), new ArrayList<>(Arrays.asList(shopData.get().catalogId.split(","))));

            shopData.get().catalogId = newCatalogIds;
            shopData.notifyChanged();
        }
    }

    public void requestClose() {
        closeEvent.call();
    }

    public void adjustPrices(double amount) {
        // Any exception here is swallowed, so observers are not notified and no toast is shown.
        try {
            double min = Integer.MAX_VALUE, price;
            for (Shop.Sku sku : shopData.get().skuList) {

                // Each SKU is shifted from its base price and then clamped into its suggested
                // range; e.g. price 10, amount 5, max 12 gives 12, and amount -8, min 3 gives 3.
                price = sku.price + amount;

                if (price > sku.maxSuggestPrice) {
                    price = sku.maxSuggestPrice;
                }
                if (price < sku.minSuggestPrice) {
                    price = sku.minSuggestPrice;
                }

                min = Math.min(min, price);

                // Only salePrice is written and sku.price stays unchanged, so repeated calls each
                // shift from the base price instead of adding up.
                sku.salePrice = AppUtils.formatDecimal(price);
            }

            shopData.notifyChanged();
            priceChangedEvent.call();

            toast(String.format("本次已同步修改%s个规格的商品价格", shopData.get().skuList.size()));
        } catch (Exception ignore) {
        }
    }

    public void dismissTip() {
        // 关闭提示
        showPostTip.setValue(false);
        // Saved under the same per-user key that onCreate reads, so the tip stays hidden the next
        // time.
        PrefsUtils.putBoolean(getApplication(), PrefsUtils.userKey(appConfig.userId), "show_post_tip", false);
    }

    public void loadShop() {
        showLoading();
        // Uses the id already in shopData, so that id must be set first; on success the whole Shop
        // object is replaced, not merged.
        addPendingTask(GoodsRepository.getInstance().getGoodsInfo(shopData.get().id, new DefaultApiCallback<ShopResult>() {
            @Override
            public void onSuccess(Call call, ShopResult result) {
                shopData.setValue(result.toModel());
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        }));
    }

    public void openCatalogPicker() {
        final Bundle bundle = new Bundle();
        // Mode 0 is sent together with the current comma-separated catalog ids, which become the
        // picker's selection.
        bundle.putInt("mode", 0);
        bundle.putString("selectedIds", shopData.get().catalogId);
        startActivityWithExtras(CatalogListActivity.class, bundle);
    }

    public void submitShop() {
        // priceChangedEvent fires before any salePrice is read.
        priceChangedEvent.call();
        double min = Integer.MAX_VALUE, max = Integer.MIN_VALUE, p;

        final double finalMin;
        final double finalMax;
        final Map<String, String> specIdPrices = new ArrayMap<>(shopData.get().skuList.size());

        try {
            for (Shop.Sku sku : shopData.get().skuList) {

                p = Double.parseDouble(sku.salePrice);
                // A price outside its suggested range ends the submit with nothing sent; an
                // unparsable price, e.g. "abc", throws NumberFormatException and ends it the same
                // way in the catch below.
                if (p > sku.maxSuggestPrice || p < sku.minSuggestPrice) {
                    return;
                }

                min = Math.min(min, p);
                max = Math.max(max, p);

                // 提交价格
                specIdPrices.put(sku.id, sku.salePrice);
            }

            // Final copies so the callback can capture them; with an empty skuList, min stays
            // Integer.MAX_VALUE, max stays Integer.MIN_VALUE and "{}" is sent.
            finalMin = min;
            finalMax = max;
        } catch (Exception e) {
            return;
        }

        DefaultApiCallback<BaseResult> callback = new DefaultApiCallback<BaseResult>() {
            @Override
            public void onSuccess(Call call, BaseResult result) {
                shopData.get().minSalePrice = finalMin;
                shopData.get().maxSalePrice = finalMax;

                // Mode 2 only reports the price change; any other mode also marks the product
                // inStore and posts 1017, 1033 and 1009.
                if (mode == 2) {
                    toast("商品调价成功");
                } else {
                    toast("商品添加成功");
                    shopData.get().inStore = true;

                    EventBus.getDefault().post(new ValueHolder<>(1017, shopData.get()));
                    EventBus.getDefault().post(new ValueHolder<>(1033));
                    EventBus.getDefault().post(new ValueHolder<>(1009, shopData.get()));
                }


                // 全局通用
                EventBus.getDefault().post(new ValueHolder<>(1018, shopData.get()));
                EventBus.getDefault().post(new ValueHolder<>(1031, catalogIds));

                finishWithoutResult();
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        };

        // Both requests take the same id, catalog ids and price JSON; mode alone picks the
        // endpoint.
        if (this.mode == 2) {
            addPendingTask(GoodsRepository.getInstance().setGoodsPrice(shopData.get().id, shopData.get().catalogId, new com.google.gson.Gson().toJson(specIdPrices), callback));
        } else {
            addPendingTask(GoodsRepository.getInstance().putOnlineGoods(shopData.get().id, shopData.get().catalogId, new com.google.gson.Gson().toJson(specIdPrices), callback));
        }
    }
}
