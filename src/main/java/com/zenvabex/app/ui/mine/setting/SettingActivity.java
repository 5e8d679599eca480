/*
 * Main settings screen: shows the cache size and real-name status and runs the clear-cache
 * confirmation. A clear request from the view model arrives as clearCacheEvent and shows a dialog,
 * and only that dialog's confirm button, through ClearCacheListener, reaches clearCache.
 */
package com.zenvabex.app.ui.mine.setting;

import androidx.fragment.app.DialogFragment;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.databinding.BaseSettingBinding;
import com.zenvabex.app.dialog.MessageDialog;
import com.zenvabex.app.launcher.CacheUtils;
import com.chongmuniao.R;

/**
 * 我的页面的设置模块
 */
public class SettingActivity extends AbstractActivity<BaseSettingBinding, SettingViewModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        super.initView();
        binding.titleBar.titleText.setText("设置");

        viewModel.clearCacheEvent.observe(this, result -> onClearCacheRequested(result));
    }

    @Override
    protected void onReady() {
        super.onReady();
        // Measured once when the screen is ready, not on each resume.
        loadCacheSize();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is refreshed on every resume so that returning from real-name auth shows the new
        // status. A kcyState of 1 means verified.
        viewModel.authStatus.setValue(
                appConfig.kcyState == 1 ? "已认证" : "未认证"
        );
    }

    private void onClearCacheRequested(Void result) {
        showClearCacheDialog();
    }

    private void showClearCacheDialog() {
        MessageDialog.Builder builder = new MessageDialog.Builder();
        builder.setPrimaryButtonText("取消");
        builder.setSecondaryButtonText("确定");
        builder.setMessage("确定清除缓存吗?");
        builder.setListener(new ClearCacheListener(this));
        showDialog(builder);
    }

    private void loadCacheSize() {
        try {
            String totalCacheSize = CacheUtils.getTotalCacheSize(this);
            viewModel.cacheSize.setValue(totalCacheSize);
        } catch (Exception e) {
            // On failure the size label keeps its previous value, the empty string the view model
            // starts with.
            e.printStackTrace();
        }
    }

    /**
     * Public entry point for ClearCacheListener, which holds a reference to this activity.
     */
    public void confirmClearCache(DialogFragment fragment) {
        clearCache(fragment);
    }

    private void clearCache(DialogFragment fragment) {
        CacheUtils.clearAllCache(this);
        // Set directly rather than measuring the cache again after clearing it.
        viewModel.cacheSize.setValue("0MB");
        fragment.dismissAllowingStateLoss();
    }
}
