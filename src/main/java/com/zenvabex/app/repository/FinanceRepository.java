/*
 * Wraps the shop's finance, sales-statistics and store-profile HTTP endpoints behind one lazily
 * created singleton. Each public method builds a query string or a form map and passes it to
 * HttpClient's get or post, returning the okhttp Call so the caller can hold or cancel the
 * request. Results reach the caller only through the callback it passes in. For the bank,
 * store-data and store-info requests, the caller's callback is wrapped in a DelegatingCallback
 * whose preprocess copies fields of the parsed result into PrefsUtils under fixed keys, leaving
 * the latest values in preferences.
 */
package com.zenvabex.app.repository;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.zenvabex.app.base.App;
import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.http.HttpClient;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.http.callback.DelegatingCallback;
import com.zenvabex.app.http.callback.ValueCallback;
import com.zenvabex.app.http.result.BalanceListResult;
import com.zenvabex.app.http.result.BalanceResult;
import com.zenvabex.app.http.result.BankListResult;
import com.zenvabex.app.http.result.BankResult;
import com.zenvabex.app.http.result.DailyStatisticResult;
import com.zenvabex.app.http.result.ServiceChargeRateResult;
import com.zenvabex.app.http.result.StoreDataResult;
import com.zenvabex.app.http.result.StoreInfoResult;
import com.zenvabex.app.http.result.WithdrawListResult;
import com.zenvabex.app.util.PrefsUtils;

import okhttp3.Call;

import java.util.Map;

/**
 * 类描述：财务数据仓库
 */
public class FinanceRepository extends BaseRepository {

    private FinanceRepository() {}

    /**
     * The holder class is initialised only on the first getInstance call, and JVM class
     * initialisation runs once, so exactly one instance is created without explicit locking.
     */
    private static class InstanceHolder {
        private static FinanceRepository instance = new FinanceRepository();
    }

    public static FinanceRepository getInstance() {
        return FinanceRepository.InstanceHolder.instance;
    }

    /**
     * Sends a form containing only bank_id; success or failure is reported through the callback as
     * a plain BaseResult.
     */
    public Call deleteBank(String bankId, DefaultApiCallback<BaseResult> callback) {
        Map<String, String> params = new ArrayMap<>(3);
        params.put("bank_id", bankId);
        return HttpClient.getInstance().post("https://finance-api.example/app/shop/delBank", params, callback);
    }

    public Call getAccountBalance(DefaultApiCallback<BalanceResult> callback) {
        return HttpClient.getInstance().get("https://finance-api.example/app/shop/getAccountBalance", callback);
    }

    /**
     * type and offset are concatenated unchanged into the query; for example, type 2 with offset
     * "20" yields "?type=2&offset=20".
     */
    public Call getAccountBills(int type, String offset, DefaultApiCallback<BalanceListResult> callback) {
        String url = "https://finance-api.example/app/shop/getAccountBill?type=" + type + "&offset=" + offset;
        return HttpClient.getInstance().get(url, callback);
    }

    public Call getBank(DefaultApiCallback<BankResult> callback) {
        // The caller's callback is wrapped so that preprocess receives the parsed BankResult and
        // stores its id, name, icon and card number under the bank_* preference keys, overwriting
        // any values stored by an earlier call.
        DelegatingCallback<BankResult> delegating = new DelegatingCallback<BankResult>(callback) {
            @Override
            public void preprocess(BankResult result) {
                PrefsUtils.putString(App.getInstance(), "bank_id", result.data.id);
                PrefsUtils.putString(App.getInstance(), "bank_name", result.data.bank_name);
                PrefsUtils.putString(App.getInstance(), "bank_icon", result.data.img);
                PrefsUtils.putString(App.getInstance(), "bank_account", result.data.card_no);
            }
        };

        return HttpClient.getInstance().get("https://finance-api.example/app/shop/getBank", delegating);
    }

    public Call getBankList(DefaultApiCallback<BankListResult> callback) {
        return HttpClient.getInstance().get("https://finance-api.example/app/shop/getBankList", callback);
    }

    public Call getDailyStatistics(String offset, DefaultApiCallback<DailyStatisticResult> callback) {
        String url = "https://statis-api.example/app/shopSoldData/getDailySalesData?offset=" + offset;
        return HttpClient.getInstance().get(url, callback);
    }

    /**
     * Monthly figures are parsed into the same DailyStatisticResult type as the daily ones; only
     * the endpoint differs from getDailyStatistics.
     */
    public Call getMonthlyStatistics(String offset, DefaultApiCallback<DailyStatisticResult> callback) {
        String url = "https://statis-api.example/app/shopSoldData/getMonthlySalesData?offset=" + offset;
        return HttpClient.getInstance().get(url, callback);
    }

    public Call getServiceChargeRate(DefaultApiCallback<ServiceChargeRateResult> callback) {
        return HttpClient.getInstance().get("https://finance-api.example/app/shop/getwdl", callback);
    }

    public Call getStoreData(ValueCallback<StoreDataResult, Void> callback) {
        DelegatingCallback<StoreDataResult> delegating = new DelegatingCallback<StoreDataResult>(callback) {
            @Override
            public void preprocess(StoreDataResult result) {
                // Today's three figures are written unconditionally, replacing whatever an earlier
                // call stored.
                PrefsUtils.putString(App.getInstance(), "storeIncome", result.data.today.income);
                PrefsUtils.putString(App.getInstance(), "storeSale", result.data.today.sale_amount);
                PrefsUtils.putString(App.getInstance(), "storeOrder", result.data.today.order_quantity);

                // yesterday may be absent from the response; in that case the storeLast* keys are
                // not cleared and keep the values from the previous successful call.
                if(result.data.yesterday!= null){
                    PrefsUtils.putString(App.getInstance(), "storeLastIncome", result.data.yesterday.income);
                    PrefsUtils.putString(App.getInstance(), "storeLastSale", result.data.yesterday.sale_amount);
                    PrefsUtils.putString(App.getInstance(), "storeLastOrder", result.data.yesterday.order_quantity);
                }
            }
        };

        return HttpClient.getInstance().get("https://order-api.example/app/shopIndexData/getShopIndexDataS", delegating);
    }

    public Call getStoreInfo(ValueCallback<StoreInfoResult, Void> callback) {
        DelegatingCallback<StoreInfoResult> delegating = new DelegatingCallback<StoreInfoResult>(callback) {
            @Override
            public void preprocess(StoreInfoResult result) {
                // An empty shop_id does not overwrite a stored storeId, while the five fields
                // below are written even when they are empty.
                if (!TextUtils.isEmpty(result.data.shop.shop_id)){
                    PrefsUtils.putString(App.getInstance(), "storeId", result.data.shop.shop_id);
                }
                PrefsUtils.putString(App.getInstance(), "storeName", result.data.shop.name);
                PrefsUtils.putString(App.getInstance(), "storeDescription", result.data.shop.intro);
                PrefsUtils.putString(App.getInstance(), "storeIcon", result.data.shop.cover);
                PrefsUtils.putString(App.getInstance(), "storeBackground", result.data.shop.bg_image);
                PrefsUtils.putString(App.getInstance(), "storeOpenDate", result.data.shop.open_date);
            }
        };

        return HttpClient.getInstance().get("https://goods-api.example/app/shop/getShopInfo", delegating);
    }

    public Call getWithdrawals(String offset, DefaultApiCallback<WithdrawListResult> callback) {
        String url = "https://finance-api.example/app/shop/getWithdrawalList?offset=" + offset;
        return HttpClient.getInstance().get(url, callback);
    }

    public Call setShopInfo(String name, String intro, String cover, String bgImage,
                                DefaultApiCallback<BaseResult> callback) {
        // Only non-empty arguments become parameters; for example, setShopInfo("New name", null,
        // "", null, cb) posts just name.
        Map<String, String> params = new ArrayMap<>(3);
        if (!TextUtils.isEmpty(name)) {
            params.put("name", name);
        }
        if (!TextUtils.isEmpty(intro)) {
            params.put("intro", intro);
        }
        if (!TextUtils.isEmpty(cover)) {
            params.put("cover", cover);
        }
        if (!TextUtils.isEmpty(bgImage)) {
            params.put("bg_image", bgImage);
        }
        return HttpClient.getInstance().post("https://goods-api.example/app/shop/setShopInfo", params, callback);
    }

    /**
     * account_id and amount are sent as strings exactly as given, with no parsing or formatting of
     * the amount.
     */
    public Call withdraw(String account_id, String amount, DefaultApiCallback<BaseResult> callback) {
        Map<String, String> params = new ArrayMap<>(2);
        params.put("account_id", account_id);
        params.put("amount", amount);
        return HttpClient.getInstance().post("https://finance-api.example/app/shop/withdrawal", params, callback);
    }

    /**
     * All five fields go into one form, including the ticket that accompanies the mobile number;
     * none is checked for emptiness here.
     */
    public Call addBank(String bankId, String user_name, String bankNo, String mobile, String ticket,
                            DefaultApiCallback<BaseResult> callback) {
        Map<String, String> params = new ArrayMap<>(3);
        params.put("bank_id", bankId);
        params.put("user_name", user_name);
        params.put("bank_no", bankNo);
        params.put("mobile", mobile);
        params.put("ticket", ticket);
        return HttpClient.getInstance().post("https://finance-api.example/app/shop/addBank", params, callback);
    }

}
