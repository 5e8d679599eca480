/*
 * Abstract binding for a share dialog observing ShareStoreImageViewModel. A subclass locates
 * thirteen views and passes them in order, and eight of them reach public final fields. The head
 * layout, the content and hint texts and both split lines are received, but no field keeps them.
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

import com.zenvabex.app.ui.store.dialog.ShareStoreImageViewModel;

/**
 * Base binding for the share store image dialog: a card with title and QR icon, logo and close
 * icons, and action and bottom rows.
 */
public abstract class ShareStoreImageBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected ShareStoreImageViewModel mViewModel;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView qrIcon;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Several ImageView, TextView and LinearLayout parameters sit side by side, so a swapped
   * argument still compiles but binds the wrong view to a field.
   */
  protected ShareStoreImageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView logoImage
      , androidx.constraintlayout.widget.ConstraintLayout headLayout
      , android.widget.ImageView closeIcon
      , android.view.View vSplitLine
      , android.widget.LinearLayout shareLayout
      , android.widget.TextView contentText
      , android.widget.TextView titleText
      , android.widget.ImageView qrIcon
      , android.widget.TextView hintText
      , androidx.constraintlayout.widget.ConstraintLayout cardLayout
      , android.view.View vSplitLine2
      , android.widget.LinearLayout actionsLayout
      , android.widget.LinearLayout bottomLayout
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.closeIcon = closeIcon;
    this.shareLayout = shareLayout;
    this.titleText = titleText;
    this.qrIcon = qrIcon;
    this.cardLayout = cardLayout;
    this.actionsLayout = actionsLayout;
    this.bottomLayout = bottomLayout;
  }
}
