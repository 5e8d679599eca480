/*
 * Receives the results that the WeChat SDK sends back to the app and turns them into toasts or
 * EventBus events. onCreate registers the app id and hands the launching intent to handleIntent,
 * which calls back onReq or onResp here. On a successful login, the auth code is exchanged for an
 * access token on an I/O thread, and the parsed WxTokenResult is posted with a code chosen by the
 * request's state. Every onResp ends by finishing the activity.
 */
package com.zenvabex.app.ui.third.wx;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.http.result.WxTokenResult;
import com.zenvabex.app.net.logging.HttpLogger;
import com.zenvabex.app.thread.ThreadPool;
import com.zenvabex.app.util.Logger;
import com.zenvabex.app.util.ToastHelper;
import com.chongmuniao.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI wxApi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translucent);

        wxApi = WXAPIFactory.createWXAPI(this.getApplication(), "YOUR_WX_APP_ID", true);
        wxApi.registerApp("YOUR_WX_APP_ID");
        // Hands the SDK data in the launching intent to this handler, which results in onReq or
        // onResp being called.
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Logger.debug("WXEntryActivity", "onReq type: " + baseReq.getType() + ", openid: " + baseReq.openId);
    }

    @Override
    public void onResp(BaseResp baseResp) {

        Logger.debug("WXEntryActivity", "onResp type: " + baseResp.getType() + ", openid: " + baseResp.openId);

        // 1: auth, 2: share, 5: pay
        if (baseResp.getType() == 1) {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                // The token exchange is a blocking network call, so it runs on ioPool; onResp
                // finishes the activity without waiting, and the result arrives only as an
                // EventBus event.
                ThreadPool.ioPool.execute(() -> handleAuthResponse(baseResp));
            } else {
                // Any code other than ERR_OK, including a user cancel, shows the same
                // login-failure toast.
                ToastHelper.show(this, "登录失败");
            }
        } else if (baseResp.getType() == 2) {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                ToastHelper.show(this, "分享成功");
            } else {
                ToastHelper.show(this, "分享失败");
            }
        } else if (baseResp.getType() == 5) {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                // Payment results are reported only as events: 2002 for success and 2003 for any
                // other code.
                EventBus.getDefault().post(new ValueHolder<>(2002));
            } else {
                EventBus.getDefault().post(new ValueHolder<>(2003));
            }
        }
        finish();
    }

    private void handleAuthResponse(BaseResp baseResp) {
        // The cast holds because this is reached only from the type 1 branch, whose responses the
        // SDK delivers as SendAuth.Resp.
        requestAccessToken((SendAuth.Resp) baseResp);
    }

    public void requestAccessToken(SendAuth.Resp resp) {

        // Each call builds a new OkHttpClient with a network interceptor that logs full request
        // and response bodies through HttpLogger.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor(new HttpLogger());
        loggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);

        builder.addNetworkInterceptor(loggingInterceptor);
        OkHttpClient client = builder.build();

        // The one-time code in resp.code is exchanged for a token through the authorization_code
        // grant.
        String url = String.format("https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
                "YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET", resp.code);
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        Request request = requestBuilder.build();

        try {
            // execute blocks the calling thread, which is why this method runs on ioPool and not
            // on the main thread.
            ResponseBody responseBody = client.newCall(request).execute().body();

            String result = responseBody.string();
            WxTokenResult wxResult = new GsonBuilder().create().fromJson(result, WxTokenResult.class);

            // The state set on the original auth request picks the event: "login" posts 1007,
            // "getUserInfo" posts 1012, and any other state posts nothing.
            if (TextUtils.equals(resp.state, "login")) {
                EventBus.getDefault().post(new ValueHolder<>(1007, wxResult));
            } else if(TextUtils.equals(resp.state, "getUserInfo")) {
                EventBus.getDefault().post(new ValueHolder<>(1012, wxResult));
            }
        } catch (Exception e) {
            // Network and parse failures are only printed and no event is posted, so listeners get
            // no failure signal.
            e.printStackTrace();
        }

    }

}
