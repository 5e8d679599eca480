/*
 * Declares typed handles for a screen around a NestedScrollView, with badge, avatar, name,
 * balance, income, sale and order texts, several icons and frames, plus a bindable StoreViewModel.
 * A concrete subclass passes 28 views to the protected constructor in a fixed order, and the
 * constructor copies 21 of them into public final fields. Callers reach the views only through
 * these fields.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.ui.main.store.StoreViewModel;
import com.zenvabex.app.view.BadgeView;

public abstract class StoreBinding extends ViewDataBinding {
  @NonNull
  public final BadgeView badgeView;

  /**
   * Typed as View and filled from the divider1View argument, so it refers to whatever view the
   * subclass passes in that position.
   */
  @NonNull
  public final View titleBarLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView balanceView;

  @NonNull
  public final TextView incomeView;

  @NonNull
  public final TextView lastIncomeView;

  @NonNull
  public final TextView saleView;

  @NonNull
  public final TextView lastSaleView;

  @NonNull
  public final TextView orderView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final ImageView settingsView;

  @NonNull
  public final FrameLayout frameView;

  @NonNull
  public final ImageView lastOrderIcon;

  @NonNull
  public final ImageView saleIcon;

  @NonNull
  public final ImageView orderIcon;

  @NonNull
  public final FrameLayout incomeFrame;

  @NonNull
  public final FrameLayout orderFrame;

  @NonNull
  public final ImageView unreadIconView;

  @Bindable
  protected StoreViewModel viewModel;

  /**
   * Many arguments share TextView, ImageView or FrameLayout, so a swapped pair compiles silently;
   * argument order is the only thing mapping views to fields.
   */
  protected StoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeView badgeView, View divider1View, TextView titleView, View divider2View,
      ImageView avatarView, TextView nameView, TextView textView1, TextView balanceView,
      TextView incomeView, TextView lastIncomeView, LinearLayout layoutContent, TextView saleView,
      TextView lastSaleView, TextView textView2, TextView orderView, TextView textView3,
      View divider3View, NestedScrollView scrollView, ImageView backgroundView,
      ImageView settingsView, FrameLayout frameView, ImageView lastOrderIcon, ImageView saleIcon,
      ImageView orderIcon, View buttonIncomeView, FrameLayout incomeFrame, FrameLayout orderFrame,
      ImageView unreadIconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
    // The second view argument, not one named after a title bar, is what this field holds.
    this.titleBarLayout = divider1View;
    this.titleView = titleView;
    this.avatarView = avatarView;
    this.nameView = nameView;
    this.balanceView = balanceView;
    this.incomeView = incomeView;
    this.lastIncomeView = lastIncomeView;
    this.saleView = saleView;
    this.lastSaleView = lastSaleView;
    this.orderView = orderView;
    this.scrollView = scrollView;
    this.backgroundView = backgroundView;
    this.settingsView = settingsView;
    this.frameView = frameView;
    this.lastOrderIcon = lastOrderIcon;
    this.saleIcon = saleIcon;
    this.orderIcon = orderIcon;
    this.incomeFrame = incomeFrame;
    this.orderFrame = orderFrame;
    this.unreadIconView = unreadIconView;
  }
}
