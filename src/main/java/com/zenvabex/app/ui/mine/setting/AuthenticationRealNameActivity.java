/*
 * Runs the real-name check. The view model first fetches a verification token, and its
 * authTokenReady event leads here to a camera permission check; only then does the identity flow
 * start with that token. A pass reports the result to the server and marks the user verified,
 * while a 1035 error on the token request instead reloads the stored verification state.
 */
package com.zenvabex.app.ui.mine.setting;

import android.Manifest;

import com.alibaba.security.cloud.CloudRealIdentityTrigger;
import com.alibaba.security.realidentity.ALRealIdentityCallback;
import com.alibaba.security.realidentity.ALRealIdentityResult;
import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.databinding.ActivityRealNameBinding;
import com.zenvabex.app.util.Logger;
import com.zenvabex.app.util.ToastHelper;
import com.chongmuniao.R;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Title: 阿里KYC认证<br>
 */
public class AuthenticationRealNameActivity extends AbstractActivity<ActivityRealNameBinding, AuthenticationRealNameViewModel> {

    /**
     * EasyPermissions calls this method again once request 2000 is granted, so this number must
     * match the one passed to requestPermissions.
     */
    @AfterPermissionGranted(2000)
    private void checkPermission() {
        String[] permissions = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, permissions)) {
            startAliAuth();
        } else {
            EasyPermissions.requestPermissions(this, "请授予相机权限方便认证", 2000, permissions);
        }
    }

    private void reloadAuthInfo(Void o) {
        viewModel.loadAuthInfo();
    }

    private void onAuthTokenReady(Void o) {
        checkPermission();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authentication_real_name;
    }

    @Override
    protected void initView() {
        super.initView();
        binding.titleBar.titleText.setText("实名认证");
        // Only a user already cached as verified needs the server's copy of name and masked ID;
        // others start with empty fields to fill in.
        if (viewModel.isAuthenticated.get()) {
            viewModel.loadAuthInfo();
        }
    }

    @Override
    protected void onReady() {
        super.onReady();
        viewModel.authErrorEvent.observe(this, this::reloadAuthInfo);
        viewModel.authTokenReady.observe(this, this::onAuthTokenReady);
    }

    public void startAliAuth() {
        CloudRealIdentityTrigger.start(this, viewModel.kycToken, new ALRealIdentityCallback() {

            @Override
            public void onAuditResult(ALRealIdentityResult result, String msg) {
                if (result == ALRealIdentityResult.AUDIT_PASS) {
                    //认证通过
                    viewModel.reportAuditResult();
                    viewModel.onAuthSuccess();
                } else if (result == ALRealIdentityResult.AUDIT_FAIL) {
                    //认证不通过
                    ToastHelper.show(AuthenticationRealNameActivity.this, "认证不通过");
                } else if (result == ALRealIdentityResult.AUDIT_NOT) {
                    //未认证
                    Logger.error(getClass().getName(), "result.audit码----" + result.audit);
                } else {
                    // Unverified and unknown results only write a log entry: the user sees no
                    // message and no state changes.
                    Logger.error(getClass().getName(), "result.audit码----" + result.audit);
                }
            }
        });
    }
}
