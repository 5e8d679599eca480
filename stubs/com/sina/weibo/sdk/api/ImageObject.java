// Stand-in for the Weibo SDK 4.x, which is not served: a plain stand-in that lets the app's code run.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

/**
 * Image part of a share.
 */
public class ImageObject {

    private Bitmap bitmap;

    public ImageObject() {
    }

    public void setImageObject(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
