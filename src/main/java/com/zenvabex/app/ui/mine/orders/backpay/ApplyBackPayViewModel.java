/*
 * Holds the refund form's state and talks to OrderRepository for reasons, the refund amount and
 * submission. submit checks that a reason was chosen, builds a JSON list of goods and sku ids from
 * the shops, and sends it with the reason id, mode flag, remark, image paths as JSON and soldId.
 * On a zero result code it either closes an edit, or opens the new refund's detail screen and
 * closes; each case posts an EventBus code. Requests are registered with addPendingTask.
 */
package com.zenvabex.app.ui.mine.orders.backpay;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.http.result.mine.ApplyHelpResult;
import com.zenvabex.app.http.result.mine.BackPayNumResult;
import com.zenvabex.app.http.result.mine.ReasonListResult;
import com.zenvabex.app.http.result.mine.ShopCarParams;
import com.zenvabex.app.model.mine.Order;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.repository.OrderRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;
import com.zenvabex.app.ui.mine.orders.ordersdetail.BackPayDetailActivity;
import com.zenvabex.app.util.AppUtils;
import com.zenvabex.app.util.ToastHelper;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ApplyBackPayViewModel extends ImageUploadViewModel {

    /**
     * Filled by loadRefundReasons with addAll; selected flags on its items are set by
     * selectCurrentReason.
     */
    public ArrayList<ReasonListResult.DataBean.RefundReasonsBean> refundReasons = new ArrayList<>();
    public ObservableValue<Boolean> backPayOnly = new ObservableValue(true);
    /**
     * This placeholder text doubles as the no-reason marker that submit checks for.
     */
    public ObservableValue<String> reasonText = new ObservableValue<>("请选择");
    public ObservableValue<String> remark = new ObservableValue<>("");
    public SingleEventLiveData<Void> showReasonEvent = new SingleEventLiveData<>();

    public ObservableValue<String> refundAmount = new ObservableValue<>("");

    public ObservableValue<List<Order.Shop>> shops = new ObservableValue(new ArrayList<Order.Shop>());
    public boolean isEdit = false;
    public String orderNo = "0";
    public String isOrder;
    public String goodsId = "0";
    public String skuId = "0";
    public String soldId = "";
    /**
     * "0" means no reason id, so selectCurrentReason skips the search.
     */
    public String reasonId = "0";
    public String cateId = "0";


    public ApplyBackPayViewModel(@NonNull Application application) {
        super(application);
    }

    public void selectCurrentReason() {
        if (!TextUtils.equals(reasonId, "0")) {
            for (ReasonListResult.DataBean.RefundReasonsBean item : refundReasons) {
                if (TextUtils.equals(item.refund_reason_id, reasonId)) {
                    // Only matching items are flagged; flags on other items are left as they are.
                    item.selected =true;
                }
            }
        }
    }

    public void submit() {
        // The text still equals the placeholder, so the user is asked to pick a reason before
        // anything is sent.
        if (TextUtils.equals(reasonText.get(), "请选择")) {
            ToastHelper.show(getApplication(), "请选择退款原因");
            return;
        }
        showLoading();
        List<ShopCarParams> list = new ArrayList<>();
        for (Order.Shop item : shops.get()) {
            ShopCarParams params = new ShopCarParams();
            params.goods_id = item.shopId;
            params.sku_id = item.shopSkuId;
            list.add(params);
        }
        // Loading is dismissed in onFinish, so it ends whether the request succeeds or fails.
        addPendingTask(OrderRepository.getInstance().applyRefund(
                isEdit,
                orderNo,
                new Gson().toJson(list),
                reasonId,
                backPayOnly.get() ? "1" : "2",
                remark.get(),
                new Gson().toJson(imagePaths.get()),
                soldId,
                new DefaultApiCallback<ApplyHelpResult>() {

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(okhttp3.Call call, ApplyHelpResult data) {
                        if (data.code == 0) {
                            toast("提交成功");
                            if (isEdit) {
                                // An edit posts 2001 and only closes; a new application opens
                                // BackPayDetailActivity with the returned sold_id under "orderNo"
                                // and posts 2000, which makes CommonOrdersFragment tabs reload.
                                EventBus.getDefault().post(new ValueHolder<Integer>(2001));
                                finishWithoutResult();
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("orderNo",data.data.sold_id);
                                startActivityWithExtras(BackPayDetailActivity.class,bundle);
                                EventBus.getDefault().post(new ValueHolder<Integer>(2000));
                                finishWithoutResult();
                            }
                        } else {
                            toast(data.msg);
                        }
                    }
                }
        ));
    }

    public void fetchRefundAmount() {
        // Sku ids are joined with commas, so shops with sku ids 11 and 12 send "11,12"; no shops
        // send an empty string.
        StringBuffer stringBuffer = new StringBuffer();
        for(Order.Shop item:shops.get()){
            if(stringBuffer.length()>0){
                stringBuffer.append(",");
            }
            stringBuffer.append(item.shopSkuId);
        }
        addPendingTask(OrderRepository.getInstance().getPreSoldRefundAmount(orderNo,stringBuffer.toString(), new DefaultApiCallback<BackPayNumResult>() {

            @Override
            public void onSuccess(okhttp3.Call call, BackPayNumResult data) {
                // An empty amount leaves the value already shown, such as the locally summed
                // total.
                if(TextUtils.isEmpty(data.data.sold_refund_amount)){
                    return;
                }
                refundAmount.setValue(AppUtils.formatDecimalString(data.data.sold_refund_amount));
            }
        }));
    }

    public void loadRefundReasons() {
        addPendingTask(OrderRepository.getInstance().listRefundReasons(cateId,goodsId, skuId, orderNo, new DefaultApiCallback<ReasonListResult>() {


            @Override
            public void onSuccess(okhttp3.Call call, ReasonListResult data) {
                if (data.code == 0) {
                    if (data.data != null && data.data.refund_reasons != null && data.data.refund_reasons.size() > 0) {
                        refundReasons.addAll(data.data.refund_reasons);
                        // Run after the reasons arrive so an edit's saved reasonId is marked even
                        // though the earlier call found an empty list.
                        selectCurrentReason();
                    }
                }
            }
        }));
    }

    public void requestReasonDialog() {
        // The one-shot event is observed by ApplyBackPayActivity, which opens the reason dialog or
        // first requests the reasons.
        showReasonEvent.call();
    }

}
