/*
 * Hosts one in-app web page. onReady takes the target URL and title from the intent extras, or
 * from query parameters of the intent's data URI, then sets a token cookie, registers the
 * bridgeToApp handler and loads the page. initView builds the BWebView and its clients. These
 * drive the progress bar and toolbar title, inject an image-preview script when preview is set,
 * and route navigation between this view, a WxUrlHandler flow and a confirm dialog for URIs an app
 * can open. Page bridge calls reach WebViewModel through ActionBridgeHandler. Lifecycle callbacks
 * forward pause and resume to the web view and tear it down on destroy.
 */
package com.zenvabex.app.ui.web;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.databinding.WebBinding;
import com.zenvabex.app.dialog.MessageDialog;
import com.zenvabex.app.launcher.IntentUtils;
import com.zenvabex.app.ui.third.wx.WxUrlHandler;
import com.zenvabex.app.util.ToastHelper;
import com.zenvabex.app.view.bridge.Action;
import com.zenvabex.app.view.bridge.BWebView;
import com.chongmuniao.R;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.URLUtil;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.lang.ref.WeakReference;
import java.util.Map;

public class WebActivity extends AbstractActivity<WebBinding, WebViewModel> {

    private BWebView webView;
    private String url;
    private String title;
    private boolean preview;
    private boolean fixedTitle;
    private WxUrlHandler wxHandler;

    /**
     * One instance serves the web view for the whole activity; because it checks fixedTitle, a
     * title passed with fixedTitle set is not replaced by page titles.
     */
    private WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            binding.progressBar.setProgress(newProgress);
            // INVISIBLE rather than GONE keeps the bar's space, so the page below does not shift
            // when loading completes.
            if (newProgress == 100) {
                binding.progressBar.setVisibility(View.INVISIBLE);
            } else {
                binding.progressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
            if (fixedTitle) {
                return;
            }
            binding.includeToolbar.titleText.setText(s);
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first, and the activity closes only when there is no earlier
        // page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else
            super.onBackPressed();
    }

    @Override
    protected void initView() {
        super.initView();
        webView = new BWebView(getApplicationContext());
        binding.webContainer.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs only with the preview extra: after each page load every img gets a click
                // handler that passes its index and the list of all image sources to
                // window.jsBridge.previewImage.
                if (preview) {
                    view.loadUrl("javascript:(function() {\n" +
                            "    var imageArr = document.getElementsByTagName('img'); \n" +
                            "    var urlList = new Array();\n" +
                            "    for (var i=0; i<imageArr.length; i++) {\n" +
                            "        urlList.push(imageArr[i].src);\n" +
                            "    }\n" +
                            "    for (var i=0; i<imageArr.length; i++) {\n" +
                            "        imageArr[i].position = i;\n" +
                            "        imageArr[i].onclick = function() { \n" +
                            "            window.jsBridge.previewImage(this.position, urlList);\n" +
                            "        }; \n" +
                            "    }\n" +
                            "})()");
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String s) {
                if (!URLUtil.isNetworkUrl(s)) {
                    if (wxHandler != null && wxHandler.canHandle(s)) {
                        wxHandler.handle(view, s);
                        return true;
                    }
                    if (IntentUtils.canHandleUri(s)) {
                        showOpenDialog(s);
                        return true;
                    }
                }
                if (WxUrlHandler.isEntryUrl(s)) {
                    // Replaces any earlier handler, so only one flow is tracked at a time;
                    // onEntryUrl decides whether this load is consumed.
                    wxHandler = new WxUrlHandler();
                    return wxHandler.onEntryUrl(s);
                }
                // The handler is cleared in both branches, so a later unrelated URL is not treated
                // as part of a finished flow.
                if (wxHandler != null) {
                    if (wxHandler.isReturnUrl(s)) {
                        boolean ret =  wxHandler.onReturn();
                        wxHandler = null;
                        return ret;
                    } else {
                        wxHandler = null;
                    }
                } else {
                    if (s.startsWith("http://") || s.startsWith("https://") ||
                            s.startsWith("//")) {
                        view.loadUrl(s);
                        return true;
                    } else {
                        if (IntentUtils.canHandleUri(s)) {
                            showOpenDialog(s);
                            return true;
                        }
                    }
                }
                return super.shouldOverrideUrlLoading(view, s);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The request overload delegates, so both forms follow the same routing rules.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }
        });

        webView.setWebChromeClient(chromeClient);
    }

    /**
     * Static, so it holds no reference to the activity; the view model is held weakly, and once it
     * has been collected, bridge calls are dropped without any response.
     */
    static class ActionBridgeHandler implements BWebView.BridgeHandler<Action, Map<String, Object>> {

        WeakReference<WebViewModel> modelRef;

        public ActionBridgeHandler(WebViewModel model) {
            modelRef = new WeakReference<>(model);
        }

        @Override
        public void handler(Action action, BWebView.ResponseCallback<Map<String, Object>> callback) {
            if (modelRef != null && modelRef.get() != null) {
                modelRef.get().handleBridgeAction(action, callback);
            }
        }
    }

    /**
     * 销毁WebView
     */
    private void releaseWebView(BWebView webView) {
        if (webView != null) {
            try {
                // The view is detached from its container before destroy, and both clients are set
                // to null so their callbacks, which touch binding, stop reaching this activity.
                ViewParent parent = webView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(webView);
                }
                webView.stopLoading();
                webView.clearHistory();
                webView.freeMemory();
                webView.removeAllViews();
                webView.setWebViewClient(null);
                webView.setWebChromeClient(null);

                CookieSyncManager.getInstance().stopSync();
                webView.destroy();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    private void showOpenDialog(final String url) {
        // The message names the app that would open url; OpenUrlListener opens it only on the
        // secondary button.
        CharSequence label = IntentUtils.getAppLabel(url);
        MessageDialog.Builder builder = new MessageDialog.Builder();
        builder.setMessage("是否在" + label + "中打开");
        builder.setSecondaryButtonText("确定");
        builder.setPrimaryButtonText("取消");
        builder.setListener(new OpenUrlListener(url));
        showDialog(builder);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseWebView(webView);
        // Cleared so the destroyed view is not used again.
        webView = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    protected void onReady() {
        super.onReady();
        Bundle extras = getIntent().getExtras();
        // Extras take precedence: the data URI is read only when the extras gave no url, and only
        // then does its title replace the extras' title.
        if (extras != null) {
            url = extras.getString("url");
            title = extras.getString("title");
            preview = extras.getBoolean("preview");
            fixedTitle = extras.getBoolean("fixedTitle");
        }
        if (TextUtils.isEmpty(url)) {
            Uri data = getIntent().getData();
            if (data != null) {
                url = data.getQueryParameter("url");
                title = data.getQueryParameter("title");
            }
        }
        // With no url from either source, the screen shows an error toast and closes before
        // anything is loaded.
        if (TextUtils.isEmpty(url)) {
            ToastHelper.show(this, "参数异常");
            finish();
            return;
        }
        // The access token is set as a token cookie for the target URL before loading, so the
        // first request already carries it.
        CookieManager cookieManager = CookieManager.getInstance();
        String cookie = "token=" + appConfig.accessToken;
        cookieManager.setCookie(url, cookie);


        if (!TextUtils.isEmpty(title)) {
            binding.includeToolbar.titleText.setText(title);
        }
        // Registered before loadUrl so the page can call bridgeToApp as soon as its scripts run.
        webView.registerHandler("bridgeToApp", new ActionBridgeHandler(viewModel));
        webView.loadUrl(url);
    }
}
