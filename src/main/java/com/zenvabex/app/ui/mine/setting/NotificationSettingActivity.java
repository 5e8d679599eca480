/*
 * Shows whether the app's notifications are enabled and, when they are not, sends the user to the
 * system notification settings. The view model's open-settings event triggers the jump, and the
 * label is refreshed on each resume.
 */
package com.zenvabex.app.ui.mine.setting;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.databinding.NotificationSettingBinding;
import com.zenvabex.app.util.AppUtils;
import com.chongmuniao.R;

/**
 * 消息通知设置的模块
 */
public class NotificationSettingActivity extends AbstractActivity<NotificationSettingBinding, NotificationSettingViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notification_setting;
    }

    @Override
    protected void initView() {
        super.initView();
        binding.contentBinding.titleText.setText("消息通知设置");
        viewModel.openSettingsEvent.observe(this, result -> onNotificationStatusChanged(result));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so coming back from the system settings page updates the label
        // at once.
        if (AppUtils.isNotificationEnabled(this)) {
            viewModel.statusText.setValue("已开启");
        } else {
            viewModel.statusText.setValue("去开启");
        }
    }

    private void onNotificationStatusChanged(Void result) {
        // A tap while notifications are already on does nothing.
        if (AppUtils.isNotificationEnabled(this)) {
            return;
        }
        AppUtils.openNotificationSettings(this);
    }
}
