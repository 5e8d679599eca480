/*
 * Holds the views of the post guide dialog, including a layout Guideline, and its bindable
 * PostGuideViewModel stored as mViewModel. A generated subclass passes fifteen objects to the
 * constructor and implements setViewModel.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zenvabex.app.ui.shop.dialog.PostGuideViewModel;

/**
 * Binding base of layout dialog_shop_post_guide (built by PostGuideBinding): its views and variables.
 */
public abstract class DialogShopPostGuideBinding extends ViewDataBinding {
  // views
  @NonNull
  public final FrameLayout positiveFrame;

  @NonNull
  public final FrameLayout negativeFrame;

  /**
   * Seven ImageViews follow in the field list and differ only by name, so the constructor order is
   * what keeps each one in its field.
   */
  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView positiveArrow;

  @NonNull
  public final ImageView negativeArrow;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing. It is held here like the visible
   * views, and changing its position moves the views constrained to it.
   */
  @NonNull
  public final Guideline centerGuideLine;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final ImageView positiveIcon;

  @NonNull
  public final ImageView negativeIcon;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceBox;

  @NonNull
  public final TextView priceLabel1;

  @NonNull
  public final TextView priceLabel2;

  @NonNull
  public final TextView profit;

  // variables
  @Bindable
  protected PostGuideViewModel mViewModel;

  /**
   * Fifteen positional parameters of five types; a swapped pair of the same type compiles and
   * stores the wrong view.
   */
  protected DialogShopPostGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout positiveFrame
      , FrameLayout negativeFrame
      , ImageView arrow1
      , ImageView positiveArrow
      , ImageView negativeArrow
      , Guideline centerGuideLine
      , ImageView editIcon
      , ImageView line1
      , ImageView positiveIcon
      , ImageView negativeIcon
      , TextView price
      , LinearLayout priceBox
      , TextView priceLabel1
      , TextView priceLabel2
      , TextView profit
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveFrame = positiveFrame;
    this.negativeFrame = negativeFrame;
    this.arrow1 = arrow1;
    this.positiveArrow = positiveArrow;
    this.negativeArrow = negativeArrow;
    this.centerGuideLine = centerGuideLine;
    this.editIcon = editIcon;
    this.line1 = line1;
    this.positiveIcon = positiveIcon;
    this.negativeIcon = negativeIcon;
    this.price = price;
    this.priceBox = priceBox;
    this.priceLabel1 = priceLabel1;
    this.priceLabel2 = priceLabel2;
    this.profit = profit;
  }

  /**
   * The field this sets is mViewModel, not viewModel; null is accepted.
   */
  public abstract void setViewModel(@Nullable PostGuideViewModel viewModel);
}
