/*
 * Declares the store order-list screen's views and the OrderViewModel slot. They are a back icon
 * and a BadgeView, a keyword text, six status tab texts over an indicator marker, a LinearLayout
 * refresh area and a SlideViewPager. A concrete binding supplies them in constructor order and
 * implements setViewModel.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zenvabex.app.ui.store.OrderViewModel;
import com.zenvabex.app.view.BadgeView;
import com.zenvabex.app.view.SlideViewPager;

/**
 * Binding base of layout activity_store_order (built by OrderTabsBindingImpl): its views and variables.
 */
public abstract class ActivityOrderBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout indicator;

  @NonNull
  public final TextView tabAllText;

  @NonNull
  public final TextView tabPaymentText;

  @NonNull
  public final TextView tabShipText;

  @NonNull
  public final TextView tabReceiveText;

  @NonNull
  public final TextView tabReviewText;

  @NonNull
  public final TextView tabRefundText;

  @NonNull
  public final View indicatorIcon;

  /**
   * keywordEdit is a TextView, not an EditText, so APIs specific to EditText are not available
   * through this field.
   */
  @NonNull
  public final TextView keywordEdit;

  /**
   * Here titleBar is a plain ConstraintLayout, not a nested binding as on the other screens, so it
   * offers no title-bar variables.
   */
  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final LinearLayout refreshText;

  @NonNull
  public final SlideViewPager viewPager;

  // variables
  @Bindable
  protected OrderViewModel viewModel;

  /**
   * The six tab TextViews share a type, so the subclass must keep this exact order. Otherwise the
   * wrong tab is wired without a compile error.
   */
  protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView backIcon
      , BadgeView badgeView
      , View divider
      , ConstraintLayout indicator
      , TextView tabAllText
      , TextView tabPaymentText
      , TextView tabShipText
      , TextView tabReceiveText
      , TextView tabReviewText
      , TextView tabRefundText
      , View indicatorIcon
      , TextView keywordEdit
      , ConstraintLayout titleBar
      , LinearLayout refreshText
      , SlideViewPager viewPager
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.badgeView = badgeView;
    this.divider = divider;
    this.indicator = indicator;
    this.tabAllText = tabAllText;
    this.tabPaymentText = tabPaymentText;
    this.tabShipText = tabShipText;
    this.tabReceiveText = tabReceiveText;
    this.tabReviewText = tabReviewText;
    this.tabRefundText = tabRefundText;
    this.indicatorIcon = indicatorIcon;
    this.keywordEdit = keywordEdit;
    this.titleBar = titleBar;
    this.refreshText = refreshText;
    this.viewPager = viewPager;
  }

  /**
   * The argument is marked nullable, so null clears the model.
   */
  public abstract void setViewModel(@Nullable OrderViewModel viewModel);
}
