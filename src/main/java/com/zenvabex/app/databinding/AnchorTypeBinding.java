/*
 * Holds typed references to the views of an anchor-type settings screen and the
 * AnchorTypeViewModel bound to it, for a concrete ViewDataBinding subclass to fill in and use when
 * it binds data.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.ui.setting.AnchorTypeViewModel;

public abstract class AnchorTypeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ConstraintLayout titleBar;
    @NonNull
    public final LinearLayout typeLayout1;
    @NonNull
    public final LinearLayout typeLayout2;
    /**
     * Bindable and protected, so a subclass assigns it and reports the change; it stays null until
     * one is set.
     */
    @Bindable
    protected AnchorTypeViewModel viewModel;

    /**
     * ViewDataBinding receives the component, root view and local field count, and each stored
     * field takes the argument of the same name.
     */
    protected AnchorTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, TextView titleText, View statusBarView, ConstraintLayout titleBar, TextView typeName1, TextView typeName2, LinearLayout typeLayout1, LinearLayout typeLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.titleBar = titleBar;
        this.typeLayout1 = typeLayout1;
        this.typeLayout2 = typeLayout2;
    }
}
