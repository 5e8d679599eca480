/*
 * Hosts the account-security screen and creates the two third-party SDK handles the view model
 * needs before it can bind. onReady reloads the stored bind flags, then creates the Weibo
 * SsoHandler and the WeChat IWXAPI and registers the app with WeChat; bindSina calls the
 * SsoHandler directly, so Weibo binding only works after this has run.
 */
package com.zenvabex.app.ui.mine.setting;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.databinding.SafeAccountBinding;
import com.chongmuniao.R;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 账号安全
 */
public class SafeAccountActivity extends AbstractActivity<SafeAccountBinding, SafeAccountViewModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_safe_account;
    }

    @Override
    protected void initView() {
        super.initView();
        binding.includeToolbar.titleText.setText("账号安全");
    }

    @Override
    protected void onReady() {
        super.onReady();
        // Runs before the SDK handles exist, since it only reads saved preferences.
        viewModel.refreshBindStatus();

        // 初始化SsoHandler
        viewModel.ssoHandler = new SsoHandler(this);

        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        viewModel.wxApi = WXAPIFactory.createWXAPI(getApplication(), "YOUR_WECHAT_APP_ID", true);

        // 将该app注册到微信
        viewModel.wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // SSO 授权回调
        if (viewModel.ssoHandler != null) {
            // Forwards every result so Weibo SSO can deliver its outcome to the listener set in
            // bindSina; the null check covers results that arrive before onReady.
            viewModel.ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }
}
