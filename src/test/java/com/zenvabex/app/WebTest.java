/*
 * Checks WebActivity, which hosts an X5 WebView. The first test covers three things: the session
 * token is set as a cookie for the page, the page's URL is loaded, and the JavaScript bridge
 * answers a login-state call and opens a goods detail screen. The second covers how WeChat H5 pay
 * links are handled. Under Robolectric the X5 view wraps an android.webkit.WebView, so
 * ShadowWebView exposes the loaded URL, the registered bridge and the WebViewClient.
 */
package com.zenvabex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.chongmuniao.R;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.session.UserProfile;
import com.zenvabex.app.ui.shop.DetailActivity;
import com.zenvabex.app.ui.web.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** The in-app browser sends the session as a cookie and answers the page's bridge calls. */
public class WebTest extends AppTestBase {

    @Test
    public void loadsWithTokenCookieAndAnswersLoginState() throws Exception {
        UserProfile user = signIn("13800000000");
        String url = server.origin() + "/h5/help.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", url);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();

        assertTrue(com.tencent.smtt.sdk.CookieManager.getInstance().getCookie(url).contains("token=" + user.accessToken));
        // The X5 WebView is the first child of web_box.
        com.tencent.smtt.sdk.WebView page = (com.tencent.smtt.sdk.WebView) ((ViewGroup) web.findViewById(R.id.web_box)).getChildAt(0);
        ShadowWebView shadow = shadowOf((android.webkit.WebView) page.getView());
        assertEquals(url, shadow.getLastLoadedUrl());

        // the page asks the bridge for the login state
        Object bridge = shadow.getJavascriptInterface("BWebViewBridge");
        // Looked up by reflection because the bridge's class is not visible here; the third
        // argument is the page's callback id.
        java.lang.reflect.Method call = bridge.getClass().getMethod("callHandler", String.class, String.class, String.class);
        call.setAccessible(true);
        call.invoke(bridge, "bridgeToApp", "{\"action\":\"loginState\"}", "7");
        shadowOf(Looper.getMainLooper()).idle();
        // The reply comes back through a load into the page, so the last loaded URL carries the
        // JSON answer, with loginState "1" for a signed-in user.
        assertTrue(shadow.getLastLoadedUrl(), shadow.getLastLoadedUrl().contains("\"loginState\":\"1\""));

        // and opens the goods detail that it names
        call.invoke(bridge, "bridgeToApp", "{\"action\":\"jumpToGoodsDetail\",\"params\":{\"goodsId\":\"10002\"}}", "8");
        shadowOf(Looper.getMainLooper()).idle();
        Intent detail = nextStarted();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // The goods id from the bridge call arrives as the id of the parcelable Shop extra.
        assertEquals("10002", ((Shop) detail.getParcelableExtra("shop")).id);
    }

    @Test
    public void weChatH5PayHandsTheWeixinLinkToWeChat() {
        String url = server.origin() + "/h5/pay.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", url);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        com.tencent.smtt.sdk.WebView page = (com.tencent.smtt.sdk.WebView) ((ViewGroup) web.findViewById(R.id.web_box)).getChildAt(0);
        android.webkit.WebView view = (android.webkit.WebView) page.getView();
        android.webkit.WebViewClient client = shadowOf(view).getWebViewClient();

        // the tenpay entry page loads in the web view, then its weixin:// link goes to the WeChat app
        assertFalse(client.shouldOverrideUrlLoading(view, "https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb?prepay_id=wx1&redirect_url=" + url));
        assertTrue(client.shouldOverrideUrlLoading(view, "weixin://wap/pay?prepayid=wx1"));
        Intent started = nextStarted();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("weixin://wap/pay?prepayid=wx1", started.getDataString());
    }
}
