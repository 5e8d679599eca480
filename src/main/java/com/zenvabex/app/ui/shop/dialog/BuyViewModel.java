/*
 * Drives a purchase dialog for one Shop: the user picks one spec per group, the picks resolve to a
 * SKU, and the buttons add it to the cart, start an order or confirm the choice. selectedSpecs
 * feeds specText through Transformations.map, whose mapping also updates selectedSku as a side
 * effect. SKU resolution therefore depends on specText being observed. When the shop is not yet in
 * the user's store, addToCart and buyNow both chain submitAddToCart, which calls putOnlineGoods
 * with every SKU's minimum suggested price and posts EventBus updates.
 */
package com.zenvabex.app.ui.shop.dialog;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.launcher.DataTracker;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.model.Spec;
import com.zenvabex.app.repository.GoodsRepository;
import com.zenvabex.app.repository.OrderRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;
import com.zenvabex.app.ui.image.ImageActivity;
import com.zenvabex.app.ui.shop.DetailActivity;
import com.zenvabex.app.ui.shop.OrderActivity;
import com.zenvabex.app.util.AppUtils;
import com.zenvabex.app.util.Logger;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BuyViewModel extends AbstractViewModel {

    /**
     * Keys are the selected spec ids sorted ascending and joined by commas, e.g. "a,b" for specs a
     * and b; buildSpecText only finds a SKU when keys use exactly that form.
     */
    public Map<String, Shop.Sku> skuBySpecs = new ArrayMap<>();
    public ObservableValue<Shop> shop = new ObservableValue<>(new Shop());
    public SingleEventLiveData<Void> skuConfirmEvent = new SingleEventLiveData<>();
    public ObservableValue<Integer> initialQuantity = new ObservableValue<Integer>(1);
    /**
     * Keyed by spec id; insertion order sets the order of names in specText.
     */
    public ObservableValue<LinkedHashMap<String, Spec>> selectedSpecs = new ObservableValue(new LinkedHashMap<String, Spec>());

    public ObservableValue<Integer> quantity = new ObservableValue<Integer>(1);
    public ObservableValue<Shop.Sku> selectedSku = new ObservableValue<>(new Shop.Sku());
    public ObservableValue<Boolean> canBuy = new ObservableValue<>(false);
    /**
     * Transformations.map recomputes only while specText has an active observer, and each run also
     * resolves selectedSku.
     */
    public LiveData<String> specText = Transformations.map(selectedSpecs, value -> buildSpecText(value));
    public ObservableValue<String> specHint = new ObservableValue<>("选择：规格");

    public BuyViewModel(@NonNull Application application) {
        super(application);
    }
    private void showSpecMissingTip() {
        // Walks specList in order, so the tip names the first group with no selection; when every
        // group has one, a generic prompt is shown.
        for(Spec spec: shop.get().specList) {
            if(!selectedSpecs.get().containsKey(spec.id)) {
                toast("请选择" + spec.name);
                return;
            }
        }
        toast("请选择规格");
    }

    private void submitAddToCart(String message) {
        // Builds a JSON object mapping every SKU id to String.valueOf of its minSuggestPrice,
        // sized to the SKU count.
        Map<String, Object> map = new ArrayMap<>(shop.get().skuList.size());
        for(Shop.Sku sku: shop.get().skuList) {
            map.put(sku.id, String.valueOf(sku.minSuggestPrice));
        }
        Gson gson = new Gson();
        addPendingTask(GoodsRepository.getInstance().putOnlineGoods(shop.get().id, shop.get().catalogId, gson.toJson(map), new DefaultApiCallback<BaseResult>() {
            @Override
            public void showToast(String msg) {
                // Does not call the superclass; non-empty messages are only logged under the
                // buy_dialog tag.
                if(TextUtils.isEmpty(msg)) return;
                Logger.debug("buy_dialog", msg);
            }

            @Override
            public void onSuccess(okhttp3.Call call, BaseResult result) {
                // inStore is set before the shop is posted with event 1017, so receivers get the
                // updated object; event 1033 follows and the activity finishes.
                toast(message);
                shop.get().inStore = true;
                EventBus.getDefault().post(new ValueHolder(1017, shop.get()));
                EventBus.getDefault().post(new ValueHolder(1033));
                finishActivity();
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        }));
    }

    private String buildSpecText(LinkedHashMap value) {
        StringBuilder specTextBuilder = new StringBuilder();
        // Single-spec shops show the selected SKU's name and skip the lookup; otherwise each spec
        // name gets a trailing space, e.g. "Red L ". The map is read from selectedSpecs, not from
        // the parameter.
        if(shop.get().single) {
            specTextBuilder.append(selectedSku.get().name);
        } else {
            List<String> ids = new ArrayList<>();
            for(Spec spec: selectedSpecs.get().values()) {
                specTextBuilder.append(spec.name);
                specTextBuilder.append(" ");
                ids.add(spec.id);
            }
            // Sorting makes the key independent of selection order; String.compareTo is
            // lexicographic, so id "10" sorts before "9".
            Collections.sort(ids, (lhs, rhs) -> lhs.compareTo(rhs));
            String key = TextUtils.join(",", ids);
            if(skuBySpecs.containsKey(key)) {
                // A match is written to both the shop and the observable; a partial or unknown
                // combination resets selectedSku to a new empty SKU.
                shop.get().selectedSku = skuBySpecs.get(key);
                selectedSku.setValue(skuBySpecs.get(key));
            } else {
                selectedSku.setValue(new Shop.Sku());
            }
        }
        return specTextBuilder.toString();
    }

    public void openSkuImages() {
        Bundle bundle = new Bundle();
        ArrayList<String> urlList = new ArrayList<>();
        // position is the index of the SKU whose id equals the selected one (the last match if ids
        // repeat) and is absent when none match; urlList gets every SKU image in list order.
        for(int i=0;i<shop.get().skuList.size();i++) {
            Shop.Sku sku = shop.get().skuList.get(i);
            if(TextUtils.equals(sku.id, selectedSku.get().id)) {
                bundle.putInt("position", i);
            }
            urlList.add(sku.image);
        }
        bundle.putStringArrayList("urlList", urlList);
        startActivityWithExtras(ImageActivity.class, bundle);
    }

    public void addToCart() {
        // Tracking happens before validation, so taps without a SKU are counted too.
        DataTracker.getInstance().track(1008, "goods_id", shop.get().id);

        if(TextUtils.isEmpty(selectedSku.get().id)) {
            showSpecMissingTip();
            return;
        }

        // The count sent is shop.amount, not the quantity field.
        addPendingTask(OrderRepository.getInstance().addCartSku(shop.get().id, selectedSku.get().id, shop.get().amount, new DefaultApiCallback<BaseResult>() {
            @Override
            public void onSuccess(okhttp3.Call call, BaseResult result) {

                EventBus.getDefault().post(new ValueHolder(1015));
                // Event 1015 is posted on every success; a shop already in store just finishes,
                // otherwise submitAddToCart runs and finishes after its own request succeeds.
                if (shop.get().inStore) {
                    toast("加入购物车成功");
                    finishActivity();
                    return;
                }

                submitAddToCart("加入购物车成功，此商品已自动上架到您的店铺");
            }
        }));
    }

    public void confirmSku() {
        if(TextUtils.isEmpty(selectedSku.get().id)) {
            showSpecMissingTip();
            return;
        }

        // Stores the choice on the shop before the event fires.
        shop.get().selectedSku = selectedSku.get();

        skuConfirmEvent.call();
    }

    public void openDetail() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("shop", shop.get());
        startActivityWithExtras(DetailActivity.class, bundle);
    }

    public void buyNow() {
        DataTracker.getInstance().track(1009, "goods_id", shop.get().id);
        if(TextUtils.isEmpty(selectedSku.get().id)) {
            showSpecMissingTip();
            return;
        }
        shop.get().selectedSku = selectedSku.get();

        Bundle bundle = new Bundle();
        // The order screen receives a one-item list holding the shop with selectedSku set.
        bundle.putParcelableArrayList("shopList", AppUtils.newArrayList(shop.get()));
        bundle.putBoolean("fromCart", false);
        startActivityWithExtras(OrderActivity.class, bundle);

        // OrderActivity is started first; this activity then finishes at once if the shop is in
        // store, or only after the listing request succeeds.
        if(!shop.get().inStore) {
            submitAddToCart("此商品已自动上架到您的店铺");
        } else {
            finishActivity();
        }
    }

    public void decreaseQuantity() {
        // Floors at 1: from 3 it becomes 2, from 1 it stays 1.
        quantity.setValue(Math.max(1, quantity.get() - 1));
    }

    public void updateCanBuy() {
        // canBuy is true only for a SKU with a non-null id, liveSku set and a non-empty gift list,
        // and only when every group in specList has a selection.
        if(selectedSku.get().id != null
                && selectedSku.get().liveSku
                && selectedSku.get().giftList != null
                && selectedSku.get().giftList.size() > 0) {
            for(Spec spec: shop.get().specList) {
                if(!selectedSpecs.get().containsKey(spec.id)) {
                    canBuy.setValue(false);
                    return;
                }
            }
            canBuy.setValue(true);
        } else {
            canBuy.setValue(false);
        }
    }

    public void increaseQuantity() {
        int newQuantity = quantity.get() + 1;
        // With a selected SKU the value is capped at its stock, e.g. quantity 5 with stock 5 stays
        // 5; without one there is no upper bound.
        if(selectedSku.get().id != null) {
            newQuantity = Math.min(newQuantity, selectedSku.get().stock);
        }
        quantity.setValue(newQuantity);
    }
}
