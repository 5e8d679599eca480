/*
 * Holds a LinearLayout container with an icon ImageView and a title TextView; with no bindable
 * variable declared, data reaches these views only by setting them directly.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearImageTextBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;

    /**
     * Each view argument is stored in the field of the same name.
     */
    protected LinearImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, ImageView iconImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }
}
