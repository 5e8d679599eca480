/*
 * Declares the views of an order statistics screen: a list, a pull-to-refresh wrapper and an
 * included title bar binding, plus a bindable OrderStatisticsViewModel. The protected constructor
 * stores them and forwards the root and local field count to ViewDataBinding.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.ui.store.OrderStatisticsViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class OrderStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected OrderStatisticsViewModel viewModel;

  /**
   * This is a nested binding for an included layout, so invalidation, lifecycle owner and rebinds
   * must be forwarded to it.
   */
  @NonNull
  public final AbstractViewBinding titleBar;

  protected OrderStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, AbstractViewBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }
}
