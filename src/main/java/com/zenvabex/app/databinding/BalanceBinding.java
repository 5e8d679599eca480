/*
 * Declares the base of a data binding for a layout with an amount TextView and a label TextView.
 * It holds a bindable Balance and a bindable Integer count.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.model.Balance;

public abstract class BalanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView labelTv;

  @Bindable
  protected Balance mBalance;

  @Bindable
  protected Integer mCount;

  protected BalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountTv, TextView labelTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTv = amountTv;
    this.labelTv = labelTv;
  }

  /**
   * Subclasses must implement this setter. The boxed Integer type lets callers pass null as well
   * as a number.
   */
  public abstract void setCount(@Nullable Integer count);
}
