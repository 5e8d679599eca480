package com.zenvabex.app.ui.third.wx;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.zenvabex.app.util.ToastHelper;
import com.tencent.smtt.sdk.WebView;

/**
 * WeChat H5 pay inside the web view: the page opens the tenpay entry URL, which hands over to the
 * WeChat app with a weixin:// link; after paying, the page comes back on the entry's redirect_url.
 */
public class WxUrlHandler {

    private static final String ENTRY = "https://wx.tenpay.com/";

    private String returnUrl;

    public static boolean isEntryUrl(String url) {
        return url != null && url.startsWith(ENTRY);
    }

    /**
     * Keeps the page's redirect_url; false lets the web view load the entry page itself.
     */
    public boolean onEntryUrl(String url) {
        returnUrl = Uri.parse(url).getQueryParameter("redirect_url");
        return false;
    }

    public boolean canHandle(String url) {
        return url != null && url.startsWith("weixin://");
    }

    /**
     * Opens the weixin:// link in the WeChat app.
     */
    public void handle(WebView view, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastHelper.show(view.getContext(), "请先安装微信");
        }
    }

    public boolean isReturnUrl(String url) {
        return !TextUtils.isEmpty(returnUrl) && url.startsWith(returnUrl);
    }

    /**
     * The return page is loaded by the web view as usual.
     */
    public boolean onReturn() {
        return false;
    }
}
