/*
 * Holds the store tab's display state as ObservableValues that loadStoreFromPrefs fills from
 * SharedPreferences. The getStoreData and getStoreInfo calls ignore their results: each success
 * just re-reads preferences, so new values appear only through what is stored there. onResume
 * shows the cached values at once and then, for a logged-in user, requests store info, store data
 * and the live-shop flag. An EventBus ValueHolder with code 1001 repeats those three requests. The
 * fragment reacts to shareEvent and incomeQuestionEvent, and the open* methods start other
 * screens.
 */
package com.zenvabex.app.ui.main.store;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.http.callback.ValueCallback;
import com.zenvabex.app.http.result.HasLiveShopResult;
import com.zenvabex.app.http.result.ShopListResult;
import com.zenvabex.app.http.result.StoreDataResult;
import com.zenvabex.app.http.result.StoreInfoResult;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.repository.FinanceRepository;
import com.zenvabex.app.repository.GoodsRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;
import com.zenvabex.app.ui.store.FundActivity;
import com.zenvabex.app.ui.store.OrderActivity;
import com.zenvabex.app.ui.store.SaleStatisticMainActivity;
import com.zenvabex.app.ui.store.SettingActivity;
import com.zenvabex.app.ui.store.ShopManageActivity;
import com.zenvabex.app.ui.web.WebActivity;
import com.zenvabex.app.util.PrefsUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 小店页面的数据类，包含小店名称，小店图标等基础信息，以及我的总收益、昨日收益、我的订单等数据
 */
public class StoreViewModel extends AbstractViewModel {

    public ObservableValue<String> storeIcon = new ObservableValue<>( "");//小店的头像
    public ObservableValue<String> storeBackground = new ObservableValue<>( "");//小店的背景图片

    public ObservableValue<String> storeName = new ObservableValue<>( "");//小店名称
    public ObservableValue<String> storeDescription = new ObservableValue<>( "");//小店介绍
    public ObservableValue<String> storeIncome = new ObservableValue<>( "");//总收益
    public ObservableValue<String> storeLastIncome = new ObservableValue<>( "");//昨日的收益
    public ObservableValue<String> storeSale = new ObservableValue<>( "");//总销量
    public ObservableValue<String> storeLastSale = new ObservableValue<>( "");//昨日的销量
    public ObservableValue<String> storeOrder = new ObservableValue<>( "");//总订单数
    public ObservableValue<String> storeLastOrder = new ObservableValue<>( "");//昨日的订单数

    /**
     * Starts as true so the status bar begins with light font. StoreFragment's scroll handler
     * writes it.
     */
    public ObservableValue<Boolean> titleBarVisible = new ObservableValue<>( true);//标题栏是否可见
    public ObservableValue<Boolean> settlement = new ObservableValue<>(false);//线下结算
    public ObservableValue<Integer> unreadCount = new ObservableValue<>( 0);

    /**
     * The same list object is cleared and refilled in place, so cacheShopCovers must call
     * notifyChanged for observers to see the change.
     */
    public ObservableValue<List<String>> coverImages = new ObservableValue<>(new ArrayList<>());//上新的商品最多3个

    public SingleEventLiveData<Void> shareEvent = new SingleEventLiveData<Void>();
    public SingleEventLiveData<Void> incomeQuestionEvent = new SingleEventLiveData<Void>();

    /**
     * Empty until loadStoreFromPrefs runs; used to build the share path and both shop URLs.
     */
    public String storeId;//小店id

    public StoreViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Keeps at most the first three covers in list order and starts a Glide download-only preload
     * for each one kept. For example, five shops leave the covers of shops 1 to 3 and stop the
     * loop; an empty list leaves coverImages empty but still notifies observers.
     */
    private void cacheShopCovers(List<Shop> shops) {
        coverImages.getValue().clear();
        RequestManager requestManager = Glide.with(getApplication());
        for (Shop shop : shops) {
            requestManager.downloadOnly().load(shop.cover).preload();
            coverImages.getValue().add(shop.cover);
            // 取最前面三个图片
            if (coverImages.getValue().size() >= 3) {
                break;
            }
        }
        coverImages.notifyChanged();
    }

    //从本地Preference加载已保存的小店信息
    private void loadStoreFromPrefs() {
        // Text fields default to empty, the counters default to "0" and settlement defaults to
        // false when nothing is stored.
        storeId = PrefsUtils.getString(getApplication(), "storeId", "");
        storeIcon.setValue(PrefsUtils.getString(getApplication(), "storeIcon", ""));
        storeBackground.setValue(PrefsUtils.getString(getApplication(), "storeBackground", ""));
        storeName.setValue(PrefsUtils.getString(getApplication(), "storeName", ""));
        storeDescription.setValue(PrefsUtils.getString(getApplication(), "storeDescription", ""));
        storeIncome.setValue(PrefsUtils.getString(getApplication(), "storeIncome", "0"));
        storeLastIncome.setValue(PrefsUtils.getString(getApplication(), "storeLastIncome", "0"));
        storeSale.setValue(PrefsUtils.getString(getApplication(), "storeSale", "0"));
        storeLastSale.setValue(PrefsUtils.getString(getApplication(), "storeLastSale", "0"));
        storeOrder.setValue(PrefsUtils.getString(getApplication(), "storeOrder", "0"));
        storeLastOrder.setValue(PrefsUtils.getString(getApplication(), "storeLastOrder", "0"));
        settlement.setValue(PrefsUtils.getBoolean(getApplication(), "offline_settlement", false));
    }

    //获取小店基本信息
    private void fetchStoreData() {
        // The result object goes unused; on success the view model refreshes only from
        // preferences.
        addPendingTask(FinanceRepository.getInstance().getStoreData(new ValueCallback<StoreDataResult, Void>() {
            @Override
            public void onData(Void data) {
            }

            @Override
            public void onSuccess(Call call, StoreDataResult result) {
                loadStoreFromPrefs();
            }
        }));
    }

    //获取小店详细信息
    private void fetchStoreInfo() {
        addPendingTask(FinanceRepository.getInstance().getStoreInfo(new ValueCallback<StoreInfoResult, Void>() {
            @Override
            public void onData(Void data) {
            }

            @Override
            public void onSuccess(Call call, StoreInfoResult result) {
                loadStoreFromPrefs();
            }
        }));
    }

    //触发分享，并获取商品列表，缓存最前面的封面图片
    public void refreshShops() {
        // The share event fires before the goods request, so the share dialog opens at once while
        // covers load in the background.
        shareEvent.call();
        GoodsRepository repository = GoodsRepository.getInstance();
        // Both onData and onSuccess feed cacheShopCovers; each call clears first, so the later
        // delivery wins.
        addPendingTask(repository.getShopGoods("", 1, false, "0", new ValueCallback<ShopListResult, List<Shop>>() {
            @Override
            public void onData(List<Shop> data) {
                cacheShopCovers(data);
            }

            @Override
            public void onSuccess(Call call, ShopListResult result) {
                cacheShopCovers(result.toList());
            }
        }));
    }

    public void showIncomeQuestion() {
        incomeQuestionEvent.call();
    }

    /**
     * 进入店铺主页的商品给用户，相当于用户浏览自己的APP店铺主页
     */
    public void openShopPage() {
        Bundle bundle = new Bundle();
        // Uses the storeId held in memory, that is, the value from the last loadStoreFromPrefs.
        bundle.putString("url", "https://shop.storefront.example/pages/shop/appIndex?shopId="+storeId );
        startActivityWithExtras(WebActivity.class, bundle);
    }

    /**
     * 收到事件1001时，重新获取小店信息
     * @param event 事件
     */
        @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ValueHolder event) {
        // Codes other than 1001 are ignored. This path repeats the three requests without the
        // login check that onResume applies.
        if (event.code == 1001) {
            fetchStoreInfo();
            fetchStoreData();
            fetchHasLiveShop();
        }
    }

    /**
     * 获取小店信息，从服务器获取，或者从本地Preference加载缓存的
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Cached values load first so the page has content before any response; network refresh
        // runs only for a logged-in user.
        loadStoreFromPrefs();
        if (appConfig.isLoggedIn()) {
            fetchStoreInfo();
            fetchStoreData();
            fetchHasLiveShop();
        }
    }

    //点击设置，进入Setting设置页
    public void openSettings() {
        startActivity(SettingActivity.class);
    }

    //获取是否有直播店铺
    public void fetchHasLiveShop(){
        GoodsRepository repository = GoodsRepository.getInstance();
        addPendingTask(repository.getHasLiveShop(new DefaultApiCallback<HasLiveShopResult>() {
            @Override
            public void onSuccess(Call call, HasLiveShopResult result) {
                // TextUtils.equals is null-tolerant, so the flag is stored true only when the flag
                // field equals "Y" exactly.
                PrefsUtils.putBoolean(getApplication(), "has_live_shop",TextUtils.equals(result.data.has,"Y"));
            }
        }));
    }
    /**
     * 进入资金页
     */
    public void openFund() {
        startActivity(FundActivity.class);
    }

    public void openLiveAbout() {
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://activity.storefront.example/about/app-lives.html" );
        startActivityWithExtras(WebActivity.class, bundle);
    }

    /**
     * 进入总订单页查看各种订单
     */

    public void openOrders() {
        startActivity(OrderActivity.class);
    }

    /**
     * 进入销售统计页
     */
    public void openSaleStatistic() {
        startActivity(SaleStatisticMainActivity.class);
    }

    /**
     * 商品管理按钮
     */
    public void openShopManage() {
        startActivity(ShopManageActivity.class);
    }

}
