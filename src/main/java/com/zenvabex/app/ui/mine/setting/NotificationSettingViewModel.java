/*
 * Holds the notification screen's status label and raises a bare event when the user asks to open
 * settings; NotificationSettingActivity observes that event and sets the label itself.
 */
package com.zenvabex.app.ui.mine.setting;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;

/**
 * 通知设置页面状态的控制
 */
public class NotificationSettingViewModel extends AbstractViewModel {
    /**
     * Shows "去开启" until the activity's onResume sets the real status.
     */
    public ObservableValue<String> statusText = new ObservableValue<>("去开启");
    public SingleEventLiveData<Void> openSettingsEvent = new SingleEventLiveData<>();

    public NotificationSettingViewModel(@NonNull Application application) {
        super(application);
    }

    public void requestOpenSettings() {
        openSettingsEvent.call();
    }
}
