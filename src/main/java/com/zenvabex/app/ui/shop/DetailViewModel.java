/*
 * Backs a goods detail screen by holding the current Shop and its surrounding UI state in
 * observable fields, reloading the goods from GoodsRepository on every resume, and turning user
 * actions into one-shot events for the view or into activity launches. Most actions check
 * appConfig first and open LoginActivity when the user is logged out. Delisting, relisting and
 * auto-listing update the held Shop's online and inStore flags in place, call notifyChanged, and
 * post EventBus ValueHolder codes 1017 and 1033. onMessageEvent takes the same 1017 code back and
 * syncs only when the shop ids match. Requests are registered through addPendingTask, and the
 * region text is read on a background pool and published with postValue.
 */
package com.zenvabex.app.ui.shop;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.Transformations;

import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.thread.ThreadPool;
import com.zenvabex.app.database.DB;
import com.zenvabex.app.database.dao.AddressDao;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.http.result.CartNumberResult;
import com.zenvabex.app.http.result.ShopResult;
import com.zenvabex.app.launcher.DataTracker;
import com.zenvabex.app.model.Address;
import com.zenvabex.app.model.ShareData;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.repository.GoodsRepository;
import com.zenvabex.app.repository.OrderRepository;
import com.zenvabex.app.session.UserManager;
import com.zenvabex.app.session.UserProfile;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;
import com.zenvabex.app.ui.base.AbstractShareViewModel;
import com.zenvabex.app.ui.login.LoginActivity;
import com.zenvabex.app.ui.main.MainActivity;
import com.zenvabex.app.ui.mine.car.ShopCarActivity;
import com.zenvabex.app.ui.store.ShopManageActivity;
import com.zenvabex.app.util.AppUtils;
import com.zenvabex.app.util.Logger;
import com.zenvabex.app.util.PrefsUtils;
import com.google.gson.Gson;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DetailViewModel extends AbstractShareViewModel {
    /**
     * Starts as an empty Shop, so its id has to be filled in before the first resume, because
     * loadShop requests the goods by shop.get().id.
     */
    public ObservableValue<Shop> shop = new ObservableValue<>(new Shop());
    public ObservableValue<Boolean> loading = new ObservableValue<>(true);
    /**
     * Sent with tracking event 1006 in onCreate, so it must be assigned before onCreate runs.
     */
    public String source;
    public int sourceIndex;
    public ObservableValue<Integer> quantity = new ObservableValue<>(0);
    public ObservableValue<Boolean> detailExpanded = new ObservableValue<>(false);
    public ObservableValue<Boolean> descriptionExpanded = new ObservableValue<>(false);
    public ObservableValue<Boolean> favorited = new ObservableValue<>(false);
    public ObservableValue<Integer> selectedTab = new ObservableValue<>(0);
    /**
     * Filled only by loadCartCount, which skips the request when logged out, so the count stays 0
     * or at its last value.
     */
    public ObservableValue<Integer> cartSkuCount = new ObservableValue<>(0);
    public ObservableValue<Shop.Freight> freight = new ObservableValue<>(new Shop.Freight());
    public ObservableValue<UserProfile> user = new ObservableValue<>(UserManager.getInstance().getUser());
    public ObservableValue<List<Shop.Sku>> skuList = new ObservableValue<>(new ArrayList<>());
    /**
     * Default text shown until loadRegion posts a stored or address-based region.
     */
    public ObservableValue<String> regionText = new ObservableValue<>("\u5317\u4eac\u5e02-\u5317\u4eac\u5e02");

    /**
     * Recomputed whenever user emits, which is why user.notifyChanged() follows login events in
     * onMessageEvent.
     */
    public LiveData<Boolean> loggedIn = Transformations.map(user, UserProfile::isLoggedIn);

    /**
     * Fired from loadShop's onFinish right after dismissLoading.
     */
    public SingleEventLiveData<Void> loadFinishedEvent = new SingleEventLiveData<>();
    public SingleEventLiveData<Void> specDialogEvent = new SingleEventLiveData<>();
    public SingleEventLiveData<Void> shareDialogEvent = new SingleEventLiveData<>();
    public SingleEventLiveData<Void> buyEvent = new SingleEventLiveData<>();
    public SingleEventLiveData<Void> collectEvent = new SingleEventLiveData<>();
    public SingleEventLiveData<Void> toastEvent2 = new SingleEventLiveData<>();
    public SingleEventLiveData<Void> navigateEvent = new SingleEventLiveData<>();
    public SingleEventLiveData<Void> freightEvent = new SingleEventLiveData<>();
    public SingleEventLiveData<Void> contactEvent = new SingleEventLiveData<>();
    public ObservableValue<HashMap<String, String>> extraParams = new ObservableValue<>(new HashMap<>());
    public ObservableValue<Boolean> shown = new ObservableValue<>(false);
    public ObservableValue<Boolean> checked = new ObservableValue<>(false);
    public ObservableValue<Boolean> enabled = new ObservableValue<>(false);
    public ObservableValue<Boolean> active = new ObservableValue<>(false);
    public ObservableValue<Boolean> pending = new ObservableValue<>(false);

    private AddressDao addressDao;

    public DetailViewModel(@NonNull Application application) {
        super(application);
        addressDao = DB.getDatabase(application).addressDao();
    }

    /**
     * Returns false and opens LoginActivity when logged out; collect relies on this to stop early.
     */
    private boolean checkLogin() {
        if (!appConfig.isLoggedIn()) {
            startActivity(LoginActivity.class);
            return false;
        }
        return true;
    }

    /**
     * Runs from onCreate and on event 1015.
     */
    private void loadCartCount() {
        if (!appConfig.isLoggedIn()) {
            return;
        }

        addPendingTask(OrderRepository.getInstance().getCartCount(new DefaultApiCallback<CartNumberResult>() {
            @Override
            public void onSuccess(Call call, CartNumberResult result) {
                cartSkuCount.setValue(result.data.cart_sku_count);
            }
        }));
    }

    /**
     * Returns early when the position is already selected, so setValue is only reached on a real
     * change.
     */
    public void selectTab(int position) {
        if (position == selectedTab.get()) {
            return;
        }

        selectedTab.setValue(position);
    }

    /**
     * Tracking happens before the login check, so logged-out taps are counted too.
     */
    public void onContactClick() {
        DataTracker.getInstance().track(1010);

        if (!appConfig.isLoggedIn()) {
            startActivity(LoginActivity.class);
        } else {
            contactEvent.call();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        loadCartCount();
        // Runs loadRegion on ioPool because it reads preferences and the database.
        ThreadPool.ioPool.execute(this::loadRegion);

        DataTracker.getInstance().track(1006,
                "goods_id", shop.get().id,
                "source", source);
    }

    /**
     * Region text is taken, in order, from the selected_region preference, then the default
     * address, then the logged-in address, then the login_region preference. The address steps are
     * tried only when logged in, and both keep their region without its last segment via
     * removeLastSegment. A logged-out user with no stored selection returns before posting,
     * keeping the default text. postValue is used because this runs off the main thread.
     */
    private void loadRegion() {
        String regionStr = PrefsUtils.getString(getApplication(), "selected_region", "");
        if (!TextUtils.isEmpty(regionStr)) {
            regionText.postValue(regionStr);
            return;
        }

        if (!appConfig.isLoggedIn()) {
            return;
        }

        Address address = addressDao.getDefaultAddress();
        if (null != address) {
            regionStr = AppUtils.removeLastSegment(address.region);
        } else {
            address = addressDao.getLoggedInAddress();
            if (null != address) {
                regionStr = AppUtils.removeLastSegment(address.region);
            }
        }

        if (TextUtils.isEmpty(regionStr)) {
            regionStr = PrefsUtils.getString(getApplication(), "login_region", "");
        }

        regionText.postValue(regionStr);
    }

    /**
     * The spinner appears only while the title is still empty, so a reload on resume after data
     * exists runs silently.
     */
    public void loadShop() {
        if (TextUtils.isEmpty(shop.get().title)) {
            showLoading();
        }

        addPendingTask(GoodsRepository.getInstance().getGoodsInfo(shop.get().id, new DefaultApiCallback<ShopResult>() {
            @Override
            public void onSuccess(Call call, ShopResult result) {
                Shop shop = result.toModel();
                // priceChanged is kept from the current model, so a flag cleared by event 1018
                // survives reloads.
                shop.priceChanged = DetailViewModel.this.shop.get().priceChanged;
                // When a SKU is already chosen, its displayed price and commission values are
                // carried over so a reload does not reset the user's choice to the defaults.
                if (null != DetailViewModel.this.shop.get().selectedSku) {
                    // 保持已选规格
                    shop.selectedSku = DetailViewModel.this.shop.get().selectedSku;
                    shop.showSalePrice = DetailViewModel.this.shop.get().showSalePrice;
                    shop.showCommission = DetailViewModel.this.shop.get().showCommission;
                    shop.showCommissionRatio = DetailViewModel.this.shop.get().showCommissionRatio;
                }
                // Replaces the whole Shop instance, so any earlier reference to the old instance
                // no longer reflects the screen.
                DetailViewModel.this.shop.setValue(shop);
            }

            @Override
            public void onFinish() {
                dismissLoading();
                loadFinishedEvent.call();
            }
        }));
    }

    public void openCart() {
        // Tracking happens before the login check.
        DataTracker.getInstance().track(1007,
                "goods_id", shop.get().id);

        if (!appConfig.isLoggedIn()) {
            startActivity(LoginActivity.class);
        } else {
            startActivity(ShopCarActivity.class);
        }
    }

    /**
     * Index 0 opens MainActivity even when logged out; other indexes need login. For example,
     * openHome(2) when logged out collapses descriptionExpanded and opens login. When logged in it
     * starts MainActivity and posts ValueHolder(1013, 2).
     */
    public void openHome(int index) {
        if (index != 0 && !appConfig.isLoggedIn()) {
            descriptionExpanded.setValue(false);
            startActivity(LoginActivity.class);
        } else {
            startActivity(MainActivity.class);
            EventBus.getDefault().post(new ValueHolder<>(1013, index));
        }
    }

    /**
     * Called on every resume, so the goods are refetched each time the screen comes back to the
     * foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        loadShop();
    }

    public void manageStore() {
        if (!appConfig.isLoggedIn()) {
            startActivity(LoginActivity.class);
            return;
        }

        // A shop not yet in the user's store is auto-listed instead of opening the management
        // screen.
        if (!shop.get().inStore) {
            autoListShop();
        } else {
            startActivity(ShopManageActivity.class);
        }
    }

    /**
     * The loading shown here is dismissed in onFinish.
     */
    public void takeOffShelf() {
        showLoading();

        addPendingTask(GoodsRepository.getInstance().putOfflineGoods(shop.get().id,
                new DefaultApiCallback<BaseResult>() {

                    @Override
                    public void onSuccess(Call call, BaseResult result) {
                        toast("\u5546\u54c1\u4e0b\u67b6\u6210\u529f");
                        // The flag is set on the held instance, and notifyChanged then re-emits
                        // that same object.
                        shop.get().online = false;
                        shop.notifyChanged();

                        // Posts the same Shop instance, so subscribers read the updated online
                        // flag from it.
                        EventBus.getDefault().post(new ValueHolder<>(1017, shop.get()));
                        EventBus.getDefault().post(new ValueHolder<>(1033));
                    }

                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }
                }));
    }

    public void putOnShelf() {
        showLoading();

        // Sends this single goods id through the multi-item online call and, on success, changes
        // only online, leaving inStore as it was.
        addPendingTask(GoodsRepository.getInstance().putMultiOnlineGoods(shop.get().id,
                new DefaultApiCallback<BaseResult>() {
                    @Override
                    public void onSuccess(Call call, BaseResult result) {
                        toast("\u5546\u54c1\u4e0a\u67b6\u6210\u529f");
                        shop.get().online = true;
                        shop.notifyChanged();

                        EventBus.getDefault().post(new ValueHolder<>(1017, shop.get()));
                        EventBus.getDefault().post(new ValueHolder<>(1033));
                    }

                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }
                }));
    }

    /**
     * An empty SKU id means deselection and restores minSalePrice, commission and commissionRatio.
     * Otherwise the SKU's salePrice string is parsed, so "12.50" gives 12.5. If parsing throws,
     * showSalePrice keeps its previous value while commission, ratio and selectedSku still switch
     * to the SKU. notifyChanged is called once at the end in both cases.
     */
    public void selectSku(Shop.Sku sku) {
        if (TextUtils.isEmpty(sku.id)) {
            // No SKU selected: restore the default prices
            shop.get().showSalePrice = shop.get().minSalePrice;
            shop.get().showCommission = shop.get().commission;
            shop.get().showCommissionRatio = shop.get().commissionRatio;
            shop.get().selectedSku = null;
        } else {
            try {
                shop.get().showSalePrice = Double.parseDouble(sku.salePrice);
            } catch (Exception e) {
                e.printStackTrace();
            }
            shop.get().showCommission = sku.commission;
            shop.get().showCommissionRatio = sku.commissionRatio;
            shop.get().selectedSku = sku;
        }
        shop.notifyChanged();
    }

    public void buyNow() {
        if (!appConfig.isLoggedIn()) {
            startActivity(LoginActivity.class);
        } else {
            // autoListShop only starts a request, so buyEvent fires right away without waiting for
            // the listing result.
            if (!shop.get().inStore) {
                autoListShop();
            }

            buyEvent.call();
        }
    }

    public void openLicense() {
        // The license value travels under the "url" key, and no login is required here.
        Bundle bundle = new Bundle();
        bundle.putString("url", shop.get().businessLicense);
        startActivityWithExtras(ShopLicenseActivity.class, bundle);
    }

    public void collect() {
        // Tracking precedes checkLogin, so logged-out taps are counted.
        DataTracker.getInstance().track(1011,
                "goods_id", shop.get().id);

        if (!checkLogin()) {
            return;
        }

        if (!shop.get().inStore) {
            autoListShop();
        }

        collectEvent.call();
    }

    public void showShareDialog() {
        shareDialogEvent.call();
    }

    public void showSpecDialog() {
        specDialogEvent.call();
    }

    @Override
    public void share(ShareData data, int channel) {
        super.share(data, channel);

        // Channel 4 is left out of tracking event 1016, while super.share still runs for every
        // channel.
        if (channel != 4) {
            DataTracker.getInstance().track(1016,
                    "type", getShareChannelName(channel));
        }
    }

    public void toggleDescription() {
        descriptionExpanded.setValue(!descriptionExpanded.get());
    }

    public void toggleDetail() {
        detailExpanded.setValue(!detailExpanded.get());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(ValueHolder event) {
        // Codes 1001 and 1002 reload the goods and re-emit user. Code 1015 refreshes the cart
        // count. Codes 1017 and 1018 cast the value to Shop and act only when its id matches the
        // held shop. Other codes are ignored.
        int code = event.code;
        switch (code) {
            case 1001:
            case 1002:
                loadShop();
                user.notifyChanged();
                break;
            case 1015:
                loadCartCount();
                break;
            case 1017: {
                Shop updated = (Shop)event.value;
                if (TextUtils.equals(updated.id, shop.get().id)) {
                    // Only the store flags are copied, so the rest of the held Shop, including a
                    // selected SKU, stays as it is.
                    shop.get().inStore = updated.inStore;
                    shop.get().online = updated.online;
                    shop.notifyChanged();
                }
                break;
            }
            case 1018:
                if (TextUtils.equals(((Shop)event.value).id, shop.get().id)) {
                    // No notifyChanged here, so the cleared flag shows on the next emission, for
                    // example when loadShop carries it into the reloaded Shop.
                    shop.get().priceChanged = false;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a map from SKU id to minSuggestPrice as a string, sends it as Gson JSON with the
     * goods id and catalogId, and marks the shop in store and online on success. For example, SKUs
     * a at 9.9 and b at 19.9 are sent as {"a":"9.9","b":"19.9"}. SKUs sharing an id collapse into
     * the last one.
     */
    public void autoListShop() {
        if (!appConfig.isLoggedIn()) {
            startActivity(LoginActivity.class);
            return;
        }

        ArrayMap<String, String> priceMap = new ArrayMap<>(shop.get().skuList.size());
        for (Shop.Sku sku : shop.get().skuList) {
            priceMap.put(sku.id, String.valueOf(sku.minSuggestPrice));
        }

        addPendingTask(GoodsRepository.getInstance().putOnlineGoods(shop.get().id,
                shop.get().catalogId,
                new Gson().toJson(priceMap),
                new DefaultApiCallback<BaseResult>() {

                    // Overridden so non-empty messages from the callback are only logged under
                    // buy_dialog instead of being shown.
                    @Override
                    public void showToast(String toast) {
                        if (TextUtils.isEmpty(toast)) {
                            return;
                        }

                        Logger.debug("buy_dialog", toast);
                    }

                    @Override
                    public void onSuccess(Call call, BaseResult result) {
                        toast("\u6b64\u5546\u54c1\u5df2\u81ea\u52a8\u4e0a\u67b6\u5230\u60a8\u7684\u5e97\u94fa");
                        shop.get().inStore = true;
                        shop.get().online = true;
                        shop.notifyChanged();

                        EventBus.getDefault().post(new ValueHolder<>(1017, shop.get()));
                        EventBus.getDefault().post(new ValueHolder<>(1033));
                    }

                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }
                }));
    }
}
