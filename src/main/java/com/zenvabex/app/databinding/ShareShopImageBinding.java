/*
 * Holds the views of a shop share image layout for data binding: the store icon, share button
 * image, container, title, QR image, root layout, share image, bottom bar and action bar. It also
 * carries the bindable share view model used by a concrete subclass. The constructor forwards the
 * binding setup to ViewDataBinding and copies the listed views into the public fields.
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

import com.zenvabex.app.ui.shop.dialog.ShareShopImageViewModel;

public abstract class ShareShopImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView storeIconImage;

  @NonNull
  public final ImageView shareButtonImage;

  @NonNull
  public final LinearLayout shareContainer;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final ImageView shareQrImage;

  @NonNull
  public final ConstraintLayout shareRootLayout;

  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final LinearLayout shareBottomBar;

  @NonNull
  public final LinearLayout shareActionBar;

  @Bindable
  protected ShareShopImageViewModel viewModel;

  protected ShareShopImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView storeIconImage, ConstraintLayout shareButtonCircular, ImageView shareButtonImage,
      View shareButtonText, View shareActionBar, View detailLayout, LinearLayout shareContainer,
      TextView shareTitle, ImageView shareQrImage, ConstraintLayout shareRootLayout,
      ImageView shareImageView, ConstraintLayout shareCloseCircular, LinearLayout shareBottomBar,
      LinearLayout shareActionBar1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeIconImage = storeIconImage;
    this.shareButtonImage = shareButtonImage;
    this.shareContainer = shareContainer;
    this.shareTitle = shareTitle;
    this.shareQrImage = shareQrImage;
    this.shareRootLayout = shareRootLayout;
    this.shareImageView = shareImageView;
    this.shareBottomBar = shareBottomBar;
    // The action bar field takes the last constructor argument, the LinearLayout one, not the
    // earlier View argument of the same base name.
    this.shareActionBar = shareActionBar1;
  }
}
