/*
 * Item binding for one SKU row in a store order detail, bound to an Order.Sku. It covers name,
 * count, total and status texts, a shop icon, the row layout and an image container. A subclass
 * resolves the row's views and passes them to the constructor, which stores the ones declared here
 * in public final fields.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.model.Order;

public abstract class ItemStoreOrderDetailShopBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView shopIcon;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final TextView statusText;

  /**
   * Protected with no setter declared here, so the row's SKU is assigned only through subclass
   * code.
   */
  @Bindable
  protected Order.Sku sku;

  protected ItemStoreOrderDetailShopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText, View line, LinearLayout itemLayout,
      ImageView shopIcon, TextView countText, TextView totalText, TextView remarkText,
      FrameLayout imageContainer, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.itemLayout = itemLayout;
    this.shopIcon = shopIcon;
    this.countText = countText;
    this.totalText = totalText;
    this.imageContainer = imageContainer;
    this.statusText = statusText;
  }
}
