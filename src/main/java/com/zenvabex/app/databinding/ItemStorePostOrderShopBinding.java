/*
 * Declares the seven views and the Sku variable of a store line-item layout. It uses the same
 * model.Order.Sku type as ItemStoreOrderShopBinding but has no gift box view. Views are fixed in
 * the constructor, and setSku is left for a concrete subclass.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zenvabex.app.model.Order.Sku;

/**
 * Binding base of layout item_store_post_order_shop (built by OrderSkuItemBindingImpl2): its views and variables.
 */
public abstract class ItemStorePostOrderShopBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView countView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView coverView;

  @NonNull
  public final TextView specView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView shopNameView;

  // variables
  @Bindable
  protected Sku sku;

  /**
   * Assigns each view once, and _localFieldCount passes unchanged to ViewDataBinding. The TextView
   * arguments must arrive in exactly this order.
   */
  protected ItemStorePostOrderShopBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView countView
      , View divider
      , ImageView coverView
      , TextView specView
      , TextView priceView
      , TextView priceLabel
      , TextView shopNameView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countView = countView;
    this.divider = divider;
    this.coverView = coverView;
    this.specView = specView;
    this.priceView = priceView;
    this.priceLabel = priceLabel;
    this.shopNameView = shopNameView;
  }

  public abstract void setSku(@Nullable Sku sku);
}
