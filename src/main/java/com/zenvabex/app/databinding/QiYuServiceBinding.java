/*
 * Holds an avatar image, a content LinearLayout and an info ConstraintLayout of the QiYuService
 * screen, with the QiYuServiceViewModel a subclass binds to them.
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

import com.zenvabex.app.ui.message.qiyu.QiYuServiceViewModel;

public abstract class QiYuServiceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ConstraintLayout infoLayout;
    /**
     * Bindable and protected, so the concrete subclass sets it and reports the change.
     */
    @Bindable
    protected QiYuServiceViewModel viewModel;

    /**
     * Keeps the avatar, content and info views; ViewDataBinding receives the component, root and
     * local field count.
     */
    protected QiYuServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, View avatarBg, LinearLayout buttonLayout, LinearLayout contentLayout, TextView nameText, ConstraintLayout infoLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.infoLayout = infoLayout;
    }
}
