/*
 * Declares the views and variables of a product row in an orders list. Eleven view handles are
 * fixed in the constructor, plus a Shop of type model.mine.Order.Shop and a checked flag, each set
 * through an abstract setter that a concrete subclass implements.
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
import com.zenvabex.app.model.mine.Order.Shop;
import java.lang.Boolean;

/**
 * Binding base of layout item_my_orders_shop (built by ShopOrderItemBindingImpl): its views and variables.
 */
public abstract class MyOrdersShopBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final LinearLayout giftLayout;

  @NonNull
  public final TextView specView;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView numView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView shopPriceUnitTv;

  @NonNull
  public final TextView stateView;

  @NonNull
  public final TextView titleView;

  /**
   * giftText is typed as a plain View, not a TextView, so setting text on it needs a cast.
   */
  @NonNull
  public final View giftText;

  @NonNull
  public final View transparentView;

  // variables
  @Bindable
  protected Shop shop;

  @Bindable
  protected Boolean checked;

  /**
   * Parameter order mirrors the field order. Because of the runs of TextViews, a swap would still
   * compile but would bind the wrong view.
   */
  protected MyOrdersShopBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView checkIcon
      , LinearLayout giftLayout
      , TextView specView
      , ImageView shopImage
      , TextView numView
      , TextView priceView
      , TextView shopPriceUnitTv
      , TextView stateView
      , TextView titleView
      , View giftText
      , View transparentView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.giftLayout = giftLayout;
    this.specView = specView;
    this.shopImage = shopImage;
    this.numView = numView;
    this.priceView = priceView;
    this.shopPriceUnitTv = shopPriceUnitTv;
    this.stateView = stateView;
    this.titleView = titleView;
    this.giftText = giftText;
    this.transparentView = transparentView;
  }

  public abstract void setShop(@Nullable Shop shop);

  /**
   * checked is a boxed Boolean, so null may arrive as well as true and false.
   */
  public abstract void setChecked(@Nullable Boolean checked);
}
