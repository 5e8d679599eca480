/*
 * Backs an order-confirmation screen. It holds the shops being bought, the delivery address, the
 * pay type, a remark and the freight cost. From the shop list it derives the total price, the item
 * count, an overseas flag and an all-refused flag through LiveData maps. submitOrder checks the
 * pay type, the WeChat install, the address and, for overseas goods, identity data, then sends the
 * non-refused items to OrderRepository. Its callback starts WeChat or Alipay payment and posts
 * each shop on EventBus. A later EventBus event opens the pay-success or order-detail screen, and
 * onResume loads a stored address on the IO pool when none is chosen.
 */
package com.zenvabex.app.ui.shop;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.Transformations;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.database.DB;
import com.zenvabex.app.database.dao.AddressDao;
import com.zenvabex.app.dialog.MessageDialog;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.http.result.SubmitOrderResult;
import com.zenvabex.app.http.result.mine.ExpressParams;
import com.zenvabex.app.http.result.mine.ExpressResult;
import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.repository.OrderRepository;
import com.zenvabex.app.model.Address;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;
import com.zenvabex.app.ui.mine.car.PaySuccessActivity;
import com.zenvabex.app.ui.mine.orders.ordersdetail.OrderDetailActivity;
import com.zenvabex.app.ui.setting.AddressActivity;
import com.zenvabex.app.thread.ThreadPool;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderViewModel extends AbstractViewModel {

    private IWXAPI wxApi;
    private AddressDao addressDao;

    /**
     * Fired by refresh() with no payload.
     */
    public SingleEventLiveData<Void> refreshEvent = new SingleEventLiveData<>();
    /**
     * Source list for orderTotal, totalCount, hasOverseasShop and allShopsRefused. Entries with
     * refuse set are left out of each of these and of the submitted order body.
     */
    public ObservableValue<List<Shop>> shops = new ObservableValue<>(new ArrayList<>());
    /**
     * submitOrder and onResume treat a null id on this value as "no address chosen".
     */
    public ObservableValue<Address> address = new ObservableValue<>(new Address());

    /**
     * Receives the Alipay payment data string in submitOrder's success callback.
     */
    public SingleEventLiveData<String> message = new SingleEventLiveData<>();
    // -1 未选择，3 微信支付，4 支付宝支付
    public ObservableValue<Integer> payType = new ObservableValue<>(4);
    /**
     * Freight is 0 until loadExpressCost sets it. navigateToPaySuccess adds it to orderTotal to
     * get the paid amount.
     */
    public ObservableValue<Double> expressCost = new ObservableValue<>(0D);

    public LiveData<Double> orderTotal;

    public LiveData<Integer> totalCount;

    /**
     * True when the list is empty or every shop in it is refused.
     */
    public LiveData<Boolean> allShopsRefused;

    public ObservableValue<String> remark = new ObservableValue<>("");

    /**
     * Sent as JSON to the freight query. An empty list skips the request and sets the cost to 0.
     */
    public ArrayList<ExpressParams> expressParams;

    public LiveData<Boolean> hasOverseasShop;

    /**
     * Passed unchanged to addOrder.
     */
    public boolean fromCart;

    /**
     * Set from the submit result and read by navigateToOrderDetail.
     */
    private String orderId;

    public OrderViewModel(@NonNull Application application) {
        super(application);
        new SingleEventLiveData<>();
        // Sums salePrice × amount over non-refused shops, and a price that fails to parse counts
        // as 0. Example: a 12.5 sku with amount 2 plus an 8 sku with amount 1 gives 33.0.
        orderTotal = Transformations.map(shops, input -> {
            double total = 0;
            double price;
            for (Shop shop : input) {
                if (shop.refuse) {
                    continue;
                }
                try {
                    price = Double.parseDouble(shop.selectedSku.salePrice);
                } catch (Exception e) {
                    e.printStackTrace();
                    price = 0;
                }
                total += price * shop.amount;
            }
            return total;
        });
        // Adds up amount over non-refused shops. For the two shops above it gives 3.
        totalCount = Transformations.map(shops, input -> {
            int count = 0;
            for (Shop shop : input) {
                if (shop.refuse) {
                    continue;
                }
                count += shop.amount;
            }
            return count;
        });
        expressParams = new ArrayList<>();
        // Only non-refused shops count here. submitOrder and its success callback use this flag to
        // require identity data and to save it afterwards.
        hasOverseasShop = Transformations.map(shops, input -> {
            for (Shop shop : input) {
                if (shop.refuse) {
                    continue;
                }
                if (shop.overseas) {
                    return true;
                }
            }
            return false;
        });

        // Returns false at the first non-refused shop, so an empty list yields true.
        allShopsRefused = Transformations.map(shops, input -> {
            for (Shop shop : input) {
                if (shop.refuse) {
                    continue;
                }
                return false;
            }
            return true;
        });
        // The DAO queries in this class run on ThreadPool.ioPool (loadDefaultAddress and
        // updateAddress), not on the main thread.
        addressDao = DB.getDatabase(application).addressDao();
        // The registered API is used by submitOrder for the install check and to send the WeChat
        // pay request.
        wxApi = WXAPIFactory.createWXAPI(application, "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * The paid amount is the total plus freight, e.g. 33.0 + 6.0 = 39.0. The 2002 handler checks
     * orderTotal for null before scheduling this, because unboxing a null total here would throw.
     */
    private void navigateToPaySuccess() {
        dismissLoading();
        Bundle bundle = new Bundle();
        bundle.putDouble("payNum", orderTotal.getValue() + expressCost.get());
        startActivityWithExtras(PaySuccessActivity.class, bundle);
        finishWithoutResult();
    }

    /**
     * Opens the detail for the orderId stored in onSuccess, flagged as the main order, then closes
     * this screen.
     */
    private void navigateToOrderDetail() {
        dismissLoading();
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", orderId);
        bundle.putBoolean("isMainOrder", true);
        startActivityWithExtras(OrderDetailActivity.class, bundle);
        finishWithoutResult();
    }

    /**
     * Tries the default address, then the logged-in address, then the first stored one; if none
     * exists the current value is kept. This runs on the IO pool, hence postValue rather than
     * setValue.
     */
    private void loadDefaultAddress() {
        Address address = addressDao.getDefaultAddress();
        if (address == null) {
            address = addressDao.getLoggedInAddress();
        }
        if (address == null) {
            final List<Address> list = addressDao.getAll();
            if (!list.isEmpty()) {
                address = list.get(0);
            }
        }
        if (address != null) {
            this.address.postValue(address);
        }
    }

    private void postMessage(String message) {
        this.message.setValue(message);
    }


    /**
     * The checks run in order, and each failure shows a toast and returns before any request. The
     * pay type must not be -1, type 3 needs WeChat installed, and an address id is required.
     */
    public void submitOrder() {
        // 验证支付方式
        if (payType.get() == -1) {
            toast("请选择支付方式");
            return;
        }
        // 验证微信是否可用
        if (payType.get() == 3 && !wxApi.isWXAppInstalled()) {
            toast("您未安装微信");
            return;
        }
        if (address.get().id == null) {
            toast("请选择收货地址");
            return;
        }
        String realName = address.get().idName;
        String idCard = address.get().idNumber;
        // Overseas orders need a non-empty name and an ID number of at least 18 characters.
        // Otherwise both are sent as empty strings, whatever the address holds.
        if (hasOverseasShop.getValue() != null && hasOverseasShop.getValue()) {
            if (TextUtils.isEmpty(idCard) || idCard.length() < 18 || TextUtils.isEmpty(realName)) {
                toast("请正确填写身份证信息");
                return;
            }
        } else {
            realName = "";
            idCard = "";
        }
        // Builds one map per non-refused shop with goods_id, sku_id and sku_count. Gson turns it
        // into e.g. [{"goods_id":"…","sku_id":"…","sku_count":"2"}].
        List<Map<String, String>> body = new ArrayList<>();
        Map<String, String> itemMap;
        try {
            for (Shop shop : shops.get()) {
                if (shop.refuse) {
                    continue;
                }
                itemMap = new ArrayMap<>(3);
                itemMap.put("goods_id", shop.id);
                itemMap.put("sku_id", shop.selectedSku.id);
                itemMap.put("sku_count", String.valueOf(shop.amount));
                body.add(itemMap);
            }
        } catch (Exception e) {
            return;
        }

        showLoading();
        addPendingTask(OrderRepository.getInstance().addOrder(
                new Gson().toJson(body),
                String.valueOf(payType.get()),
                address.get().id,
                realName,
                idCard,
                fromCart, remark.get(),
                new OrderActionHandler<SubmitOrderResult>() {

                    // Closes the activity, reached through onDialogDismiss when the stock dialog
                    // is dismissed.
                    private void dismissAndFinish(DialogFragment dialog) {
                        finishActivity();
                    }

                    // Writes the identity name and number of the current address back to its
                    // stored row.
                    private void updateAddress() {
                        addressDao.updateIdentity(address.get().id, address.get().idName, address.get().idNumber);
                    }

                    @Override
                    public void onError(okhttp3.Call call, BaseResult error) {
                        // 更新所有订单的状态
                        for (Shop shop : shops.get()) {
                            EventBus.getDefault().post(new ValueHolder<>(1020, shop));
                        }
                        if (error.code == 3033) {
                            MessageDialog.Builder builder = new MessageDialog.Builder();
                            builder.setMessage("购买的商品无库存或已下架，请返回查看并修改");
                            builder.setSecondaryButtonText("返回");
                            builder.setListener(new OrderDialogListener(this));
                            showMessageDialog(builder);
                        } else {
                            super.onError(call, error);
                        }
                    }

                    @Override
                    public void onDialogDismiss(DialogFragment dialog) {
                        dismissAndFinish(dialog);
                    }

                    @Override
                    public void onSuccess(okhttp3.Call call, SubmitOrderResult data) {
                        showLoading();
                        orderId = data.data.order_id;
                        if (payType.get() == 3) {
                            wxApi.sendReq(data.getWepayData());
                        } else if (payType.get() == 4) {
                            postMessage(data.getAlipayData());
                        }

                        for (Shop shop : shops.get()) {
                            // Stock is reduced for every non-refused shop in the list. soldOut,
                            // once true, is never cleared here.
                            if (!shop.refuse) {
                                // Example: stock 5 with amount 2 leaves 3, and soldOut stays
                                // false; stock 2 with amount 2 leaves 0, and soldOut becomes true.
                                shop.stock -= shop.amount;
                                shop.soldOut = shop.soldOut || shop.stock <= 0;
                            }
                            // Refused shops are posted too, with their stock unchanged.
                            EventBus.getDefault().post(new ValueHolder<>(1020, shop));
                        }
                        if (hasOverseasShop.getValue() != null && hasOverseasShop.getValue()) {
                            // Saves identity data locally only for overseas orders, off the main
                            // thread.
                            ThreadPool.ioPool.execute(() -> updateAddress());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dismissLoading();
                        EventBus.getDefault().post(new ValueHolder<>(1015));
                    }
                }));
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ValueHolder event) {
        switch (event.code) {
            case 1010:
                address.setValue((Address) event.value);
                break;
            case 1011:
                final Address deleted = (Address) event.value;
                if (TextUtils.equals(address.get().id, deleted.id)) {
                    address.setValue(new Address());
                }
                break;
            case 2002:
                if (orderTotal.getValue() == null) {
                    toast("订单金额异常");
                    return;
                }
                // The Handler binds to the looper of the current thread, which is the main thread
                // because the subscription uses ThreadMode.MAIN.
                new Handler().postDelayed(this::navigateToPaySuccess, 300);
                break;
            case 2003:
                new Handler().postDelayed(this::navigateToOrderDetail, 300);
                break;
            default:
                break;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (address.get().id != null) {
            return;
        }
        ThreadPool.ioPool.execute(() -> loadDefaultAddress());
    }

    public void setPayType(int payType) {
        this.payType.setValue(payType);
    }

    public void refresh() {
        refreshEvent.call();
    }

    /**
     * Sends the address region with the JSON of expressParams. When express_cost is empty the
     * previous cost stays, and when it fails to parse the cost becomes 0.
     */
    public void loadExpressCost() {
        if (expressParams.size() == 0) {
            expressCost.setValue(0d);
            return;
        }
        addPendingTask(OrderRepository.getInstance().getPreOrderFreight(
                address.get().region,
                new Gson().toJson(expressParams),
                new DefaultApiCallback<ExpressResult>() {

                    @Override
                    public void onSuccess(okhttp3.Call call, ExpressResult data) {
                        if (!TextUtils.isEmpty(data.data.express_cost)) {
                            double cost = 0;
                            try {
                                cost = Double.parseDouble(data.data.express_cost);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            expressCost.setValue(cost);
                        }
                    }
                }));
    }

    /**
     * Passes the current address and from = 1 to the address page.
     */
    public void openAddressPage() {
        final Bundle bundle = new Bundle();
        bundle.putParcelable("address", address.get());
        bundle.putInt("from", 1);
        startActivityWithExtras(AddressActivity.class, bundle);
    }

    /**
     * The submit callback; the out-of-stock dialog (OrderDialogListener) hands its confirm click to
     * onDialogDismiss. Subclasses name the result type, which ApiCallback parses into.
     */
    public abstract static class OrderActionHandler<T> extends DefaultApiCallback<T> {
        public abstract void onDialogDismiss(DialogFragment dialog);
    }

    /**
     * Unlike the derived values, this checks every shop, refused ones included.
     */
    public boolean hasMedicalBeautyItem() {
        for (Shop shop : shops.get()) {
            if (shop.isMedicalBeauty()) {
                return true;
            }
        }
        return false;
    }
}
