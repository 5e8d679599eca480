/*
 * Drives one order-list tab. loadOrders pages through orders of a given type, reading type 4 with
 * toBackList instead of toList, and reports each stage through one-shot events for the list view.
 * Cancel, receive and delete each go through a confirmation dialog whose listener calls back into
 * this class. When one of them succeeds, the class posts EventBus code 2000 and dismisses the
 * dialog. offset and hasMore carry paging state from one call to the next.
 */
package com.zenvabex.app.ui.mine.orders;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.dialog.MessageDialog;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.http.result.mine.OrderResult;
import com.zenvabex.app.model.mine.Order;
import com.zenvabex.app.repository.OrderRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;
import com.zenvabex.app.ui.mine.orders.path.FindPathActivity;
import com.zenvabex.app.ui.pay.PayPlatformActivity;
import com.zenvabex.app.util.ToastHelper;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonOrdersViewModel extends AbstractViewModel {

    public ObservableValue<List<Order>> orders = new ObservableValue<>(new ArrayList<>());

    public SingleEventLiveData<Void> refreshFinishEvent = new SingleEventLiveData<>();

    public SingleEventLiveData<Void> loadMoreFinishEvent = new SingleEventLiveData<>();

    public SingleEventLiveData<Void> noMoreDataEvent = new SingleEventLiveData<>();

    public SingleEventLiveData<Void> emptyListEvent = new SingleEventLiveData<>();

    public SingleEventLiveData<Void> noticeEvent = new SingleEventLiveData<>();

    public ObservableValue<Integer> selectedTab = new ObservableValue<>(-1);

    public ObservableValue<Boolean> hasMore = new ObservableValue<>(true);

    public SingleEventLiveData<String> toastMessage = new SingleEventLiveData<>();

    /**
     * Start of the next page as returned by the server; a refresh requests 0 instead, and this
     * changes only on success.
     */
    public int offset = 0;
    /**
     * Set by openPay to the row index whose order was sent to PayPlatformActivity.
     */
    public int payOrderIndex = 0;

    /**
     * openFindPath compares this with 4 to set isBackOrder; loadOrders takes its type as a
     * parameter instead.
     */
    public int orderType = 0;

    private IWXAPI wxApi;

    public CommonOrdersViewModel(@NonNull Application application) {
        super(application);
        wxApi = WXAPIFactory.createWXAPI(application, "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    public void selectTab(int tab) {
        selectedTab.setValue(tab);
    }

    /**
     * The dialog stays open while the request runs, and this class dismisses it only in onSuccess.
     */
    private void cancelOrderRequest(String orderNo, DialogFragment dialog) {
        addPendingTask(OrderRepository.getInstance().cancelOrder(orderNo, new DefaultApiCallback<BaseResult>() {

            @Override
            public void onSuccess(Call call, BaseResult result) {
                toast("订单取消成功");
                EventBus.getDefault().post(new ValueHolder<>(2000));
                dialog.dismissAllowingStateLoss();
            }
        }));
    }

    /**
     * Same flow as the cancel request, but with no toast.
     */
    private void receiveOrderRequest(String orderNo, DialogFragment dialog) {
        addPendingTask(OrderRepository.getInstance().confirmReceived(orderNo, new DefaultApiCallback<BaseResult>() {

            @Override
            public void onSuccess(Call call, BaseResult result) {
                EventBus.getDefault().post(new ValueHolder<>(2000));
                dialog.dismissAllowingStateLoss();
            }
        }));
    }

    public void remindShipment(String orderNo) {
        toast("已通知商家尽快为您发货");
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ValueHolder holder) {
        // Re-posting 2002 as 2000 lets a 2002 sender trigger the same handling as a completed
        // cancel, receive or delete.
        if (holder.code == 2002) {
            EventBus.getDefault().post(new ValueHolder<>(2000));
        }
    }

    /**
     * The secondary button is the confirming one: CancelOrderDialogListener maps it to
     * cancelOrder, while the primary button only closes the dialog.
     */
    public void confirmCancelOrder(String orderNo) {
        MessageDialog.Builder builder = new MessageDialog.Builder();
        builder.setMessage("确认取消此订单吗?");
        builder.setPrimaryButtonText("我再想想");
        builder.setSecondaryButtonText("确认取消");
        builder.setListener(new CancelOrderDialogListener(this, orderNo));
        showMessageDialog(builder);
    }

    public void openFindPath(String orderNo) {
        Bundle extras = new Bundle();
        extras.putString("orderNo", orderNo);
        extras.putBoolean("isBackOrder", orderType == 4);
        startActivityWithExtras(FindPathActivity.class, extras);
    }

    public void confirmReceive(int position, String orderNo) {
        MessageDialog.Builder builder = new MessageDialog.Builder();
        // position must be a valid index into the current orders list, or get throws. An order
        // with has_sku_in_sold gets a warning that confirming will close its after-sales request.
        builder.setMessage(orders.get().get(position).has_sku_in_sold ?
                "此订单中存在售后中的商品\n 确认收货将关闭此售后单" :
                "您是否已经收到货");
        builder.setPrimaryButtonText("取消");
        builder.setSecondaryButtonText("确认收货");
        builder.setListener(new ReceiveOrderDialogListener(this, orderNo));
        showMessageDialog(builder);
    }

    /**
     * Later, deleteFlag is compared with "Y" to choose the boolean sent to
     * OrderRepository.deleteOrder.
     */
    public void confirmDelete(String deleteFlag, String orderId) {
        MessageDialog.Builder builder = new MessageDialog.Builder();
        builder.setMessage("确认删除此订单吗?");
        builder.setPrimaryButtonText("取消");
        builder.setSecondaryButtonText("确认");
        builder.setListener(new DeleteOrderDialogListener(this, deleteFlag, orderId));
        showMessageDialog(builder);
    }

    /**
     * Requests 20 orders of the given type. A refresh starts at offset 0 and replaces the list; a
     * load-more starts at the saved offset and appends. Example: a first refresh gets a reply with
     * offset 20 and more true, so the next load-more requests offset 20. If that reply has more
     * false, noMoreDataEvent fires and later load-mores return at once.
     */
    public void loadOrders(int type, boolean refresh) {
        // A refresh runs even when hasMore is false, and that is how paging restarts.
        if (!hasMore.get() && !refresh) return;
        final int requestOffset = refresh ? 0 : offset;
        // Collects only this page's rows before they are merged into orders.
        List<Order> list = new ArrayList<>();
        addPendingTask(OrderRepository.getInstance().listSampleOrders(type, requestOffset, 20, new DefaultApiCallback<OrderResult>() {

            @Override
            public void onFinish() {
                super.onFinish();
                // Tells the list view which of the two request kinds ended, so it can stop the
                // matching indicator.
                if (refresh) {
                    refreshFinishEvent.call();
                } else {
                    loadMoreFinishEvent.call();
                }
            }

            @Override
            public void onSuccess(Call call, OrderResult result) {
                list.clear();
                if (type == 4) {
                    List<Order> refundList = result.toBackList();
                    if (!refundList.isEmpty()) {
                        list.addAll(refundList);
                    }
                } else {
                    List<Order> orderList = result.toList();
                    if (!orderList.isEmpty()) {
                        list.addAll(orderList);
                    }
                }
                // On a refresh the old rows are dropped first. emptyListEvent fires only when a
                // refresh returns nothing; a load-more with no rows leaves the list as it is.
                if (refresh) {
                    orders.get().clear();
                    if (list.size() == 0) {
                        emptyListEvent.call();
                    }
                }
                if (!list.isEmpty()) {
                    orders.get().addAll(list);
                }
                // The list is changed in place, so observers only see the new contents after
                // notifyChange.
                orders.notifyChange();
                OrderResult.DataBean data = result.data;
                // offset comes from the reply rather than from counting rows, so the server
                // decides where the next page starts. If more is false, noMoreDataEvent fires
                // after that reply, including on a refresh.
                offset = data.offset;
                hasMore.setValue(data.more);
                if (!hasMore.get()) {
                    noMoreDataEvent.call();
                }
            }
        }));
    }

    public void openPay(int position, String orderNo) {
        payOrderIndex = position;
        Bundle extras = new Bundle();
        // The order number sent to payment is read from the row at position.
        extras.putString("orderNo", orders.get().get(position).orderNo);
        startActivityWithExtras(PayPlatformActivity.class, extras);
    }

    private void deleteOrderRequest(String deleteFlag, String orderId, DialogFragment fragment) {
        // Only the exact string "Y" gives true; null or any other value gives false.
        addPendingTask(OrderRepository.getInstance().deleteOrder(TextUtils.equals(deleteFlag, "Y"), orderId, new DefaultApiCallback<BaseResult>() {

            @Override
            public void onSuccess(Call call, BaseResult result) {
                ToastHelper.show(getApplication(), "订单删除成功");
                EventBus.getDefault().post(new ValueHolder<>(2000));
                fragment.dismissAllowingStateLoss();
            }
        }));
    }

    /**
     * Public entry point for DeleteOrderDialogListener's confirm button; receiveOrder and
     * cancelOrder play the same role for their own listeners.
     */
    public void deleteOrder(String deleteFlag, String orderId, DialogFragment fragment) {
        deleteOrderRequest(deleteFlag, orderId, fragment);
    }

    public void receiveOrder(String orderNo, DialogFragment dialog) {
        receiveOrderRequest(orderNo, dialog);
    }

    public void cancelOrder(String orderNo, DialogFragment dialog) {
        cancelOrderRequest(orderNo, dialog);
    }
}
