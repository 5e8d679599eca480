/*
 * Holds the views of one store order row and its bindable Order for a generated subclass, which
 * supplies the views through the constructor and reacts to setOrder.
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
import androidx.recyclerview.widget.RecyclerView;
import com.zenvabex.app.model.Order;

/**
 * Binding base of layout item_store_order (built by OrderItemBinding): its views and variables.
 */
public abstract class BaseOrderItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final View expressDivider;

  @NonNull
  public final TextView expressLabel;

  @NonNull
  public final TextView incomeView;

  @NonNull
  public final LinearLayout incomeBox;

  @NonNull
  public final ImageView refundShopIcon;

  @NonNull
  public final TextView priceView;

  /**
   * A nested list inside the row; no adapter is attached to it here.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final View topDivider;

  // variables
  @Bindable
  protected Order order;

  /**
   * The subclass must pass the nine views in this order. The three TextView and two View
   * parameters would compile with swapped arguments and bind the wrong view.
   */
  protected BaseOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View expressDivider
      , TextView expressLabel
      , TextView incomeView
      , LinearLayout incomeBox
      , ImageView refundShopIcon
      , TextView priceView
      , RecyclerView itemList
      , TextView timeView
      , View topDivider
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expressDivider = expressDivider;
    this.expressLabel = expressLabel;
    this.incomeView = incomeView;
    this.incomeBox = incomeBox;
    this.refundShopIcon = refundShopIcon;
    this.priceView = priceView;
    this.itemList = itemList;
    this.timeView = timeView;
    this.topDivider = topDivider;
  }

  /**
   * Takes a nullable Order, so subclasses must handle a row with no order bound.
   */
  public abstract void setOrder(@Nullable Order order);
}
