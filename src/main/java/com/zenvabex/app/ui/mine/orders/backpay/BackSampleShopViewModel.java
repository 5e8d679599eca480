/*
 * Holds the state and server calls for submitting return shipping details. The observable fields
 * bound to the screen hold the courier name and code, the tracking number and the phone.
 * loadAddressPhone fills the phone, loadExpressCompanies fills the picker list, and
 * recognizeExpressCompany guesses the courier from the tracking number. submitApply validates
 * those fields, posts them through OrderRepository.addSoldExpress and, on code 0, opens
 * BackPayDetailActivity for orderNo. Every request is registered through addPendingTask.
 */
package com.zenvabex.app.ui.mine.orders.backpay;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.http.result.mine.AddressResult;
import com.zenvabex.app.http.result.mine.ApplyHelpResult;
import com.zenvabex.app.http.result.mine.PathCompanyListResult;
import com.zenvabex.app.model.mine.Order;
import com.zenvabex.app.repository.OrderRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;
import com.zenvabex.app.ui.mine.orders.ordersdetail.BackPayDetailActivity;
import com.zenvabex.app.util.ToastHelper;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.List;

public class BackSampleShopViewModel extends AbstractViewModel {
    public ObservableValue<List<Order.Shop>> shops = new ObservableValue<>(new ArrayList<>()); // 申请售后的商品列表
    /**
     * Fired by triggerSubmit; the activity reacts to it by opening the courier picker.
     */
    public SingleEventLiveData<Void> submitEvent = new SingleEventLiveData<>();
    /**
     * This placeholder text also marks "no courier chosen": submitApply rejects it, and
     * recognition puts it back when nothing matches.
     */
    public ObservableValue<String> expressCompanyName = new ObservableValue<>("请选择物流公司"); // 快递公司名称
    public ObservableValue<String> expressCompanyCode = new ObservableValue<>(""); // 快递公司对应的 code
    public ObservableValue<String> logisticsNo = new ObservableValue<>(""); // 快递物流单号
    public ObservableValue<String> phone = new ObservableValue<>(""); // 手机号
    public String orderNo = ""; // 主订单号
    public String subOrderNo = ""; // 子订单号
    /**
     * Filled only by loadExpressCompanies; the activity opens the picker only when this list is
     * non-empty.
     */
    public ArrayList<PathCompanyListResult.DataBean.ExpressCompaniesBean> expressCompanies = new ArrayList<>();

    public BackSampleShopViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sets selected to true on every entry whose code equals expressCompanyCode and false on the
     * rest; if the code is "", no entry normally matches, so all end up false.
     */
    private void markSelectedCompany(){
        if (null!=expressCompanies&&expressCompanies.size()>0){
            for (PathCompanyListResult.DataBean.ExpressCompaniesBean companiesBean:expressCompanies){
                if (TextUtils.equals(expressCompanyCode.get(),companiesBean.express_company_code)){
                    companiesBean.selected = true;
                }else {
                    companiesBean.selected = false;
                }
            }
        }
    }

    public void submitApply() {//提交物流信息
        // Trimming rejects whitespace-only input such as "  ", but the value sent at submit time
        // is the untrimmed one.
        if (TextUtils.equals(logisticsNo.get().trim(), "")) {
            ToastHelper.show(getApplication(), "请填写物流单号");
            return;
        }

        if (TextUtils.equals(expressCompanyName.get(), "请选择物流公司")) {
            ToastHelper.show(getApplication(), "请选择物流公司");
            return;
        }

        showLoading();
        // phone is sent as it currently stands and is still "" if the address request has not
        // filled it.
        addPendingTask(OrderRepository.getInstance().addSoldExpress(orderNo, logisticsNo.get(), expressCompanyCode.get(), expressCompanyName.get(), phone.get(), new DefaultApiCallback<ApplyHelpResult>() {
            @Override
            public void onSuccess(Call call, ApplyHelpResult result) {
                // Only code 0 counts as success; any other code shows the server's msg and keeps
                // the user on this screen.
                if (result.code == 0) {
                    toast("提交成功");
                    Bundle bundle = new Bundle();
                    bundle.putString("orderNo",orderNo);
                    startActivityWithExtras(BackPayDetailActivity.class,bundle);
                    finishWithoutResult();
                } else toast(result.msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The loading shown before the request is dismissed here rather than in onSuccess.
                dismissLoading();
            }
        }));
    }

    /*手机号从地址获取*/
    public void loadAddressPhone() {
        // This uses subOrderNo, so it must run after the activity has copied that value from its
        // extras.
        addPendingTask(OrderRepository.getInstance().getAddress(subOrderNo,
                new DefaultApiCallback<AddressResult>() {
                    @Override
                    public void onSuccess(Call call, AddressResult result) {
                        // The phone is set only when the whole chain down to address.phone is
                        // non-null; otherwise it stays "".
                        if (result.data != null && result.data.address != null && result.data.address.phone != null) {
                            phone.setValue(result.data.address.phone);
                        }
                    }
                }));

    }

    /*加载支持的物流公司*/
    public void loadExpressCompanies() {
        addPendingTask(OrderRepository.getInstance().listExpressCompanies(new DefaultApiCallback<PathCompanyListResult>() {
            @Override
            public void onSuccess(Call call, PathCompanyListResult result) {
                // A missing or empty response keeps the previously loaded list rather than
                // clearing it.
                if (result.data != null && result.data.express_companies != null && result.data.express_companies.size() > 0) {
                    expressCompanies.clear();
                    expressCompanies.addAll(result.data.express_companies);

                }
            }
        }));

    }

    public void recognizeExpressCompany() {
        // Tracking numbers shorter than 5 characters are not sent: "1234" is skipped, while
        // "12345" triggers a request.
        if (logisticsNo.get().length() < 5) return;
        addPendingTask(OrderRepository.getInstance().matchExpressCompany(logisticsNo.get(), new DefaultApiCallback<PathCompanyListResult>() {
            @Override
            public void onSuccess(Call call, PathCompanyListResult result) {
                if (result.data != null && result.data.express_companies != null && result.data.express_companies.size() > 0) {

                    // When several couriers match, the first one is used.
                    expressCompanyName.setValue(result.data.express_companies.get(0).express_company_name);
                    expressCompanyCode.setValue(result.data.express_companies.get(0).express_company_code);
                    // Refreshes the selected flags so that the picker list agrees with the
                    // recognized courier.
                    markSelectedCompany();
                } else {
                    // With no match, the fields go back to the placeholder and an empty code, so
                    // submitApply will block until a courier is picked.
                    expressCompanyName.setValue("请选择物流公司");
                    expressCompanyCode.setValue("");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            // 识别失败时不提示
            @Override
            public void onError(Call call, BaseResult result) {
            }

            // Left empty, so any message this callback would route through showToast is dropped.
            @Override
            public void showToast(String message) {
            }
        }));

    }

    /**
     * Does not submit anything itself; it only fires submitEvent for the activity to handle.
     */
    public void triggerSubmit() {
        submitEvent.call();
    }
}
