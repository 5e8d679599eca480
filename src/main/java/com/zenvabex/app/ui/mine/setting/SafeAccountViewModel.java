/*
 * Manages the account-security screen: the bound phone number and whether WeChat and Weibo are
 * linked. Bind state is kept under two preference keys, read by refreshBindStatus and written
 * after each bind or unbind, while the observable flags drive the screen. Binding WeChat sends an
 * SDK auth request and completes when a 1012 event brings a WxTokenResult; binding Weibo runs
 * through the SsoHandler callback. Both then call bindThirdParty with type 0 for WeChat and 1 for
 * Weibo, and unbinding uses the same numbers after a confirmation dialog.
 */
package com.zenvabex.app.ui.mine.setting;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.dialog.MessageDialog;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.http.result.WxTokenResult;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.repository.AccountRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.ui.mine.setting.password.SetPwdSafeCheckActivity;
import com.zenvabex.app.util.PrefsUtils;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SafeAccountViewModel extends AbstractViewModel {
    /**
     * Copied from appConfig at construction; onMessageEvent copies it again for codes 1012 and
     * 1021.
     */
    public ObservableValue<String> phoneNum = new ObservableValue<>(appConfig.phone);
    public ObservableValue<Boolean> wxBound = new ObservableValue<>(false);
    public ObservableValue<Boolean> sinaBound = new ObservableValue<>(false);

    /**
     * Both SDK handles are set by SafeAccountActivity.onReady and stay null until then.
     */
    public IWXAPI wxApi;
    public SsoHandler ssoHandler;

    public SafeAccountViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ValueHolder event) {
        // Only 1012 and 1021 reset phoneNum. Any other code returns early and leaves it
        // unchanged.
        switch (event.code) {
            case 1012:
                // For this code the event value must be a WxTokenResult; any other type throws
                // ClassCastException here.
                WxTokenResult tokenResult = (WxTokenResult) event.value;
                showLoading();
                addPendingTask(
                        AccountRepository.getInstance()
                                .bindThirdParty(0,
                                        tokenResult.openid,
                                        tokenResult.access_token,
                                        new DefaultApiCallback<BaseResult>() {
                                            @Override
                                            public void onSuccess(Call call, BaseResult result) {
                                                // Only a zero code counts as bound; the openid is
                                                // saved so refreshBindStatus sees WeChat as linked
                                                // on the next visit.
                                                if (result.code == 0) {
                                                    wxBound.setValue(true);
                                                    PrefsUtils.putString(getApplication(), "wx_bind_info", tokenResult.openid);
                                                } else {
                                                    toast(result.msg);
                                                }
                                            }

                                            @Override
                                            public void onFinish() {
                                                super.onFinish();
                                                dismissLoading();
                                            }
                                        })
                );
                break;
            case 1021:
                break;
            default:
                return;
        }
        // Runs as soon as the bind request is queued, not after it returns.
        phoneNum.setValue(appConfig.phone);
    }

    /**
     * type picks the account: 0 clears the WeChat flag and key, 1 the Weibo ones, and any other
     * value changes nothing locally. No loading indicator is shown for this request.
     */
    public void unbind(int type) {
        addPendingTask(
                AccountRepository.getInstance()
                        .unbindThirdParty(type, new DefaultApiCallback<BaseResult>() {
                            @Override
                            public void onSuccess(Call call, BaseResult result) {
                                if (type == 0) {
                                    wxBound.setValue(false);
                                    // An empty value makes refreshBindStatus read WeChat as
                                    // unbound, since TextUtils.isEmpty is true for it.
                                    PrefsUtils.putString(getApplication(), "wx_bind_info", "");
                                }
                                if (type == 1) {
                                    sinaBound.setValue(false);
                                    PrefsUtils.putString(getApplication(), "sina_bind_info", "");
                                }
                            }
                        })
        );
    }

    /**
     * 打开绑定手机页面
     */
    public void openBindPhone() {
        startActivity(MyBindPhoneActivity.class);
    }

    /**
     * 刷新绑定状态
     */
    public void refreshBindStatus() {
        // 获取保存的weChat账号
        String weChatBindInfo = PrefsUtils.getString(getApplication(), "wx_bind_info");

        // 获取保存的新浪微博账号
        String sinaBindInfo = PrefsUtils.getString(getApplication(), "sina_bind_info");
        // A key counts as bound when it holds any non-empty value; a missing key (null) and an
        // empty string both read as unbound.
        if (!TextUtils.isEmpty(sinaBindInfo)) {
            sinaBound.setValue(true);
        } else {
            sinaBound.setValue(false);
        }

        if (!TextUtils.isEmpty(weChatBindInfo)) {
            wxBound.setValue(true);
        } else {
            wxBound.setValue(false);
        }
    }

    /**
     * 使用 微信 登陆
     */
    public void loginWeChat() {
        // wxApi is null before SafeAccountActivity.onReady, and that case gets the same no-client
        // toast as a missing WeChat app.
        if (wxApi != null && wxApi.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "getUserInfo";
            // The reply is not handled here; a WxTokenResult reaching onMessageEvent with code
            // 1012 is what performs the bind.
            wxApi.sendReq(req);
        } else {
            toast("没有微信客户端");
        }
    }

    public void openSetPasswordCheck() {
        startActivity(SetPwdSafeCheckActivity.class);
    }

    public void onWeChatBindClick() {
        // getValue unboxes the flag, which starts as false, so a tap on an unbound account goes to
        // loginWeChat.
        if (wxBound.getValue()) {
            MessageDialog.Builder builder = new MessageDialog.Builder();
            builder.setMessage("解绑后,将不能使用微信登录,需要继续解除绑定吗?");
            builder.setSecondaryButtonText("解绑");
            builder.setPrimaryButtonText("取消");
            // The secondary "解绑" button leads through WeChatUnbindListener to confirmUnbindWeChat;
            // the primary button only closes the dialog.
            builder.setListener(new WeChatUnbindListener(this));
            showMessageDialog(builder);
        } else {
            loginWeChat();
        }
    }

    public void bindSina() {
        // Precondition: ssoHandler must already have been set by SafeAccountActivity.onReady.
        ssoHandler.authorize(new WbAuthListener() {
            @Override
            public void onSuccess(Oauth2AccessToken oauth2AccessToken) {
                showLoading();

                addPendingTask(
                        AccountRepository.getInstance()
                                .bindThirdParty(1,
                                        oauth2AccessToken.getUid(),

                                        oauth2AccessToken.getToken(),
                                        new DefaultApiCallback<BaseResult>() {
                                            @Override
                                            public void onSuccess(Call call,
                                                                  BaseResult result) {
                                                // Marks Weibo bound and saves the uid under the key
                                                // that refreshBindStatus reads.
                                                sinaBound.setValue(true);
                                                PrefsUtils.putString(getApplication(), "sina_bind_info", String.valueOf(oauth2AccessToken.getUid()));
                                            }

                                            @Override
                                            public void onFinish() {
                                                super.onFinish();
                                                dismissLoading();
                                            }
                                        })
                );
            }

            // Cancel and failure leave both the flags and the screen unchanged.
            @Override
            public void cancel() {
            }

            @Override
            public void onFailure(WbConnectErrorMessage wbConnectErrorMessage) {
            }
        });
    }

    public void onSinaBindClick() {
        if (sinaBound.getValue()) {
            MessageDialog.Builder builder = new MessageDialog.Builder();
            builder.setMessage("解绑后,将不能使用微博登录,需要继续解除绑定吗?");
            builder.setSecondaryButtonText("解绑");
            builder.setPrimaryButtonText("取消");
            // Mirrors onWeChatBindClick, routing the confirm button through SinaUnbindListener
            // instead.
            builder.setListener(new SinaUnbindListener(this));
            showMessageDialog(builder);
        } else {
            bindSina();
        }
    }

    public void confirmUnbindWeChat(DialogFragment fragment) {
        unbindWeChat(fragment);
    }

    public void confirmUnbindSina(DialogFragment fragment) {
        unbindSina(fragment);
    }

    private void unbindWeChat(DialogFragment fragment) {
        // The request is only queued here and the dialog closes at once; the flag changes later,
        // when unbind's callback runs. dismissAllowingStateLoss also closes the dialog if the
        // activity state has already been saved.
        unbind(0);
        fragment.dismissAllowingStateLoss();
    }

    private void unbindSina(DialogFragment fragment) {
        unbind(1);
        fragment.dismissAllowingStateLoss();
    }
}
