/*
 * Shows an available app version and starts its download through UpgradeService. newInstance
 * copies the server's VersionResult into fragment arguments. initData reads them back into fields,
 * and initEventBinder passes the version name and message to the view model and wires the close
 * and upgrade buttons. An optional upgrade dismisses once the download starts. A forced one stays
 * open, shows a progress bar updated by EventBus events with code 1026, and its close button
 * leaves for the home screen.
 */
package com.zenvabex.app.ui.main.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.zenvabex.app.base.AbstractDialogFragment;
import com.zenvabex.app.databinding.UpgradeDialogBinding;
import com.zenvabex.app.http.result.VersionResult;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.service.UpgradeService;
import com.zenvabex.app.util.Logger;
import com.chongmuniao.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpgradeDialog extends AbstractDialogFragment<UpgradeDialogBinding, UpgradeViewModel> {

    private boolean forceUpdate;
    private String downloadUrl;
    private String md5;
    private String versionName;
    private String message;

    // a forced upgrade cannot be dismissed, so closing sends the user to the home screen
    private void goToHome() {
        if (!forceUpdate) {
            dismiss();
            return;
        }
        // The dialog is not dismissed on this path, so it remains in place behind the home screen.
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        home.addCategory(Intent.CATEGORY_HOME);
        startActivity(home);
    }

    public static UpgradeDialog newInstance(VersionResult response) {
        UpgradeDialog dialog = new UpgradeDialog();
        Bundle args = new Bundle();

        // Only an exact "Y" counts as forced; "y", "N" or a missing value all give false.
        args.putBoolean("force", TextUtils.equals("Y", response.data.forced));
        args.putString("url", response.data.url);
        args.putString("md5", response.data.md5);
        args.putString("versionName", response.data.version_name);
        args.putString("message", response.data.message);

        dialog.setArguments(args);
        return dialog;
    }

    private void onCloseClick(View v) {
        goToHome();
    }

    private void onUpgradeClick(View v) {
        Intent intent = new Intent(activity, UpgradeService.class);
        intent.setAction("upgrade_service_download");
        intent.putExtra("url", downloadUrl);
        intent.putExtra("md5", md5);
        intent.putExtra("version", versionName);
        // The service is started before the forced check, so both paths begin the download.
        activity.startService(intent);

        if (!forceUpdate) {
            dismiss();
            return;
        }

        // Hiding the upgrade button leaves no way to request a second download while the progress
        // bar shows.
        binding.upgradeProgress.setVisibility(View.VISIBLE);
        binding.upgradeProgressText.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        super.initData();
        // Without arguments the fields keep their defaults, false and null, and the dialog closes.
        if (getArguments() == null) {
            dismiss();
            return;
        }
        forceUpdate = getArguments().getBoolean("force");
        downloadUrl = getArguments().getString("url");
        md5 = getArguments().getString("md5");
        versionName = getArguments().getString("versionName");
        message = getArguments().getString("message");
    }

    @Override
    public void initEventBinder() {
        super.initEventBinder();

        if (forceUpdate) {
            // Forced upgrades relabel the close control, which then leads to goToHome.
            binding.upgradeTitle.setText("关闭");
        }

        binding.upgradeTitle.setOnClickListener(this::onCloseClick);
        binding.upgradeProgressText.setOnClickListener(this::onUpgradeClick);

        viewModel.versionName.setValue(versionName);
        viewModel.message.setValue(message);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(!forceUpdate);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ValueHolder<?> event) {

        if (event.code != 1026) {
            return;
        }

        // The value must be a Double fraction. It is raised to at least 0.1, so 0.05 shows 10 and
        // 0.5 shows 50. Values above 1 are not capped.
        Double progress = Math.max(0.1, (Double) event.value);

        binding.upgradeProgress.setProgress((int) (progress * 100.0));
        Logger.debug("upgrade", "progress -> " + event.value);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_upgrade;
    }
}
