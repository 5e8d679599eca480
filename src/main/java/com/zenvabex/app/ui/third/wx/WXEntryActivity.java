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

import d.b.c.g_2;

import g.c0;
import g.e0;
import g.h0;

import org.greenrobot.eventbus.c;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI wxApi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translucent);

        wxApi = WXAPIFactory.createWXAPI(this.getApplication(), "YOUR_WX_APP_ID", true);
        wxApi.registerApp("YOUR_WX_APP_ID");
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
                ThreadPool.execute(() -> handleAuthResponse(baseResp));
            } else {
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
                c.c().k(new ValueHolder<>(2002));
            } else {
                c.c().k(new ValueHolder<>(2003));
            }
        }
        finish();
    }

    private void handleAuthResponse(BaseResp baseResp) {
        requestAccessToken((SendAuth.Resp) baseResp);
    }

    public void requestAccessToken(SendAuth.Resp resp) {

        c0.a builder = new c0.a();

        g.l0.a loggingInterceptor = new g.l0.a(new HttpLogger());
        loggingInterceptor.c(g.l0.a.a_2.BODY);

        builder.b(loggingInterceptor);
        c0 client = builder.c();

        String url = String.format("https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
                "YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET", resp.code);
        e0.a requestBuilder = new e0.a();
        requestBuilder.m(url);
        e0 request = requestBuilder.b();

        try {
            h0 responseBody = client.b(request).execute().a();

            String result = responseBody.string();
            WxTokenResult wxResult = new g_2().b().i(result, WxTokenResult.class);

            if (TextUtils.equals(resp.state, "login")) {
                c.c().k(new ValueHolder<>(1007, wxResult));
            } else if(TextUtils.equals(resp.state, "getUserInfo")) {
                c.c().k(new ValueHolder<>(1012, wxResult));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
