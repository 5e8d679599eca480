package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.model.mine.Order;

/**
 * Abstract base for a shop row; the subclass binds `shop` into these views.
 */
public abstract class ShopBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView priceText;

  @Bindable
  protected Order.Shop shop;

  /**
   * Views arrive by position, so swapping `nameText` and `priceText` still compiles but shows
   * names in the price slot.
   */
  protected ShopBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrowImage,
      TextView nameText, ImageView iconImage, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.iconImage = iconImage;
    this.priceText = priceText;
  }

}
