// Stand-in for the Qiyu (Unicorn) customer-service SDK, which is not served: a plain stand-in that lets the app's code run.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

/**
 * Receives an image loaded by a UnicornImageLoader.
 */
public interface ImageLoaderListener {

    void onLoadComplete(Bitmap bitmap);
}
