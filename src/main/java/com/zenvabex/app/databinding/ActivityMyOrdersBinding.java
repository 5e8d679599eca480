/*
 * Declares the my-orders screen's views and the MyOrdersViewModel slot. They are an indicator
 * container, five status texts, an indicator marker View, a nested title-bar binding and a
 * SlideViewPager for the pages. A concrete binding passes them in constructor order and implements
 * setViewModel.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zenvabex.app.ui.mine.orders.MyOrdersViewModel;
import com.zenvabex.app.view.SlideViewPager;

/**
 * Binding base of layout activity_my_orders (built by MyOrdersBinding): its views and variables.
 */
public abstract class ActivityMyOrdersBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ConstraintLayout indicator;

  @NonNull
  public final TextView allTv;

  @NonNull
  public final TextView pendingTv;

  @NonNull
  public final TextView paidTv;

  @NonNull
  public final TextView shippedTv;

  @NonNull
  public final TextView completedTv;

  /**
   * A plain View rather than an ImageView, so only generic View calls apply.
   */
  @NonNull
  public final View indicatorIcon;

  @NonNull
  public final AbstractViewBinding titleBar;

  @NonNull
  public final SlideViewPager viewPager;

  // variables
  @Bindable
  protected MyOrdersViewModel mViewModel;

  /**
   * The five status TextViews are interchangeable by type, so swapping two arguments would compile
   * silently and wire the wrong text.
   */
  protected ActivityMyOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout indicator
      , TextView allTv
      , TextView pendingTv
      , TextView paidTv
      , TextView shippedTv
      , TextView completedTv
      , View indicatorIcon
      , AbstractViewBinding titleBar
      , SlideViewPager viewPager
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.allTv = allTv;
    this.pendingTv = pendingTv;
    this.paidTv = paidTv;
    this.shippedTv = shippedTv;
    this.completedTv = completedTv;
    this.indicatorIcon = indicatorIcon;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  /**
   * The argument is marked nullable, so null clears the model.
   */
  public abstract void setViewModel(@Nullable MyOrdersViewModel viewModel);
}
