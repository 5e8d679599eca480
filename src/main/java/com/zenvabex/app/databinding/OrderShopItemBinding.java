/*
 * Holds a shop row's name text, logo image and status text for data binding, plus a bindable shop
 * from an order and a checked flag that a concrete subclass binds into them. The constructor
 * forwards the binding setup to ViewDataBinding and keeps the three views.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.model.mine.Order;

public abstract class OrderShopItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView shopName;

  @NonNull
  public final ImageView shopLogo;

  @NonNull
  public final TextView shopStatus;

  @Bindable
  protected Order.Shop shop;

  @Bindable
  protected Boolean checked;

  protected OrderShopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView shopName, ImageView shopLogo, TextView shopStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopName = shopName;
    this.shopLogo = shopLogo;
    this.shopStatus = shopStatus;
  }
}
