/*
 * Holds the views of one order in a list, plus an Order, its position and a CommonOrdersViewModel.
 * The views are the amount, state, time, tips, icons and dividers, the action texts (candleView,
 * confirmShopView, deleteOrderView, findPathView, goPayView, serviceView) and a RecyclerView of
 * order items. A concrete subclass passes the located views to the constructor and implements the
 * three setters, so screens can reach every view through its public final field.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zenvabex.app.model.mine.Order;
import com.zenvabex.app.ui.mine.orders.CommonOrdersViewModel;

/**
 * Binding base of layout item_my_orders (built by OrderItemBinding5): its views and variables.
 */
public abstract class ItemMyOrdersBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView bottomLineIv;

  @NonNull
  public final TextView candleView;

  @NonNull
  public final TextView confirmShopView;

  @NonNull
  public final TextView deleteOrderView;

  @NonNull
  public final TextView findPathView;

  @NonNull
  public final TextView goPayView;

  @NonNull
  public final TextView serviceView;

  @NonNull
  public final RecyclerView orderItemsRv;

  @NonNull
  public final TextView orderStateView;

  @NonNull
  public final ImageView orderIcon;

  @NonNull
  public final TextView orderTimeText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final View topDividerView;

  @NonNull
  public final TextView lineView;

  @NonNull
  public final TextView actionIcon;

  // variables
  @Bindable
  protected Order order;

  @Bindable
  protected Integer position;

  @Bindable
  protected CommonOrdersViewModel viewModel;

  /**
   * Sixteen views are taken in this fixed order and stored in final fields of the same name. Most
   * are TextViews, so a caller that swapped two of them would compile and bind the wrong view.
   */
  protected ItemMyOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView amountText
      , ImageView bottomLineIv
      , TextView candleView
      , TextView confirmShopView
      , TextView deleteOrderView
      , TextView findPathView
      , TextView goPayView
      , TextView serviceView
      , RecyclerView orderItemsRv
      , TextView orderStateView
      , ImageView orderIcon
      , TextView orderTimeText
      , TextView tipsText
      , View topDividerView
      , TextView lineView
      , TextView actionIcon
      ) {
    // _localFieldCount tells the base class how many observed fields the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.bottomLineIv = bottomLineIv;
    this.candleView = candleView;
    this.confirmShopView = confirmShopView;
    this.deleteOrderView = deleteOrderView;
    this.findPathView = findPathView;
    this.goPayView = goPayView;
    this.serviceView = serviceView;
    this.orderItemsRv = orderItemsRv;
    this.orderStateView = orderStateView;
    this.orderIcon = orderIcon;
    this.orderTimeText = orderTimeText;
    this.tipsText = tipsText;
    this.topDividerView = topDividerView;
    this.lineView = lineView;
    this.actionIcon = actionIcon;
  }

  public abstract void setOrder(@Nullable Order order);

  /**
   * position is a boxed Integer, so null can reach implementations.
   */
  public abstract void setPosition(@Nullable Integer position);

  /**
   * The view model is kept next to order and position, so an implementation has the item and its
   * index at hand when it calls into the view model.
   */
  public abstract void setViewModel(@Nullable CommonOrdersViewModel viewModel);
}
