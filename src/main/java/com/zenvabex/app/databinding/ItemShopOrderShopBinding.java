/*
 * Declares the seven views and the single Shop variable of an order product row, leaving setShop
 * for a concrete subclass. This Shop is com.zenvabex.app.model.Shop, not the model.mine.Order.Shop
 * used by other order rows, so the two cannot be swapped.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zenvabex.app.model.Shop;

/**
 * Binding base of layout item_shop_order_shop (built by ItemShopOrderShopBinding2): its views and variables.
 */
public abstract class ItemShopOrderShopBinding extends ViewDataBinding {
  // views
  @NonNull
  public final LinearLayout giftLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView skuText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView refuseText;

  @NonNull
  public final TextView titleText;

  // variables
  @Bindable
  protected Shop mShop;

  /**
   * Each passed view goes into its same-named final field once, and _localFieldCount is forwarded
   * to ViewDataBinding unchanged.
   */
  protected ItemShopOrderShopBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout giftLayout
      , ImageView imageView
      , TextView skuText
      , TextView priceText
      , TextView priceLabel
      , TextView refuseText
      , TextView titleText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftLayout = giftLayout;
    this.imageView = imageView;
    this.skuText = skuText;
    this.priceText = priceText;
    this.priceLabel = priceLabel;
    this.refuseText = refuseText;
    this.titleText = titleText;
  }

  public abstract void setShop(@Nullable Shop shop);
}
