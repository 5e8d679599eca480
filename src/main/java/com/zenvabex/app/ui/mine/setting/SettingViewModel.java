/*
 * Backs the settings screen: labels for cache size and real-name status, navigation to the
 * sub-screens, and the logout flow. Clearing the cache is only requested here, as an event that
 * the activity handles with a confirmation dialog. Logout asks for confirmation, sends one update
 * through MessageRepository, and performs its sign-out steps in that request's onFinish.
 */
package com.zenvabex.app.ui.mine.setting;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.dialog.DialogActions;
import com.zenvabex.app.dialog.MessageDialog;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.http.result.message.TypeMessageResult;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.repository.MessageRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;
import com.zenvabex.app.ui.main.MainActivity;
import com.zenvabex.app.ui.message.MessageConstants;
import com.zenvabex.app.ui.store.BankActivity;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class SettingViewModel extends AbstractViewModel {
    public ObservableValue<String> cacheSize = new ObservableValue<>("");
    /**
     * Evaluated once at construction; SettingActivity.onResume keeps it current after that.
     */
    public ObservableValue<String> authStatus = new ObservableValue<>(appConfig.kcyState == 1 ? "已认证" : "未认证");

    // 事件
    public SingleEventLiveData<Void> clearCacheEvent = new SingleEventLiveData<>();

    public SettingViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 跳转到关于我们
     */
    public void openAboutUs() {
        startActivity(AboutUsActivity.class);
    }

    /**
     * 跳转到实名认证
     */
    public void openRealNameAuth() {
        startActivity(AuthenticationRealNameActivity.class);
    }

    /**
     * 请求清除缓存
     */
    public void requestClearCache() {
        // Only raises the event; the activity shows the confirmation and performs the clear.
        clearCacheEvent.call();
    }

    /**
     * 用户退出
     */
    public void confirmLogout() {
        MessageDialog.Builder builder = new MessageDialog.Builder();
        builder.setMessage("是否退出当前账号");
        builder.setSecondaryButtonText("确认");
        builder.setPrimaryButtonText("取消");
        // An anonymous listener: confirm closes the dialog and then logs out, cancel only closes
        // it.
        builder.setListener(new MessageDialog.ButtonListener() {
            @Override
            public void onSecondaryClick(DialogFragment fragment) {
                fragment.dismiss();
                logout();
            }

            @Override
            public void onPrimaryClick(DialogFragment fragment) {
                DialogActions.dismissDialog(this, fragment);
            }
        });
        showMessageDialog(builder);
    }

    /**
     * 跳转到消息通知设置
     */
    public void openNotificationSettings() {
        startActivity(NotificationSettingActivity.class);
    }

    /**
     * 打开银行卡
     */
    public void openBank() {
        startActivity(BankActivity.class);
    }

    /**
     * 打开账号安全
     */
    public void openSafeAccount() {
        startActivity(SafeAccountActivity.class);
    }

    public void logout() {
        showLoading();

        // Sends false with the current user id; the response is not used, since onSuccess and
        // onError are empty.
        addPendingTask(
                MessageRepository.getInstance().updateCidWithUser(false,
                        MessageConstants.emptyText,
                        String.valueOf(appConfig.userId),
                        new DefaultApiCallback<TypeMessageResult>() {
                            @Override
                            public void onSuccess(Call call, TypeMessageResult result) {
                            }

                            @Override
                            public void onError(Call call, BaseResult error) {
                            }

                            // The sign-out steps sit here and read nothing from the response: post
                            // events 1002 and 1013 (value 0), open MainActivity, then finish this
                            // screen.
                            @Override
                            public void onFinish() {
                                super.onFinish();
                                dismissLoading();

                                EventBus.getDefault().post(new ValueHolder<>(1002));
                                EventBus.getDefault().post(new ValueHolder<>(1013, 0));
                                startActivity(MainActivity.class);
                                finishWithoutResult();
                            }
                        }));
    }

    public void openUserInfo() {
        startActivity(UserInfoActivity.class);
    }
}
