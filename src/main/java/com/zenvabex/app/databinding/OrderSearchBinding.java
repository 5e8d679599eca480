/*
 * Typed handle for the order search layout. It exposes the back icon, the EditText query input,
 * the result RecyclerView, a SmartRefreshLayout and the search button text. It declares a bindable
 * OrderSearchViewModel slot for a subclass to set.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.ui.store.OrderSearchViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class OrderSearchBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView backIcon;
  @NonNull
  public final EditText searchInput;
  @NonNull
  public final RecyclerView orderList;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final TextView searchButton;
  // variables
  @Bindable
  protected OrderSearchViewModel viewModel;

  protected OrderSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, View emptyContainer, EditText searchInput, RecyclerView orderList,
      SmartRefreshLayout refreshLayout, TextView searchButton, ConstraintLayout searchLayout,
      LinearLayout buttonLayout) {
    // Every public view field is final and @NonNull, so each one is assigned exactly once, here,
    // from the views passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.searchInput = searchInput;
    this.orderList = orderList;
    this.refreshLayout = refreshLayout;
    this.searchButton = searchButton;
  }
}
