/*
 * Holds the user info screen's avatar image, info layout, name text and included title bar
 * binding, together with the UserInfoViewModel a subclass binds to them.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.ui.mine.setting.UserInfoViewModel;

public abstract class UserInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final TextView nameText;
    /**
     * Binding of the included title bar, whose own views are reached through it.
     */
    @NonNull
    public final AbstractViewBinding titleBar;
    @Bindable
    protected UserInfoViewModel viewModel;

    /**
     * Stores four of the passed views; ViewDataBinding receives the component, root and local
     * field count.
     */
    protected UserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, ImageView cameraImage, ImageView nextImage, ConstraintLayout infoLayout, TextView nameText, AbstractViewBinding titleBar, ConstraintLayout buttonLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.titleBar = titleBar;
    }
}
