/*
 * Holds the order detail screen's state and its server calls. loadOrderDetail uses
 * OrderRepository's main-order or sub-order endpoint, depending on isMainOrder, and copies the
 * result into orderDetail and the shared shops list. The activity observes the SingleEventLiveData
 * fields as one-shot events for payment, contact, express tips and the verification code. Other
 * methods build Bundles that open related screens. The cancel, receive and delete requests reload
 * or close the screen, then post ValueHolder code 2000 on EventBus. onMessageEvent reloads on
 * codes 2000 and 2002. Every repository request is passed to addPendingTask.
 */
package com.zenvabex.app.ui.mine.orders.ordersdetail;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.zenvabex.app.dialog.MessageDialog;
import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.http.result.mine.OrderDetailCodeResult;
import com.zenvabex.app.http.result.mine.OrderDetailResult;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.repository.OrderRepository;
import com.zenvabex.app.model.mine.Order;
import com.zenvabex.app.model.mine.OrderDetail;
import com.zenvabex.app.model.mine.OrderDetailCode;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;
import com.zenvabex.app.ui.mine.orders.backpay.ApplyBackPayActivity;
import com.zenvabex.app.ui.mine.orders.backpay.ApplyBackServiceActivity;
import com.zenvabex.app.ui.mine.orders.path.FindPathActivity;
import com.zenvabex.app.ui.pay.PayPlatformActivity;
import com.zenvabex.app.ui.shop.DetailActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import okhttp3.Call;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity sets orderNo and isMainOrder before the first loadOrderDetail. Later methods read
 * orderDetail and shops as left by the last successful load.
 */
public class OrderDetailViewModel extends LeftRightTagViewModel {

    //订单编号
    public String orderNo;
    //订单商品列表
    public ObservableValue<ArrayList<Order.Shop>> shops=new ObservableValue<>(new ArrayList<>());
    //订单详情
    public ObservableValue<OrderDetail> orderDetail=new ObservableValue<>(new OrderDetail());
    //订单核销码
    public ObservableValue<OrderDetailCode> orderCode=new ObservableValue<>(new OrderDetailCode());
    //是否主订单，默认不是
    public ObservableValue<Boolean> isMainOrder=new ObservableValue<>(false);
    //是否是售后订单
    public boolean isBackOrder;

    //联系客服事件
    public SingleEventLiveData<Void> actionEvent=new SingleEventLiveData<>();
    //物流提示事件
    public SingleEventLiveData<Void> expressTipsEvent=new SingleEventLiveData<>();
    //显示核销码
    public SingleEventLiveData<Void> showCodeEvent=new SingleEventLiveData<>();
    //是否有售后单
    public ObservableValue<Boolean> hasSoldService = new ObservableValue<>(false);
    //倒计时开关，默认否
    public ObservableValue<Boolean> isCountingDown = new ObservableValue<>(false);
    //倒计时文本
    public ObservableValue<String> countdownText = new ObservableValue<>("");

    //支付超时后重新获取详情的次数
    public int retryCount = 0;

    //支付宝支付事件，携带支付参数
    public SingleEventLiveData<String> payEvent = new SingleEventLiveData<>();

    public OrderDetailViewModel(@NonNull Application application) {
        super(application);
        // Creates the WeChat IWXAPI for this application and registers the app id with it.
        wxApi = WXAPIFactory.createWXAPI(application, "YOUR_WX_APP_ID");
        wxApi.registerApp("YOUR_WX_APP_ID");
    }

    /**
     * Shows loading first. Each branch's onFinish dismisses it again, so the indicator covers
     * success and error alike.
     */
    public void loadOrderDetail(){
        showLoading();
        if (isMainOrder.get()){
            //加载订单详情
            addPendingTask(OrderRepository.getInstance().getOrderDetail(orderNo, new DefaultApiCallback<OrderDetailResult>() {
                @Override
                public void onSuccess(Call call, OrderDetailResult data) {
                    // toCommonLocal converts the server result using the main-order flag.
                    orderDetail.setValue(data.toCommonLocal(isMainOrder.get()));
                    // An empty shopList leaves the previous shops in place, so a reload that
                    // returns no shops keeps the old rows.
                    if (!orderDetail.get().shopList.isEmpty()){
                        shops.get().clear();
                        shops.get().addAll(orderDetail.get().shopList);
                        // The list is changed in place without setValue, so notifyChanged is what
                        // reaches the activity's observer.
                        shops.notifyChanged();
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    dismissLoading();
                }

                @Override
                public void onError(Call call, BaseResult result) {
                    // Main-order and sub-order failures both arrive in onError. In both, 3073
                    // sets hasSoldService, 3074 closes the screen,
                    // and other codes get no extra handling here.
                    if (result.code == 3073) {
                        hasSoldService.setValue(true);
                    }else  if (result.code == 3074) {
                        finishWithoutResult();
                    }
                }
            }));
        }
        else {
            //加载子订单详情
            addPendingTask(OrderRepository.getInstance().getSubOrderDetail(orderNo, new DefaultApiCallback<OrderDetailResult>() {
                @Override
                public void onSuccess(Call call, OrderDetailResult data) {
                    orderDetail.setValue(data.toCommonLocal(isMainOrder.get()));
                    if (!orderDetail.get().shopList.isEmpty()){
                        shops.get().clear();
                        shops.get().addAll(orderDetail.get().shopList);
                        shops.notifyChanged();
                    }
                }

                @Override
                public void onError(Call call, BaseResult result){
                    if (result.code == 3073) {
                        hasSoldService.setValue(true);
                    }
                    else  if (result.code == 3074) {
                        finishWithoutResult();
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    dismissLoading();
                }
            }));
        }
    }

    //最大重试次数
    private static final int MAX_RETRY_COUNT = 3;

    /**
     * retryCount rises before the check, and nothing in this class resets it. The first three
     * calls each trigger the unpaid timeout. For example, the fourth call raises it to 4, which is
     * greater than 3, and returns at once. On success, the detail reloads and code 2000 is posted.
     */
    public void scheduleRefresh() {
        retryCount++;
        if (retryCount > MAX_RETRY_COUNT) return;

        addPendingTask(OrderRepository.getInstance().triggerUnpaidTimeout(orderNo, new DefaultApiCallback<BaseResult>() {
            @Override
            public void onSuccess(Call call, BaseResult data) {
                loadOrderDetail();
                EventBus.getDefault().post(new ValueHolder<>(2000));
            }
        }));
    }

    public void markMessageRead(String messageId){
        // The callback is null, so the request's result is not handled here.
        addPendingTask(OrderRepository.getInstance().readOrderMessage(messageId,null));
    }

    //打开商品详情
    public void openShopDetail(String shopId){
        Bundle bundle = new Bundle();
        bundle.putString("id",shopId);
        startActivityWithExtras(DetailActivity.class,bundle);
    }

    //打开支付平台
    public void openPayPlatform(){
        Bundle bundle = new Bundle();
        bundle.putString("orderNo",orderNo);
        startActivityWithExtras(PayPlatformActivity.class,bundle);
    }

    //提醒商家发货
    public void remindShip(){
        addPendingTask(OrderRepository.getInstance().remindDelivery(orderNo, new DefaultApiCallback<BaseResult>() {
            @Override
            public void onSuccess(Call call, BaseResult data) {
                toast("已通知商家尽快为您发货");
            }
        }));
    }

    /**
     * 确认收货
     */
    public void confirmReceive(){
        MessageDialog.Builder dialog = new MessageDialog.Builder();
        // If any item is already in after-sales, the message warns that confirming receipt closes
        // that after-sales order.
        dialog.setMessage(orderDetail.get().has_sku_in_sold ? "此订单中存在售后中的商品\n 确认收货将关闭此售后单":"您是否已经收到货");
        // The primary button cancels and the secondary button confirms. The listener object
        // receives this view model.
        dialog.setPrimaryButtonText("取消");
        dialog.setSecondaryButtonText("确认收货");
        dialog.setListener(new ConfirmDialogListener(OrderDetailViewModel.this));
        showMessageDialog(dialog);
    }

    /**
     * 确认取消订单
     */
    public void confirmCancel(){
        MessageDialog.Builder dialog = new MessageDialog.Builder();
        dialog.setMessage("确认取消此订单吗?");
        dialog.setPrimaryButtonText("我再想想");
        dialog.setSecondaryButtonText("确认取消");
        dialog.setListener(new RefundDialogListener(OrderDetailViewModel.this));
        showMessageDialog(dialog);
    }

    /**
     * 删除订单
     */
    public void confirmDelete(){
        MessageDialog.Builder dialog = new MessageDialog.Builder();
        dialog.setMessage("确认删除此订单吗?");
        dialog.setPrimaryButtonText("取消");
        dialog.setSecondaryButtonText("确认");
        dialog.setListener(new CancelDialogListener(OrderDetailViewModel.this));
        showMessageDialog(dialog);
    }

    //选择关联退款
    public void openSelectBackShops(){
        // Only shops whose isSoldServiceShow is true are offered for a linked refund. "is_order"
        // carries "Y" or "N" from the main-order flag.
        ArrayList<Order.Shop> backShops=new ArrayList<>();
        backShops.clear();
        for (Order.Shop shop:shops.get()){
            if (shop.isSoldServiceShow){
                backShops.add(shop);
            }
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("shops",backShops);
        bundle.putString("orderNo",orderNo);
        if (isMainOrder.get()){
            bundle.putString("is_order","Y");
        }
        else {
            bundle.putString("is_order","N");
        }
        startActivityWithExtras(SelectBackShopsActivity.class,bundle);
    }

    private IWXAPI wxApi;

    public void openFindPath(){
        Bundle bundle = new Bundle();
        bundle.putString("orderNo",orderNo);
        // isBackOrder is always sent as false here, whatever the field holds.
        bundle.putBoolean("isBackOrder",false);
        startActivityWithExtras(FindPathActivity.class,bundle);
    }

    public void fireActionEvent(){
        actionEvent.call();
    }

    public void fireExpressTipsEvent(){
        expressTipsEvent.call();
    }

    public void requestVerifyCode(){
        loadVerifyCode();
    }

    /**
     * The parameter shadows the field. The activity passes the shop's sold_id, not the order
     * number.
     */
    public void openBackPayDetail(String orderNo){
        Bundle bundle = new Bundle();
        bundle.putString("orderNo",orderNo);
        startActivityWithExtras(BackPayDetailActivity.class,bundle);
    }

    /**
     * position must be a valid index into shops. The single shop is wrapped in a list. A shop with
     * isOnlyBackPay opens ApplyBackPayActivity with the pay-only flag. Every other shop opens
     * ApplyBackServiceActivity.
     */
    public void applyBackForShop(int position){
        ArrayList<Order.Shop> backShops=new ArrayList<>();
        backShops.add(shops.get().get(position));

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("shops",backShops);
        bundle.putString("orderNo",orderNo);
        bundle.putString("goods_id",shops.get().get(position).shopId);
        bundle.putString("sku_id",shops.get().get(position).shopSkuId);
        if (isMainOrder.get()){
            bundle.putString("is_order","Y");
        }
        else {
            bundle.putString("is_order","N");
        }
        if (shops.get().get(position).isOnlyBackPay){
            bundle.putBoolean(ApplyBackPayActivity.PARAMS_BACK_PAY_ONLY,true);
            startActivityWithExtras(ApplyBackPayActivity.class,bundle);
            return;
        }
        startActivityWithExtras(ApplyBackServiceActivity.class,bundle);
    }

    //实现确认收货的监听
    public void onReceiveConfirmed(DialogFragment dialog){
        confirmReceipt(dialog);
    }

    //实现取消订单的监听
    public void onCancelConfirmed(DialogFragment dialog){
        cancelOrder(dialog);
    }

    //实现删除订单的监听
    public void onDeleteConfirmed(DialogFragment dialog){
        deleteOrder(dialog);
    }

    //取消订单
    private void cancelOrder(DialogFragment dialog){
        // On error, loading is dismissed in the showToast override. On success, the reload that
        // follows dismisses it in its own onFinish.
        showLoading();
        addPendingTask(OrderRepository.getInstance().cancelOrder(orderNo, new DefaultApiCallback<BaseResult>() {
            @Override
            public void onSuccess(Call call, BaseResult data) {
                toast("订单取消成功");
                dialog.dismissAllowingStateLoss();
                loadOrderDetail();
                EventBus.getDefault().post(new ValueHolder<>(2000));
            }

            @Override
            public void showToast(String msg) {
                super.showToast(msg);
                dismissLoading();
            }
        }));
    }

    //确认收货
    private void confirmReceipt(DialogFragment dialog){
        showLoading();
        // Uses the order number from the loaded detail, not the orderNo field set from the Intent.
        addPendingTask(OrderRepository.getInstance().confirmReceived(orderDetail.get().orderNo, new DefaultApiCallback<BaseResult>() {
            @Override
            public void onSuccess(Call call, BaseResult data) {
                dismissLoading();
                dialog.dismissAllowingStateLoss();
                loadOrderDetail();
                EventBus.getDefault().post(new ValueHolder<>(2000));
            }

            @Override
            public void showToast(String msg) {
                super.showToast(msg);
                dismissLoading();
            }
        }));
    }

    //删除订单
    private void deleteOrder(DialogFragment dialog){
        showLoading();
        // isMainOrder is passed with the loaded order number. On success the screen is closed
        // instead of reloaded.
        addPendingTask(OrderRepository.getInstance().deleteOrder(isMainOrder.get(), orderDetail.get().orderNo, new DefaultApiCallback<BaseResult>() {
            @Override
            public void onSuccess(Call call, BaseResult data) {
                dismissLoading();
                toast("订单删除成功");
                dialog.dismissAllowingStateLoss();
                EventBus.getDefault().post(new ValueHolder<>(2000));
                finishWithoutResult();
            }

            @Override
            public void showToast(String msg) {
                super.showToast(msg);
                dismissLoading();
            }
        }));
    }

    /**
     * 加载订单核销码
     */
    public void loadVerifyCode(){
        //如果是主订单，不要加载
        if (isMainOrder.get()){
            // A verify code is only fetched for a sub-order whose state text is exactly "等待到店使用"
            // and whose first shop is not in refund. That last check is skipped when shopList is
            // empty.
            return;
        }
        //如果不是等待到店使用的订单，不要加载
        if (!TextUtils.equals(orderDetail.get().orderStateText,"等待到店使用")){
            return;
        }

        if (!orderDetail.get().shopList.isEmpty() && orderDetail.get().shopList.get(0).isBackingShow){
            return;
        }
        // A fetched code is stored and showCodeEvent fires, which makes the activity open the code
        // dialog.
        addPendingTask(OrderRepository.getInstance().getWriteoffCode(orderNo, new DefaultApiCallback<OrderDetailCodeResult>() {
            @Override
            public void onSuccess(Call call, OrderDetailCodeResult data) {
                orderCode.setValue(data.toLocal());
                showCodeEvent.call();
            }

            // The empty override suppresses this request's messages.
            @Override
            public void showToast(String msg) {

            }
        }));
    }

    @Override
    public void finishActivity(){
        super.finishActivity();
    }

    //重写onCreate
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ValueHolder event) {
        // Code 2002 posts a code 2000 event and reloads. Code 2000 only reloads. For example, one
        // 2002 event here means one post and one loadOrderDetail call.
        if (event.code == 2002) {
            EventBus.getDefault().post(new ValueHolder<>(2000));
            loadOrderDetail();
        }

        if (event.code == 2000) {
            loadOrderDetail();
        }
    }
}
