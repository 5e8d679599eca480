/*
 * Holds the views of a share dialog, a close image, a title, a cancel text and one LinearLayout
 * for each share option including copy, together with the PostShareViewModel a subclass binds to
 * them.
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

import com.zenvabex.app.ui.shop.dialog.PostShareViewModel;

public abstract class PostShareDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final LinearLayout shareWechatLayout;
    @NonNull
    public final LinearLayout shareMomentsLayout;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout shareQqLayout;
    @NonNull
    public final LinearLayout shareWeiboLayout;
    @NonNull
    public final LinearLayout shareCopyLayout;
    /**
     * Bindable view model for the dialog; a subclass assigns it and reports the change.
     */
    @Bindable
    protected PostShareViewModel viewModel;

    /**
     * Stores the close image, the cancel and title texts and the five share layouts; the
     * component, root and local field count go to ViewDataBinding.
     */
    protected PostShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeImage, LinearLayout shareWechatLayout, LinearLayout shareMomentsLayout, TextView cancelText, TextView titleText, ConstraintLayout toolbar, LinearLayout shareQqLayout, LinearLayout shareWeiboLayout, LinearLayout shareCopyLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.shareWechatLayout = shareWechatLayout;
        this.shareMomentsLayout = shareMomentsLayout;
        this.cancelText = cancelText;
        this.titleText = titleText;
        this.shareQqLayout = shareQqLayout;
        this.shareWeiboLayout = shareWeiboLayout;
        this.shareCopyLayout = shareCopyLayout;
    }
}
