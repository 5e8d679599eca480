/*
 * Declares the views and the Sku variable of a store order line. Eight view handles are fixed in
 * the constructor, and a nullable Sku of type model.Order.Sku is bound by a concrete subclass
 * through setSku.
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
import com.zenvabex.app.model.Order.Sku;

/**
 * Binding base of layout item_store_order_shop (built by OrderSkuItemBindingImpl): its views and variables.
 */
public abstract class ItemStoreOrderShopBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView quantityText;

  /**
   * divider is typed as a plain View, not a widget subclass.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout giftBox;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView specText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView shopNameText;

  // variables
  @Bindable
  protected Sku mSku;

  /**
   * Each argument lands in its same-named final field. Several TextView parameters sit side by
   * side, so their order must match the caller's exactly.
   */
  protected ItemStoreOrderShopBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView quantityText
      , View divider
      , LinearLayout giftBox
      , ImageView coverImage
      , TextView specText
      , TextView priceText
      , TextView priceLabel
      , TextView shopNameText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quantityText = quantityText;
    this.divider = divider;
    this.giftBox = giftBox;
    this.coverImage = coverImage;
    this.specText = specText;
    this.priceText = priceText;
    this.priceLabel = priceLabel;
    this.shopNameText = shopNameText;
  }

  public abstract void setSku(@Nullable Sku sku);
}
