/*
 * Declares the views of a shop order screen: order info with number and status, address and SKU
 * sections, price, a remark input, a total, a SKU list, a submit text and an included title bar
 * binding. It also holds a bindable OrderViewModel. A subclass passes every view to the protected
 * constructor, which keeps eleven plain views and the title bar as public final fields. The root
 * view and local field count go to ViewDataBinding.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.ui.shop.OrderViewModel;

public abstract class ShopOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout orderInfo;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView status;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final ConstraintLayout skuLayout;

  @NonNull
  public final TextView price;

  @NonNull
  public final EditText remark;

  @NonNull
  public final TextView total;

  @NonNull
  public final RecyclerView skuList;

  @NonNull
  public final TextView submitText;

  @Bindable
  protected OrderViewModel viewModel;

  /**
   * This is a nested binding for an included layout rather than a view, so invalidation, lifecycle
   * owner and rebinds must be forwarded to it.
   */
  @NonNull
  public final AbstractViewBinding titleBar;

  /**
   * Many parameters share a type (TextView, View, ConstraintLayout), so a subclass must pass its
   * mapped views in exactly this order. A swap compiles but wires the wrong view, for example
   * orderNo and status.
   */
  protected ShopOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ConstraintLayout orderInfo, TextView orderNo,
      FrameLayout addressEl, TextView nameText, TextView status, ImageView arrow,
      LinearLayout address, View addressTopShodow, View skuTopShadow, View skuBottomShadow,
      View orderInfoShadow, ConstraintLayout addressLayout, TextView addressText, TextView phoneText,
      ConstraintLayout skuLayout, TextView price, EditText remark, TextView total,
      RecyclerView skuList, TextView submitText, AbstractViewBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.orderInfo = orderInfo;
    this.orderNo = orderNo;
    this.status = status;
    this.addressLayout = addressLayout;
    this.skuLayout = skuLayout;
    this.price = price;
    this.remark = remark;
    this.total = total;
    this.skuList = skuList;
    this.submitText = submitText;
    this.titleBar = titleBar;
  }
}
