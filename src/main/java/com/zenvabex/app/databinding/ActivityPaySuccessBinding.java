/*
 * Declares the payment-success screen's views and the PaySuccessViewModel slot. They are two
 * action texts, amount, pay-type, paid and order-number texts, a success icon and a nested
 * title-bar binding. A concrete binding supplies them in constructor order and implements
 * setViewModel.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zenvabex.app.ui.mine.car.PaySuccessViewModel;

/**
 * Binding base of layout activity_pay_success (built by PaySuccessBindingImpl): its views and variables.
 */
public abstract class ActivityPaySuccessBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView backHomeText;

  @NonNull
  public final TextView viewOrdersText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView payTypeText;

  @NonNull
  public final TextView realPayTv;

  @NonNull
  public final ImageView successIconIv;

  @NonNull
  public final TextView orderNumberText;

  /**
   * A nested binding for the included title bar rather than a View; its own views are reached
   * through it.
   */
  @NonNull
  public final AbstractViewBinding titleBar;

  // variables
  @Bindable
  protected PaySuccessViewModel viewModel;

  /**
   * Six of the eight arguments are TextViews, so the subclass must keep this order or texts end up
   * in the wrong fields.
   */
  protected ActivityPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView backHomeText
      , TextView viewOrdersText
      , TextView amountText
      , TextView payTypeText
      , TextView realPayTv
      , ImageView successIconIv
      , TextView orderNumberText
      , AbstractViewBinding titleBar
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backHomeText = backHomeText;
    this.viewOrdersText = viewOrdersText;
    this.amountText = amountText;
    this.payTypeText = payTypeText;
    this.realPayTv = realPayTv;
    this.successIconIv = successIconIv;
    this.orderNumberText = orderNumberText;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable PaySuccessViewModel viewModel);
}
