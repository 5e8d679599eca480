/*
 * Declares the views of an order goods row and its three variables. ItemOrderDetailShopBinding2
 * casts the mapped views into this constructor, stores the variables through its setters and binds
 * the shop fields into these views.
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
import com.zenvabex.app.model.mine.Order;

/**
 * Binding base of layout item_order_detail_shop (built by ItemOrderDetailShopBinding2): one goods
 * row of an order, with its after-sale action and the container the screens fill with gifts.
 */
public abstract class ItemOrderDetailShopBinding extends ViewDataBinding {
  // views
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout giftContainer;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView soldServiceAction;

  @NonNull
  public final TextView specText;

  @NonNull
  public final TextView titleText;

  // variables
  @Bindable
  protected Order.Shop shop;

  @Bindable
  protected Integer position;

  @Bindable
  protected Boolean bottomLineVisible;

  /**
   * Arguments arrive in this order from ItemOrderDetailShopBinding2, whose mapped slots run
   * differently: divider is slot 8 but comes first here, and shopImage is slot 1 but fifth here.
   */
  protected ItemOrderDetailShopBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View divider
      , LinearLayout giftContainer
      , TextView numText
      , TextView priceText
      , ImageView shopImage
      , TextView soldServiceAction
      , TextView specText
      , TextView titleText
      ) {
    // _localFieldCount sizes the base class's observer slots; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.giftContainer = giftContainer;
    this.numText = numText;
    this.priceText = priceText;
    this.shopImage = shopImage;
    this.soldServiceAction = soldServiceAction;
    this.specText = specText;
    this.titleText = titleText;
  }

  public abstract void setShop(@Nullable Order.Shop shop);

  public abstract void setPosition(@Nullable Integer position);

  /**
   * ItemOrderDetailShopBinding2 unboxes a null value here to false, which hides the divider.
   */
  public abstract void setBottomLineVisible(@Nullable Boolean bottomLineVisible);
}
