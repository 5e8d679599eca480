/*
 * Abstract binding for a shop's order statistics card that observes a Shop and an
 * OrderStatisticsViewModel. It shows an icon, the total count and amount, the refund, paid,
 * pending, shipped and done figures, and remark and time texts. A subclass finds sixteen views and
 * passes them in order. The name layout, split line, hint, the two label texts and the barrier are
 * received, but no field keeps them.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.model.Shop;
import com.zenvabex.app.ui.store.OrderStatisticsViewModel;

public abstract class OrderStatisticsBinding5 extends ViewDataBinding {
  // variables
  @Bindable
  protected Shop mShop;

  /**
   * A second bindable variable, held separately from mShop and set by a subclass.
   */
  @Bindable
  protected OrderStatisticsViewModel mStatisticsViewModel;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView totalCountText;

  @NonNull
  public final TextView totalAmountText;

  @NonNull
  public final TextView refundText;

  @NonNull
  public final TextView paidText;

  @NonNull
  public final TextView pendingText;

  @NonNull
  public final TextView shippedText;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView timeText;

  /**
   * Most parameters are TextViews in a long run, so a misordered subclass call compiles but shows
   * figures in the wrong views.
   */
  protected OrderStatisticsBinding5(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView iconView
      , android.widget.LinearLayout nameLayout
      , android.widget.TextView vSplitLine
      , android.widget.TextView hintText
      , android.widget.TextView totalCountText
      , android.widget.TextView totalAmountText
      , android.widget.TextView refundText
      , android.widget.TextView paidText
      , android.widget.TextView paidLabelText
      , android.widget.TextView pendingText
      , android.widget.TextView pendingLabelText
      , android.widget.TextView shippedText
      , android.widget.TextView doneText
      , androidx.constraintlayout.widget.Barrier countBarrier
      , android.widget.TextView remarkText
      , android.widget.TextView timeText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.totalCountText = totalCountText;
    this.totalAmountText = totalAmountText;
    this.refundText = refundText;
    this.paidText = paidText;
    this.pendingText = pendingText;
    this.shippedText = shippedText;
    this.doneText = doneText;
    this.remarkText = remarkText;
    this.timeText = timeText;
  }
  /**
   * Takes an OrderStatisticsViewModel. The subclass decides where it is stored and how it is
   * rebound.
   */
  public abstract void setViewModel(@Nullable OrderStatisticsViewModel viewModel);
}
