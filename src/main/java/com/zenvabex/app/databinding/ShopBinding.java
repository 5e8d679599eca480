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
  public final TextView descText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected Order.Shop shop;

  /**
   * Views arrive by position, so swapping `descText` and `titleText` still compiles but shows
   * the title in the description slot.
   */
  protected ShopBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrowImage,
      TextView descText, ImageView iconImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descText = descText;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

}
