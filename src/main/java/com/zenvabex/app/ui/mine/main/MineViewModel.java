/*
 * Backs the profile page. It holds observable state bound by the layout: the loaded Mine summary,
 * audit info, a loading flag and the refusal reason. It fetches the summary through
 * OrderRepository and routes button actions to other screens through the base class's start
 * helpers. Two one-shot events reach the fragment: addressEvent when triggerAddressEvent is
 * called, and auditEvent when an EventBus message with code 1021 arrives, at which point auditInfo
 * is reset from appConfig.
 */
package com.zenvabex.app.ui.mine.main;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.http.result.mine.MineResult;
import com.zenvabex.app.model.mine.Mine;
import com.zenvabex.app.repository.OrderRepository;
import com.zenvabex.app.session.UserProfile;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;
import com.zenvabex.app.ui.mine.car.ShopCarActivity;
import com.zenvabex.app.ui.mine.orders.MyOrdersActivity;
import com.zenvabex.app.ui.mine.setting.SettingActivity;
import com.zenvabex.app.ui.setting.AddressActivity;
import com.zenvabex.app.ui.setting.AnchorTypeActivity;
import com.zenvabex.app.ui.store.OrderActivity;
import com.zenvabex.app.ui.web.WebActivity;
import com.zenvabex.app.util.ToastHelper;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineViewModel extends AbstractViewModel {

    public ObservableValue<Mine> mine = new ObservableValue<>(new Mine());

    /**
     * Starts from appConfig, the shared session profile. openAuditPage reads its state field, and
     * it is set again from appConfig on code 1021 so bound views see the change.
     */
    public ObservableValue<UserProfile> auditInfo = new ObservableValue<>(appConfig);

    public ObservableValue<Boolean> isLoading = new ObservableValue<>(false);

    public ObservableValue<String> refusedReason = new ObservableValue<>("");

    /**
     * Fired by triggerAddressEvent; the fragment answers it by starting a service chat.
     */
    public SingleEventLiveData<Void> addressEvent = new SingleEventLiveData<>();

    public SingleEventLiveData<Void> auditEvent = new SingleEventLiveData<>();

    public MineViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void openAddress() {
        startActivity(AddressActivity.class);
    }

    public void openShopCar() {
        startActivity(ShopCarActivity.class);
    }

    public void triggerAddressEvent() {
        addressEvent.call();
    }

    /**
     * The returned call is handed to addPendingTask. Only success is handled here, so after a
     * failed request mine keeps its previous value.
     */
    public void loadMine() {
        addPendingTask(OrderRepository.getInstance().getShopSaleInfo(new DefaultApiCallback<MineResult>() {

            @Override
            public void onSuccess(Call call, MineResult result) {
                Mine local = result.toLocal();
                mine.setValue(local);
            }
        }));
    }

    public void openOrdersByType(int type) {
        Bundle extras = new Bundle();
        extras.putInt("type", type);
        startActivityWithExtras(OrderActivity.class, extras);
    }

    /**
     * Branches on state. With 1 or 4 it only toasts a success message. With 2 it toasts an
     * in-review message and returns. With 3 it toasts a rejection message, then falls through to
     * open the audit web page. Any other value, such as 0, opens the page with no toast.
     */
    public void openAuditPage() {
        if (auditInfo.get().state == 1 || auditInfo.get().state == 4) {
            ToastHelper.showIfNotEmpty("资料审核成功，请等待专属客服与您联络");
        } else {
            if (auditInfo.get().state == 2) {
                ToastHelper.showIfNotEmpty("资料审核中，请耐心等待");
                return;
            } else if (auditInfo.get().state == 3) {
                ToastHelper.showIfNotEmpty("资料未通过审核，请重新提交");
            }
            Bundle extras = new Bundle();
            extras.putString("url", "https://activity.shop.example/about/app-aduit.html");
            startActivityWithExtras(WebActivity.class, extras);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ValueHolder holder) {
        // Other codes are ignored. The audit event makes the fragment re-read the refusal reason
        // from preferences.
        if (holder.code == 1021) {
            auditInfo.setValue(appConfig);
            auditEvent.call();
        }
    }

    public void openAnchorType() {
        Bundle extras = new Bundle();
        extras.putInt("from", 2);
        startActivityWithExtras(AnchorTypeActivity.class, extras);
    }

    public void openMyOrders() {
        startActivity(MyOrdersActivity.class);
    }

    public void openSetting() {
        startActivity(SettingActivity.class);
    }

    public void openHelp() {
        Bundle extras = new Bundle();
        extras.putString("url", "https://activity.shop.example/about/help.html");
        startActivityWithExtras(WebActivity.class, extras);
    }
}
