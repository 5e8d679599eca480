/*
 * Declares the service-order history fragment's empty icon, order list and refresh layout, with a
 * ServiceOrdersViewModel slot. A subclass resolves the views and passes them to the constructor,
 * which stores each in a public final field. Because the model field is protected, it is set only
 * through that subclass.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.ui.message.qiyu.ServiceOrdersViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentHistoryOrderServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected ServiceOrdersViewModel viewModel;

  protected FragmentHistoryOrderServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView emptyIcon, RecyclerView orderList,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIcon = emptyIcon;
    this.orderList = orderList;
    this.refreshLayout = refreshLayout;
  }
}
