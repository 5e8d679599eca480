/*
 * Adapts the customer-service SDK's image-loader interface to Glide. An asynchronous load decodes
 * the URI as a Bitmap through the application context and hands the result to the SDK's listener.
 * The synchronous variant does no loading.
 */
package com.zenvabex.app.qiyu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

public class GlideImageLoader implements UnicornImageLoader {

    /**
     * The application context is kept rather than the caller's, so a long-lived loader does not
     * hold an Activity and requests follow the application lifecycle.
     */
    private Context appContext;

    public GlideImageLoader(Context context) {
        this.appContext = context.getApplicationContext();
    }

    @Override
    public void loadImage(String uri, int width, int height, final ImageLoaderListener loaderListener) {
        // A non-positive size means none was requested, and SIZE_ORIGINAL makes Glide decode at
        // the image's own size; for example width 0 and height 200 load at the original width and
        // a height of 200.
        if (width <= 0) {
            width = Target.SIZE_ORIGINAL;
        }

        if (height <= 0) {
            height = Target.SIZE_ORIGINAL;
        }

        Glide
                .with(appContext)
                .asBitmap()
                .load(uri)
                .into(new CustomTarget<Bitmap>(width, height) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                        // When the listener is null, the decoded bitmap is dropped.
                        if (loaderListener != null) {
                            loaderListener.onLoadComplete(resource);
                        }
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {

                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    @Override
    @Nullable
    public Bitmap loadImageSync(String uri, int width, int height) {
        return null;
    }

}
