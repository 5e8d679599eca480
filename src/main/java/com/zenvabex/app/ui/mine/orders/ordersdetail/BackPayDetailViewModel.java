/*
 * Holds the state for one refund order, keyed by orderNo. orderNo must be set before any
 * repository call. loadDetail stores the converted result in backOrderDetail, then empties each
 * list observable and refills it from that result. Finally it calls notifyChange on each list so
 * the activity's adapters redraw. Several actions (intervention, cancel, timeout refresh, event
 * code 2001) end by calling loadDetail again. The navigation methods build Bundles from the last
 * loaded detail and shop list.
 */
package com.zenvabex.app.ui.mine.orders.ordersdetail;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.dialog.DialogActions;
import com.zenvabex.app.dialog.MessageDialog;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.http.result.mine.BackPayDetailResult;
import com.zenvabex.app.model.mine.BackOrderDetail;
import com.zenvabex.app.model.mine.LeftRightCopy;
import com.zenvabex.app.model.mine.Order;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.repository.OrderRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;
import com.zenvabex.app.ui.mine.orders.backpay.ApplyBackPayActivity;
import com.zenvabex.app.ui.mine.orders.backpay.BackSampleShopActivity;
import com.zenvabex.app.ui.mine.orders.consult.ConsultHistoryActivity;
import com.zenvabex.app.ui.mine.orders.path.FindPathActivity;
import com.zenvabex.app.ui.shop.DetailActivity;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class BackPayDetailViewModel extends LeftRightTagViewModel {

    public String orderNo;

    /**
     * Starts as an empty BackOrderDetail, so get() is non-null for openEditApply and
     * refreshBackStatus even before the first load.
     */
    public ObservableValue<BackOrderDetail> backOrderDetail = new ObservableValue<>(new BackOrderDetail());

    public ObservableValue<ArrayList<Order.Shop>> shops = new ObservableValue<>(new ArrayList<>());
    public ObservableValue<ArrayList<String>> descList = new ObservableValue<>(new ArrayList<>());


    public ObservableValue<ArrayList<String>> picList = new ObservableValue<>(new ArrayList<>());

    public ObservableValue<String> countdownText = new ObservableValue<>("");
    /**
     * Fired by closeDialog; the activity reacts by opening the service chat.
     */
    public SingleEventLiveData<Void> cancelEvent = new SingleEventLiveData<>();

    public ObservableValue<ArrayList<LeftRightCopy>> backDescList = new ObservableValue<>(new ArrayList<>());

    /**
     * Counts timeout refresh attempts for this ViewModel. Nothing shown resets it.
     */
    public int retryCount = 0;

    public BackPayDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void openShopDetail(String shopId) {
        Bundle bundle = new Bundle();
        bundle.putString("id", shopId);
        startActivityWithExtras(DetailActivity.class, bundle);
    }

    // 打开样品页
    public void openSampleShops() {
        // With no shops there is no sub-order id to send, so nothing opens. Otherwise only the
        // first shop's sub_order_id is passed, along with the whole list.
        if (shops.get().size() < 1) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", orderNo);
        bundle.putString("subOrderNo", shops.get().get(0).sub_order_id);
        bundle.putParcelableArrayList("shops", shops.get());
        startActivityWithExtras(BackSampleShopActivity.class, bundle);
    }

    @Override
    public void onMessageEvent(ValueHolder valueHolder) {
        // Code 2001 triggers a reload. The 2000 that cancelApply posts does not match here.
        if (valueHolder.code == 2001) {
            loadDetail();
        }
    }

    public void requestIntervention() {
        showLoading();
        // On success, the user is told the platform will intervene, and the detail is reloaded to
        // show the new status.
        addPendingTask(OrderRepository.getInstance().addOfficialSoldOrder(orderNo, new DefaultApiCallback<BaseResult>() {
            @Override
            public void onSuccess(Call call, BaseResult result) {
                toast("您已经申请了平台介入，平台客服已经开始进行处理，稍后会有平台客服跟您取得联系！");
                loadDetail();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        }));
    }

    public void closeDialog() {
        cancelEvent.call();

    }

    /**
     * The primary button ("取消", cancel) only closes the dialog. The secondary button ("确定",
     * confirm) sends the cancel request.
     */
    public void cancelApply() {
        MessageDialog.Builder builder = new MessageDialog.Builder();
        builder.setMessage("确定撤销申请吗?");
        builder.setPrimaryButtonText("取消");
        builder.setSecondaryButtonText("确定");
        builder.setListener(new MessageDialog.ButtonListener() {
            @Override
            public void onSecondaryClick(DialogFragment dialog) {
                showLoading();
                addPendingTask(OrderRepository.getInstance().cancelSoldOrder(orderNo, new DefaultApiCallback<BaseResult>() {
                    @Override
                    public void onSuccess(Call call, BaseResult result) {
                        toast("撤销成功");
                        // On success the dialog is closed, the 2000 event is broadcast on
                        // EventBus, and the detail is reloaded.
                        dialog.dismissAllowingStateLoss(); // 关闭原来的窗口
                        EventBus.getDefault().post(new ValueHolder<>(2000));
                        loadDetail();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dismissLoading();
                    }
                }));
            }

            @Override
            public void onPrimaryClick(DialogFragment dialog) {
                DialogActions.dismissDialog(this, dialog);
            }
        });
        showMessageDialog(builder);
    }

    public void openEditApply() {
        Bundle bundle = new Bundle();
        // Every value comes from the last loaded detail. Calling this before loadDetail succeeds
        // passes the fields of the initial empty BackOrderDetail.
        bundle.putBoolean(ApplyBackPayActivity.PARAMS_BACK_PAY_ONLY, backOrderDetail.get().backPayOnly);
        bundle.putBoolean("isEdit", true);
        bundle.putString("reason", backOrderDetail.get().backReason);
        bundle.putString("reasonId", backOrderDetail.get().backReasonId);
        bundle.putString("remark", backOrderDetail.get().backRemark);
        bundle.putString("backMoney", backOrderDetail.get().backMoney);
        bundle.putString("is_order", "N");
        bundle.putStringArrayList("imageUrl", backOrderDetail.get().backPicList);
        bundle.putParcelableArrayList("shops", shops.get());
        // Sub-order, goods and SKU ids come from the first shop only, and only when the list is
        // non-empty. Note that the "orderNo" key here carries sub_order_id, not this.orderNo.
        if (shops.get().size() > 0) {
            bundle.putString("orderNo", shops.get().get(0).sub_order_id);
            bundle.putString("goods_id", shops.get().get(0).shopId);
            bundle.putString("sku_id", shops.get().get(0).shopSkuId);
        }
        bundle.putString("soldId", backOrderDetail.get().backOrderNo);
        startActivityWithExtras(ApplyBackPayActivity.class, bundle);
    }

    public void openFindPath() {
        openFindPathPage();
    }

    /**
     * 确认查看退款消息
     */
    public void markMessageRead(String id){
        // The callback is null, so the result of marking the message read is not handled here.
        addPendingTask(OrderRepository.getInstance().readOrderMessage(id, null));
    }

    public void openConsultHistory() {
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", orderNo);
        startActivityWithExtras(ConsultHistoryActivity.class, bundle);
    }

    public void openFindPathPage() {
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", orderNo);
        bundle.putBoolean("isBackOrder", true);
        startActivityWithExtras(FindPathActivity.class, bundle);
    }

    public void loadDetail() {
        showLoading();
        addPendingTask(OrderRepository.getInstance().getBackPayDetail(orderNo, new DefaultApiCallback<BackPayDetailResult>() {
            @Override
            public void onSuccess(Call call, BackPayDetailResult result) {
                // Set first, so observers of backOrderDetail (the activity's countdown) run before
                // the lists are refilled.
                backOrderDetail.setValue(result.toLocal());
                // The lists are cleared and refilled in place rather than replaced. A source that
                // is null or empty leaves its list empty.
                picList.get().clear();
                descList.get().clear();
                backDescList.get().clear();
                shops.get().clear();
                if (backOrderDetail.get().topPics != null && backOrderDetail.get().topPics.size() > 0) {
                    picList.get().addAll(backOrderDetail.get().topPics);
                }
                if (backOrderDetail.get().topDescList != null && backOrderDetail.get().topDescList.size() > 0) {
                    descList.get().addAll(backOrderDetail.get().topDescList);
                }
                if (backOrderDetail.get().shopList != null && backOrderDetail.get().shopList.size() > 0) {
                    shops.get().addAll(backOrderDetail.get().shopList);
                }
                if (backOrderDetail.get().backDescList != null && backOrderDetail.get().backDescList.size() > 0) {
                    backDescList.get().addAll(backOrderDetail.get().backDescList);
                }
                // The in-place edits above do not notify on their own. These calls are what make
                // the activity's observers refresh the adapters.
                descList.notifyChange();
                shops.notifyChange();
                backDescList.notifyChange();
                picList.notifyChange();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        }));
    }

    public void refreshBackStatus(){
        // The counter increments before the check, so calls 1 to 3 reach the server and the 4th
        // and later return at once.
        retryCount++;
        if(retryCount > 3) {
            return;
        }
        // Sends the current backStatus with orderNo. A successful call reloads the detail.
        addPendingTask(OrderRepository.getInstance().triggerSoldTimeout(orderNo, backOrderDetail.get().backStatus, new DefaultApiCallback<BaseResult>() {
            @Override
            public void onSuccess(Call call, BaseResult result) {
                loadDetail();
            }
        }));
    }
}
