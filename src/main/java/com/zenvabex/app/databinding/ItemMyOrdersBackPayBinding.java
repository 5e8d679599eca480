/*
 * Holds the ten views of a refund order row and an Order variable, mOrder, for a concrete subclass
 * that implements setOrder. The views are the apply time label and value, the order number label
 * and value, a line image, the order state, tips, the refund state, the RecyclerView backPayButton
 * and a top divider.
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

/**
 * Binding base of layout item_my_orders_back_pay (built by OrderItemBinding4): its views and variables.
 */
public abstract class ItemMyOrdersBackPayBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView applyTimeTextTv;

  @NonNull
  public final TextView applyTimeText;

  @NonNull
  public final TextView backOrderNumTextTv;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final ImageView backPayLineIv;

  @NonNull
  public final TextView orderStateText;

  @NonNull
  public final TextView backTipsText;

  @NonNull
  public final TextView backStateText;

  @NonNull
  public final RecyclerView backPayButton;

  @NonNull
  public final View topDividerView;

  // variables
  @Bindable
  protected Order mOrder;

  /**
   * Views are stored once, in parameter order, into final fields that screens and the implementing
   * class reach directly. Many arguments are TextViews, so a swapped caller order would still
   * compile.
   */
  protected ItemMyOrdersBackPayBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView applyTimeTextTv
      , TextView applyTimeText
      , TextView backOrderNumTextTv
      , TextView orderNoText
      , ImageView backPayLineIv
      , TextView orderStateText
      , TextView backTipsText
      , TextView backStateText
      , RecyclerView backPayButton
      , View topDividerView
      ) {
    // _localFieldCount sizes the observer slots of the base binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyTimeTextTv = applyTimeTextTv;
    this.applyTimeText = applyTimeText;
    this.backOrderNumTextTv = backOrderNumTextTv;
    this.orderNoText = orderNoText;
    this.backPayLineIv = backPayLineIv;
    this.orderStateText = orderStateText;
    this.backTipsText = backTipsText;
    this.backStateText = backStateText;
    this.backPayButton = backPayButton;
    this.topDividerView = topDividerView;
  }

  /**
   * This is the only setter; the variable field it relates to is named mOrder.
   */
  public abstract void setOrder(@Nullable Order order);
}
