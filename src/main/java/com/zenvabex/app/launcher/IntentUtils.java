/*
 * Helpers for opening links and for checking which apps handle a URI. Every method works from the
 * application instance, so none of them needs an activity context.
 */
package com.zenvabex.app.launcher;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.zenvabex.app.base.App;
import com.zenvabex.app.ui.web.WebActivity;

import java.util.List;

public class IntentUtils {

    /**
     * Web links open in the in-app WebActivity, with the link in the "url" extra. Any other scheme
     * goes to whatever activity handles ACTION_VIEW. NEW_TASK is set because the intent is started
     * from the application context. Any failure to start, such as no handler, is ignored.
     */
    public static void openUrl(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        Intent intent;
        if (uri.startsWith("http://") || uri.startsWith("https://")) {
            //网页地址用webview打开
            intent = new Intent(App.getInstance(), WebActivity.class);
            intent.putExtra("url", uri);
        } else {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(uri));
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            App.getInstance().startActivity(intent);
        } catch (Exception e) {
        }
    }

    public static String appendQueryParam(String url, String name, String value) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon();
        builder.appendQueryParameter(name, value);
        return builder.build().toString();
    }

    /**
     * Label of the first activity that resolves a view intent for the URI, or null when none does.
     */
    public static CharSequence getAppLabel(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(uri));
        PackageManager packageManager = App.getInstance().getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (list.isEmpty()) {
            return null;
        }
        ResolveInfo info = list.get(0);
        return info.loadLabel(packageManager);
    }

    public static boolean canHandleUri(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(uri));
        PackageManager packageManager = App.getInstance().getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return !list.isEmpty();
    }

    public static boolean isShopDetailUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        return TextUtils.equals("bangbnag", uri.getScheme()) && TextUtils.equals("shopdetail", uri.getHost());
    }
}
