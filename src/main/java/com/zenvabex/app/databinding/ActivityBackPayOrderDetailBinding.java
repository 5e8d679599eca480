/*
 * Declares the back-pay order-detail screen and the BackPayDetailViewModel slot. The screen has
 * status header texts and backgrounds, a back-address block, four RecyclerViews for descriptions,
 * shops and pictures, a bottom action bar and a nested title-bar binding. A concrete binding
 * supplies all thirty objects (twenty-nine views and one binding) through the constructor and
 * implements setViewModel. Screen code then reads the fields directly.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zenvabex.app.ui.mine.orders.ordersdetail.BackPayDetailViewModel;

/**
 * Binding base of layout activity_back_pay_order_detail (built by BackPayDetailBinding): its views and variables.
 */
public abstract class ActivityBackPayOrderDetailBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView backAddressLayout;

  @NonNull
  public final TextView backAddressDescTv;

  @NonNull
  public final TextView backAddressTipsTv;

  @NonNull
  public final TextView backAddressTitleTv;

  /**
   * Typed as a ConstraintLayout despite the Iv suffix, so code that treats it as an ImageView will
   * not compile.
   */
  @NonNull
  public final ConstraintLayout backAddressEditIv;

  @NonNull
  public final RecyclerView backInfoDescRv;

  /**
   * A plain View, so only generic View calls such as visibility and background apply.
   */
  @NonNull
  public final View backTipsLayout;

  @NonNull
  public final TextView totalMoneyTv;

  @NonNull
  public final RecyclerView backPayShopsRv;

  @NonNull
  public final TextView backPayTitleTv;

  @NonNull
  public final TextView topDescTv;

  @NonNull
  public final TextView topTitleTv;

  @NonNull
  public final ImageView bottomBgIv;

  @NonNull
  public final ConstraintLayout bottomConsl;

  @NonNull
  public final TextView changeTv;

  /**
   * cancelLayout, helpLayout, submitLayout and backPayLayout are all TextViews, not layouts, so
   * they take text and click listeners directly.
   */
  @NonNull
  public final TextView cancelLayout;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final ImageView consultHistoryIv;

  @NonNull
  public final TextView helpLayout;

  @NonNull
  public final TextView submitLayout;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView statusTitleTv;

  @NonNull
  public final TextView addressTv;

  /**
   * A nested binding for the included title bar rather than a View; its views and variables are
   * reached through it.
   */
  @NonNull
  public final AbstractViewBinding titleBar;

  @NonNull
  public final ImageView topBgIv;

  /**
   * A RecyclerView despite its Tv suffix. It shows nothing until the screen gives it an adapter
   * and a layout manager.
   */
  @NonNull
  public final RecyclerView shopsTitleTv;

  @NonNull
  public final ConstraintLayout topInfoConsl;

  @NonNull
  public final RecyclerView picsLayout;

  @NonNull
  public final TextView topTipsTv;

  @NonNull
  public final TextView backPayLayout;

  // variables
  @Bindable
  protected BackPayDetailViewModel viewModel;

  /**
   * Thirty arguments follow the three base ones, and the subclass must pass them in this order.
   * Many share the TextView or RecyclerView type, so a swapped pair would compile yet bind the
   * wrong view.
   */
  protected ActivityBackPayOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView backAddressLayout
      , TextView backAddressDescTv
      , TextView backAddressTipsTv
      , TextView backAddressTitleTv
      , ConstraintLayout backAddressEditIv
      , RecyclerView backInfoDescRv
      , View backTipsLayout
      , TextView totalMoneyTv
      , RecyclerView backPayShopsRv
      , TextView backPayTitleTv
      , TextView topDescTv
      , TextView topTitleTv
      , ImageView bottomBgIv
      , ConstraintLayout bottomConsl
      , TextView changeTv
      , TextView cancelLayout
      , TextView tipsTv
      , ImageView consultHistoryIv
      , TextView helpLayout
      , TextView submitLayout
      , TextView statusTv
      , TextView statusTitleTv
      , TextView addressTv
      , AbstractViewBinding titleBar
      , ImageView topBgIv
      , RecyclerView shopsTitleTv
      , ConstraintLayout topInfoConsl
      , RecyclerView picsLayout
      , TextView topTipsTv
      , TextView backPayLayout
      ) {
    // _localFieldCount is the number of observable slots the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.backAddressLayout = backAddressLayout;
    this.backAddressDescTv = backAddressDescTv;
    this.backAddressTipsTv = backAddressTipsTv;
    this.backAddressTitleTv = backAddressTitleTv;
    this.backAddressEditIv = backAddressEditIv;
    this.backInfoDescRv = backInfoDescRv;
    this.backTipsLayout = backTipsLayout;
    this.totalMoneyTv = totalMoneyTv;
    this.backPayShopsRv = backPayShopsRv;
    this.backPayTitleTv = backPayTitleTv;
    this.topDescTv = topDescTv;
    this.topTitleTv = topTitleTv;
    this.bottomBgIv = bottomBgIv;
    this.bottomConsl = bottomConsl;
    this.changeTv = changeTv;
    this.cancelLayout = cancelLayout;
    this.tipsTv = tipsTv;
    this.consultHistoryIv = consultHistoryIv;
    this.helpLayout = helpLayout;
    this.submitLayout = submitLayout;
    this.statusTv = statusTv;
    this.statusTitleTv = statusTitleTv;
    this.addressTv = addressTv;
    this.titleBar = titleBar;
    this.topBgIv = topBgIv;
    this.shopsTitleTv = shopsTitleTv;
    this.topInfoConsl = topInfoConsl;
    this.picsLayout = picsLayout;
    this.topTipsTv = topTipsTv;
    this.backPayLayout = backPayLayout;
  }

  /**
   * The argument is marked nullable, so the screen may clear the model by passing null.
   */
  public abstract void setViewModel(@Nullable BackPayDetailViewModel viewModel);
}
