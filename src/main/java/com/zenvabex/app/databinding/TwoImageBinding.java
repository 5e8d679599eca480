/*
 * Holds two ImageViews for a layout with no bindable variable, so images are set directly on
 * firstImage and secondImage.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TwoImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;

    /**
     * Keeps the two images after giving ViewDataBinding the component, root and local field count.
     */
    protected TwoImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstImage, ConstraintLayout rootLayout, ImageView secondImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
}
