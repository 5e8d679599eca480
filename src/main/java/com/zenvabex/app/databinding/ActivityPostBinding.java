/*
 * Abstract binding for the post screen that exposes seven views, one of them an included header
 * binding, plus a bindable PostViewModel slot for subclasses to fill. The constructor receives
 * more views than it keeps and stores the ones it keeps as final fields, several under different
 * names.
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

import com.zenvabex.app.ui.shop.PostViewModel;

public abstract class ActivityPostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final AbstractViewBinding includeHeader;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected PostViewModel viewModel;

  protected ActivityPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chooseSizeText, ConstraintLayout parentView, TextView hintText, View hintView,
      LinearLayout productImageWrapper, ImageView productImage, LinearLayout imagePreviewArea,
      TextView previewLabelText, LinearLayout rootLayout, TextView countText,
      AbstractViewBinding includeHeader) {
    // Each field takes the parameter named here rather than a same-named one: coverImage gets
    // productImage, imageContainer gets productImageWrapper, priceContainer gets imagePreviewArea,
    // priceText gets previewLabelText and titleText gets chooseSizeText. The remaining parameters
    // are not stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.includeHeader = includeHeader;
    this.coverImage = productImage;
    this.imageContainer = productImageWrapper;
    this.priceContainer = imagePreviewArea;
    this.priceText = previewLabelText;
    this.titleText = chooseSizeText;
  }
}
