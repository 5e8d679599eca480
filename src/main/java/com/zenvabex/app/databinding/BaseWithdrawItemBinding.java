/*
 * Holds the five text views of one store withdrawal row and its bindable Withdraw, for a generated
 * subclass that supplies the views and implements setWithdraw.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zenvabex.app.model.Withdraw;

/**
 * Binding base of layout item_store_withdraw (built by WithdrawItemBinding): its views and variables.
 */
public abstract class BaseWithdrawItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView channelView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView withdrawIdView;

  @NonNull
  public final TextView statusView;

  // variables
  @Bindable
  protected Withdraw withdraw;

  /**
   * All five parameters are TextViews, so only argument order decides which field gets which view.
   */
  protected BaseWithdrawItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView amountView
      , TextView channelView
      , TextView dateView
      , TextView withdrawIdView
      , TextView statusView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountView = amountView;
    this.channelView = channelView;
    this.dateView = dateView;
    this.withdrawIdView = withdrawIdView;
    this.statusView = statusView;
  }

  /**
   * Accepts null, so a row may be bound before its Withdraw is known.
   */
  public abstract void setWithdraw(@Nullable Withdraw withdraw);
}
