/*
 * Declares the store order-detail screen's views and the OrderDetailViewModel slot. They cover a
 * status header with icon and time, an address and recipient block, order-number and remark rows,
 * and an items RecyclerView. They also cover freight, price and income texts, a countdown
 * container, a button row and a nested title-bar binding. A concrete binding passes all twenty-six
 * objects in constructor order and implements setViewModel.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zenvabex.app.ui.store.OrderDetailViewModel;

/**
 * Binding base of layout activity_store_order_detail (built by OrderDetailBinding): its views and variables.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView addressText;

  @NonNull
  public final ConstraintLayout addressBox;

  @NonNull
  public final View addressShopDivider;

  @NonNull
  public final LinearLayout buttonBox;

  /**
   * Only a FrameLayout container is exposed here; any countdown display is whatever the screen
   * places inside it.
   */
  @NonNull
  public final FrameLayout countdownView;

  @NonNull
  public final TextView freightText;

  @NonNull
  public final TextView incomeText;

  @NonNull
  public final LinearLayout incomeBox;

  @NonNull
  public final ImageView refundView;

  @NonNull
  public final TextView recipientText;

  @NonNull
  public final TextView orderIdText;

  @NonNull
  public final ConstraintLayout orderNoBox;

  @NonNull
  public final TextView orderNoLabel;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView remarkLabel;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView priceText;

  /**
   * Needs an adapter and a layout manager from the screen before it shows any rows.
   */
  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView detailIcon;

  @NonNull
  public final TextView detailStateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView timeLabel;

  /**
   * A nested binding for the included title bar. Unlike the other screens, this field is named
   * titleBarBinding, so code that expects a titleBar field will not find it here.
   */
  @NonNull
  public final AbstractViewBinding titleBarBinding;

  @NonNull
  public final View topBackground;

  @NonNull
  public final ConstraintLayout totalBox;

  // variables
  @Bindable
  protected OrderDetailViewModel viewModel;

  /**
   * Twenty-six arguments follow the base three, and they must arrive in exactly this order. Many
   * are TextViews or ConstraintLayouts, so a swapped pair compiles but binds the wrong view.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView addressText
      , ConstraintLayout addressBox
      , View addressShopDivider
      , LinearLayout buttonBox
      , FrameLayout countdownView
      , TextView freightText
      , TextView incomeText
      , LinearLayout incomeBox
      , ImageView refundView
      , TextView recipientText
      , TextView orderIdText
      , ConstraintLayout orderNoBox
      , TextView orderNoLabel
      , TextView remarkText
      , TextView remarkLabel
      , TextView phoneText
      , TextView priceText
      , RecyclerView itemsRecycler
      , TextView statusText
      , ImageView detailIcon
      , TextView detailStateText
      , TextView timeText
      , TextView timeLabel
      , AbstractViewBinding titleBarBinding
      , View topBackground
      , ConstraintLayout totalBox
      ) {
    // _localFieldCount is the number of observable slots the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.addressBox = addressBox;
    this.addressShopDivider = addressShopDivider;
    this.buttonBox = buttonBox;
    this.countdownView = countdownView;
    this.freightText = freightText;
    this.incomeText = incomeText;
    this.incomeBox = incomeBox;
    this.refundView = refundView;
    this.recipientText = recipientText;
    this.orderIdText = orderIdText;
    this.orderNoBox = orderNoBox;
    this.orderNoLabel = orderNoLabel;
    this.remarkText = remarkText;
    this.remarkLabel = remarkLabel;
    this.phoneText = phoneText;
    this.priceText = priceText;
    this.itemsRecycler = itemsRecycler;
    this.statusText = statusText;
    this.detailIcon = detailIcon;
    this.detailStateText = detailStateText;
    this.timeText = timeText;
    this.timeLabel = timeLabel;
    this.titleBarBinding = titleBarBinding;
    this.topBackground = topBackground;
    this.totalBox = totalBox;
  }

  /**
   * The argument is marked nullable, so the screen may clear the model by passing null.
   */
  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);
}
