/*
 * Holds two image views for data binding, along with three bindable values (a position, a view
 * model and an image text) that a concrete subclass binds into them. The constructor passes its
 * first three arguments to ViewDataBinding and keeps both image references.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.ui.mine.orders.backpay.ImageUploadViewModel;

public abstract class ImageUploadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @Bindable
  protected Integer position;

  @Bindable
  protected ImageUploadViewModel viewModel;

  @Bindable
  protected String imageText;

  protected ImageUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }
}
