/*
 * Declares the view handles of the order detail screen and its single bindable
 * OrderDetailViewModel. The constructor receives thirty-nine handles and stores each once in a
 * final field. They cover the address block, merchant header, order number, time and remark rows,
 * totals, the product RecyclerView and the action texts. Setting the model through the abstract
 * setViewModel is how a concrete subclass gets the data it binds into these views.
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
import com.zenvabex.app.ui.mine.orders.ordersdetail.OrderDetailViewModel;

/**
 * Binding base of layout activity_order_detail (built by OrderDetailBindingImpl): its views and variables.
 */
public abstract class OrderDetailBinding2 extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView merchantIv;

  @NonNull
  public final ImageView addressBgIv;

  @NonNull
  public final TextView addressDescTv;

  @NonNull
  public final ImageView addressLineIv;

  @NonNull
  public final TextView addressNameTv;

  @NonNull
  public final TextView addressPhoneTv;

  @NonNull
  public final TextView merchantTv;

  /**
   * backBatchBtn, actionTv, goPayTv and the other action items are typed as TextView, so any click
   * handling is attached to the TextView itself.
   */
  @NonNull
  public final TextView backBatchBtn;

  @NonNull
  public final ImageView bottomBgIv;

  @NonNull
  public final TextView actionTv;

  @NonNull
  public final TextView cancelSoldOrderTv;

  @NonNull
  public final TextView codeTitleTv;

  /**
   * codeConsl, soldServiceConsl and totalConsl are ConstraintLayout containers, so changing the
   * visibility of one handle affects its whole section of children.
   */
  @NonNull
  public final ConstraintLayout codeConsl;

  @NonNull
  public final TextView confirmShopsOrderTv;

  @NonNull
  public final TextView copyOrderNoTv;

  @NonNull
  public final TextView deleteOrderTv;

  /**
   * emptyViewIv is a separate ImageView handle, and nothing in this class ties its visibility to
   * the product list.
   */
  @NonNull
  public final ImageView emptyViewIv;

  @NonNull
  public final TextView findPathTv;

  @NonNull
  public final TextView goPayTv;

  @NonNull
  public final ConstraintLayout soldServiceConsl;

  /**
   * orderDescBgIv is typed as a ConstraintLayout, not an ImageView.
   */
  @NonNull
  public final ConstraintLayout orderDescBgIv;

  @NonNull
  public final TextView payStateTv;

  @NonNull
  public final ImageView orderDetailStateIv;

  @NonNull
  public final TextView orderDetailStateTv;

  @NonNull
  public final TextView orderNumKeyTv;

  @NonNull
  public final TextView orderNumTv;

  @NonNull
  public final TextView orderRemarkKeyTv;

  @NonNull
  public final TextView orderRemarkTv;

  @NonNull
  public final TextView orderTimeKeyTv;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final TextView remindSendTv;

  @NonNull
  public final TextView totalExpressTv;

  /**
   * The product list is a RecyclerView, and this class sets no adapter on it, so its rows come
   * from whoever configures the list.
   */
  @NonNull
  public final RecyclerView shopsOrderDetailRv;

  /**
   * titleBar is the only handle typed as AbstractViewBinding rather than a View subclass, so code
   * using it works with that type's members, not View methods.
   */
  @NonNull
  public final AbstractViewBinding titleBar;

  @NonNull
  public final ImageView topBgIv;

  @NonNull
  public final ConstraintLayout totalConsl;

  @NonNull
  public final TextView totalCountTv;

  @NonNull
  public final TextView totalMoneyTv;

  @NonNull
  public final TextView realPayTv;

  // variables
  @Bindable
  protected OrderDetailViewModel viewModel;

  /**
   * The argument list is long and contains runs of the same type, such as consecutive TextViews. A
   * swap would compile but bind the wrong view, so callers must keep this exact order.
   */
  protected OrderDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView merchantIv
      , ImageView addressBgIv
      , TextView addressDescTv
      , ImageView addressLineIv
      , TextView addressNameTv
      , TextView addressPhoneTv
      , TextView merchantTv
      , TextView backBatchBtn
      , ImageView bottomBgIv
      , TextView actionTv
      , TextView cancelSoldOrderTv
      , TextView codeTitleTv
      , ConstraintLayout codeConsl
      , TextView confirmShopsOrderTv
      , TextView copyOrderNoTv
      , TextView deleteOrderTv
      , ImageView emptyViewIv
      , TextView findPathTv
      , TextView goPayTv
      , ConstraintLayout soldServiceConsl
      , ConstraintLayout orderDescBgIv
      , TextView payStateTv
      , ImageView orderDetailStateIv
      , TextView orderDetailStateTv
      , TextView orderNumKeyTv
      , TextView orderNumTv
      , TextView orderRemarkKeyTv
      , TextView orderRemarkTv
      , TextView orderTimeKeyTv
      , TextView orderTimeTv
      , TextView remindSendTv
      , TextView totalExpressTv
      , RecyclerView shopsOrderDetailRv
      , AbstractViewBinding titleBar
      , ImageView topBgIv
      , ConstraintLayout totalConsl
      , TextView totalCountTv
      , TextView totalMoneyTv
      , TextView realPayTv
      ) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will watch;
    // this class registers none itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.merchantIv = merchantIv;
    this.addressBgIv = addressBgIv;
    this.addressDescTv = addressDescTv;
    this.addressLineIv = addressLineIv;
    this.addressNameTv = addressNameTv;
    this.addressPhoneTv = addressPhoneTv;
    this.merchantTv = merchantTv;
    this.backBatchBtn = backBatchBtn;
    this.bottomBgIv = bottomBgIv;
    this.actionTv = actionTv;
    this.cancelSoldOrderTv = cancelSoldOrderTv;
    this.codeTitleTv = codeTitleTv;
    this.codeConsl = codeConsl;
    this.confirmShopsOrderTv = confirmShopsOrderTv;
    this.copyOrderNoTv = copyOrderNoTv;
    this.deleteOrderTv = deleteOrderTv;
    this.emptyViewIv = emptyViewIv;
    this.findPathTv = findPathTv;
    this.goPayTv = goPayTv;
    this.soldServiceConsl = soldServiceConsl;
    this.orderDescBgIv = orderDescBgIv;
    this.payStateTv = payStateTv;
    this.orderDetailStateIv = orderDetailStateIv;
    this.orderDetailStateTv = orderDetailStateTv;
    this.orderNumKeyTv = orderNumKeyTv;
    this.orderNumTv = orderNumTv;
    this.orderRemarkKeyTv = orderRemarkKeyTv;
    this.orderRemarkTv = orderRemarkTv;
    this.orderTimeKeyTv = orderTimeKeyTv;
    this.orderTimeTv = orderTimeTv;
    this.remindSendTv = remindSendTv;
    this.totalExpressTv = totalExpressTv;
    this.shopsOrderDetailRv = shopsOrderDetailRv;
    this.titleBar = titleBar;
    this.topBgIv = topBgIv;
    this.totalConsl = totalConsl;
    this.totalCountTv = totalCountTv;
    this.totalMoneyTv = totalMoneyTv;
    this.realPayTv = realPayTv;
  }

  /**
   * viewModel is protected, so a subclass can read it directly. The annotation allows null,
   * leaving no model to read.
   */
  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);
}
