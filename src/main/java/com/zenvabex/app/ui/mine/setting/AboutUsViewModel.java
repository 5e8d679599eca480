/*
 * Holds the about screen's actions: opening the policy and agreement pages in WebActivity, and
 * checking for an app update. checkUpdate asks AppConfigRepository with the cached versionCode. An
 * up-to-date reply shows a message dialog from here, and a newer version is handed to the activity
 * through versionLiveData for its upgrade dialog.
 */
package com.zenvabex.app.ui.mine.setting;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.dialog.MessageDialog;
import com.zenvabex.app.http.result.VersionResult;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.repository.AppConfigRepository;
import com.zenvabex.app.support.SingleEventLiveData;
import com.zenvabex.app.ui.web.WebActivity;
import com.zenvabex.app.util.Logger;

import okhttp3.Call;

public class AboutUsViewModel extends AbstractViewModel {

    public SingleEventLiveData<VersionResult> versionLiveData = new SingleEventLiveData<>();
    /**
     * Carries the file path of a downloaded package, and AboutUsActivity installs whatever path
     * arrives here.
     */
    public SingleEventLiveData<String> apkPathLiveData = new SingleEventLiveData<>();

    public AboutUsViewModel(@NonNull Application application) {
        super(application);
    }

    public void openPrivacyPolicy() {
        Bundle bundle = new Bundle();
        // Only a url is passed, with no title, unlike openUserAgreement.
        bundle.putString("url", "https://activity.example/about/app-policy.html");
        startActivityWithExtras(WebActivity.class, bundle);
    }

    public void openUserAgreement() {
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://activity.example/about/app-protocol.html");
        bundle.putString("title", "用户协议");
        startActivityWithExtras(WebActivity.class, bundle);
    }

    public void checkUpdate() {
        requestVersionInfo();
    }

    private void requestVersionInfo() {

        AppConfigRepository.getInstance()
                .checkUpgrade(appConfig.versionCode, new DefaultApiCallback<VersionResult>() {
                    // Request errors go to the debug log under the upgrade tag instead of being
                    // shown to the user.
                    @Override
                    public void showToast(String message) {
                        Logger.debug("upgrade", "error: " + message);
                    }

                    @Override
                    public void onSuccess(Call call, VersionResult result) {
                        // Equal version codes count as current, so only a strictly higher server
                        // version_code reaches the upgrade dialog.
                        if (appConfig.versionCode >= result.data.version_code) {
                            MessageDialog.Builder builder = new MessageDialog.Builder();
                            builder.setMessage("已是最新版本，无需更新");
                            builder.setSecondaryButtonText("确定");
                            builder.setCancelable(true);
                            AboutUsViewModel.this.showMessageDialog(builder);
                        } else {
                            versionLiveData.setValue(result);
                        }
                    }
                });
    }
}
