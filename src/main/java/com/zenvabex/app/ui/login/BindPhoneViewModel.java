/*
 * BindPhoneViewModel finishes a WeChat login for an account that has no phone. It checks the phone
 * number locally, then sends oauthLogin with the WeChat openid and token set by BindPhoneActivity,
 * plus the phone and code. Success stores the login, broadcasts it and closes with RESULT_OK.
 * Errors are shown inline through errorMessage.
 */
package com.zenvabex.app.ui.login;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.http.result.LoginResult;
import com.zenvabex.app.launcher.LoginHelper;
import com.zenvabex.app.repository.AccountRepository;
import com.zenvabex.app.ui.base.AbstractPhoneViewModel;
import com.zenvabex.app.util.AppUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Binds a phone to a WeChat account that has none: repeats the WeChat login with phone and code.
 */
public class BindPhoneViewModel extends AbstractPhoneViewModel {

    public String openId;

    public String accessToken;

    public BindPhoneViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected String getCodeScene() {
        return "bind";
    }

    public void bindPhone() {
        // Only the phone format is checked here. The code goes to the server unchecked, and a bad
        // code comes back through showToast.
        if (!AppUtils.isMobileNumber(phone.get())) {
            errorMessage.setValue("*手机号码有误，请重新输入");
            return;
        }
        showLoading();
        addPendingTask(AccountRepository.getInstance().oauthLogin("wx", openId, accessToken, phone.get(), code.get(),
                new DefaultApiCallback<LoginResult>() {
            @Override
            public void showToast(String message) {
                errorMessage.setValue(message);
            }

            @Override
            public void onSuccess(Call call, LoginResult result) {
                new LoginHelper(getApplication()).onLoginSuccess(result, true);
                // Event 1001 tells the rest of the app that a login happened.
                EventBus.getDefault().post(new ValueHolder<>(1001));
                // RESULT_OK also closes the login screen.
                finishWithResult(Activity.RESULT_OK);
            }

            @Override
            public void onFinish() {
                // onFinish follows both success and error, so the loading indicator is hidden
                // either way.
                super.onFinish();
                dismissLoading();
            }
        }));
    }
}
