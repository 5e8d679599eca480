/*
 * Exposes the image, title and price views of an order SKU item plus a bindable Order.Sku value.
 * The protected constructor stores those three views and forwards the root view and local field
 * count to ViewDataBinding.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.model.Order;

public abstract class SkuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView price;

  @Bindable
  protected Order.Sku sku;

  protected SkuBinding(Object _bindingComponent, View _root, int _localFieldCount, View priceUnit,
      ImageView image, TextView title, TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
    this.price = price;
  }
}
