/*
 * Exposes a JavaScript-callable method that opens ImageActivity on a list of image URLs at a given
 * position. The activity is held through a WeakReference, so the bridge never keeps a finished
 * activity alive, and calls that arrive after it is collected are ignored.
 */
package com.zenvabex.app.support;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.zenvabex.app.ui.image.ImageActivity;
import com.zenvabex.app.util.AppUtils;

import java.lang.ref.WeakReference;

public class ImagePreviewBridge {

    private WeakReference<Activity> activity;

    public ImagePreviewBridge(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    @JavascriptInterface
    public void previewImage(int position, String[] imageUrlList) {
        // A null array from the page is dropped before any intent is built.
        if (imageUrlList == null) {
            return;
        }

        if (activity.get() == null) {
            return;
        }

        Intent intent = new Intent(activity.get(), ImageActivity.class);
        intent.putStringArrayListExtra("urlList", AppUtils.newArrayList(imageUrlList));
        intent.putExtra("position", position);
        activity.get().startActivity(intent);
    }
}
