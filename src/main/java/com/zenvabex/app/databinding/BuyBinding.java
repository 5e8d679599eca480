/*
 * Abstract binding for a purchase dialog observing BuyViewModel. It holds the product name, stock,
 * price and icon; the count, unit and total texts; an options container; a content layout inside a
 * MaxHeightNestedScrollView; and the close, arrow, tip, hint and footer views. A subclass finds
 * every view and passes them in order. The footer layout, buy text, input layout and split line
 * are received, but no field keeps them.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.ui.shop.dialog.BuyViewModel;
import com.zenvabex.app.view.MaxHeightNestedScrollView;

public abstract class BuyBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected BuyViewModel mViewModel;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final MaxHeightNestedScrollView scrollView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView footerText;

  /**
   * The argument order must match the subclass call exactly. Many neighbouring parameters are
   * TextViews or ImageViews, so a swap still compiles but binds the wrong view to a field.
   */
  protected BuyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView nameText
      , android.widget.TextView stockText
      , android.view.View footerLayout
      , android.widget.TextView buyText
      , android.widget.LinearLayout inputLayout
      , android.widget.TextView countText
      , android.widget.TextView totalText
      , android.widget.TextView unitText
      , android.widget.LinearLayout optionsLayout
      , android.widget.TextView priceText
      , android.widget.ImageView iconView
      , android.widget.ImageView arrowView
      , android.widget.ImageView closeView
      , android.widget.TextView tipText
      , android.widget.TextView hintText
      , android.view.View vSplitLine
      , com.zenvabex.app.view.MaxHeightNestedScrollView scrollView
      , android.widget.LinearLayout contentLayout
      , android.widget.TextView footerText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.stockText = stockText;
    this.countText = countText;
    this.totalText = totalText;
    this.unitText = unitText;
    this.optionsLayout = optionsLayout;
    this.priceText = priceText;
    this.iconView = iconView;
    this.arrowView = arrowView;
    this.closeView = closeView;
    this.tipText = tipText;
    this.hintText = hintText;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.footerText = footerText;
  }
}
