/*
 * LoginViewModel backs the login screen. login() checks the agreement, then the phone, then sends
 * either a password or an SMS-code login. wxLogin() asks the WeChat app for authorization. The
 * result returns as EventBus event 1007 and becomes an oauthLogin call. Every path shares
 * LoginCallback, which stores the session and closes the screen with RESULT_OK. For a WeChat
 * account without a phone (code 1006), it moves to BindPhoneActivity instead. That screen's
 * RESULT_OK then closes this one through LoginActivity.
 */
package com.zenvabex.app.ui.login;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.dialog.MessageDialog;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.http.result.LoginResult;
import com.zenvabex.app.http.result.WxTokenResult;
import com.zenvabex.app.launcher.LoginHelper;
import com.zenvabex.app.repository.AccountRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.ui.base.AbstractPhoneViewModel;
import com.zenvabex.app.ui.web.WebActivity;
import com.zenvabex.app.util.AppUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Login by phone + SMS code, by phone + password (passwordMode, the password is held in account)
 * or by WeChat. A login needs the agreement checkbox (policyAgreed) ticked.
 */
public class LoginViewModel extends AbstractPhoneViewModel {

    /**
     * In password mode this holds the password, and phone still holds the number.
     */
    public ObservableValue<String> account = new ObservableValue<>("");

    public ObservableValue<Boolean> passwordMode = new ObservableValue<>(false);

    public ObservableValue<Boolean> policyAgreed = new ObservableValue<>(false);

    public IWXAPI wxApi;

    public LoginViewModel(@NonNull Application application) {
        super(application);
        // The API is created and registered once per view model, before wxLogin can send a
        // request.
        wxApi = WXAPIFactory.createWXAPI(application, "YOUR_WX_APP_ID", true);
        wxApi.registerApp("YOUR_WX_APP_ID");
    }

    @Override
    protected String getCodeScene() {
        return "login";
    }

    public void switchMode() {
        // Flipping the mode also clears any shown error, so a message from the other mode does not
        // linger.
        passwordMode.setValue(!passwordMode.get());
        errorMessage.setValue("");
    }

    public void clearAgreement() {
        // Toggles the agreement flag: ticked becomes unticked and back.
        policyAgreed.setValue(!policyAgreed.get());
    }

    public void agreementClick() {
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://activity.example/about/app-protocol.html");
        bundle.putString("title", "用户协议");
        startActivityWithExtras(WebActivity.class, bundle);
    }

    public void passwordHintClick() {
        MessageDialog.Builder builder = new MessageDialog.Builder();
        builder.setMessage("密码为6-20位数字、字母或符号中至少两种的组合；未设置过密码请使用验证码登录");
        builder.setSecondaryButtonText("确定");
        showMessageDialog(builder);
    }

    public void back() {
        finishActivity();
    }

    public void login() {
        // The agreement is checked before the phone. An unticked box with a bad number shows only
        // the agreement message, and no request is sent.
        if (!policyAgreed.get()) {
            errorMessage.setValue("*请先阅读并同意用户协议");
            return;
        }
        if (!AppUtils.isMobileNumber(phone.get())) {
            errorMessage.setValue("*手机号码有误，请重新输入");
            return;
        }
        showLoading();
        // passwordMode picks the call. Password mode sends phone and account; otherwise phone and
        // SMS code are sent.
        if (passwordMode.get()) {
            addPendingTask(AccountRepository.getInstance().loginWithPassword(phone.get(), account.get(), new LoginCallback()));
        } else {
            addPendingTask(AccountRepository.getInstance().login(phone.get(), code.get(), new LoginCallback()));
        }
    }

    public void wxLogin() {
        // The answer comes back through WXEntryActivity as event 1007.
        if (wxApi.isWXAppInstalled()) {
            // Scope "snsapi_userinfo" with state "login" asks WeChat for a user-info authorization
            // tied to this login.
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "login";
            wxApi.sendReq(req);
        } else {
            toast("没有微信客户端");
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ValueHolder holder) {
        // Event 1007 carries a WxTokenResult. Phone and code are sent as null. Passing the token
        // into LoginCallback lets a 1006 answer reach the bind screen.
        if (holder.code == 1007) {
            WxTokenResult token = (WxTokenResult) holder.value;
            showLoading();
            addPendingTask(AccountRepository.getInstance().oauthLogin("wx", token.openid, token.access_token,
                    null, null, new LoginCallback(token)));
        }
    }

    /**
     * Stores the session, tells the app (event 1001) and closes the login screen.
     */
    class LoginCallback extends DefaultApiCallback<LoginResult> {

        /** The WeChat token of a WeChat login, else null. */
        private final WxTokenResult wxToken;

        /**
         * Phone logins pass no token, so a 1006 error takes the default error path.
         */
        LoginCallback() {
            this(null);
        }

        LoginCallback(WxTokenResult wxToken) {
            this.wxToken = wxToken;
        }

        @Override
        public void showToast(String message) {
            errorMessage.setValue(message);
        }

        @Override
        public void onError(Call call, BaseResult result) {
            // 1006: the WeChat account has no phone yet; it is bound on the next screen.
            if (wxToken != null && result.code == 1006) {
                Bundle bundle = new Bundle();
                bundle.putString("openid", wxToken.openid);
                bundle.putString("access_token", wxToken.access_token);
                // Forwards the same openid and access_token under the keys BindPhoneActivity
                // reads, with request code 1.
                navigate(BindPhoneActivity.class, bundle, 1);
            } else {
                // Any other error, or 1006 on a phone login, gets DefaultApiCallback's usual
                // handling.
                super.onError(call, result);
            }
        }

        @Override
        public void onSuccess(Call call, LoginResult result) {
            new LoginHelper(getApplication()).onLoginSuccess(result, true);
            EventBus.getDefault().post(new ValueHolder<>(1001));
            // Closes with RESULT_OK after storing the login and posting event 1001.
            finishWithResult(Activity.RESULT_OK);
        }

        @Override
        public void onFinish() {
            // Runs after success and after error alike, so loading is always dismissed.
            super.onFinish();
            dismissLoading();
        }
    }
}
