/*
 * Abstract binding for a balance screen with two summary texts, a RecyclerView inside a
 * SmartRefreshLayout, and an included toolbar whose own binding is exposed as AbstractViewBinding.
 * A subclass locates the views and passes them up. The two split-line views are received but no
 * field keeps them.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.ui.store.BalanceViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BalanceBinding2 extends ViewDataBinding {
  // variables
  @Bindable
  protected BalanceViewModel mViewModel;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The included toolbar's binding, so its image, title and model are reached through it rather
   * than by looking up views.
   */
  @NonNull
  public final AbstractViewBinding toolbar;

  protected BalanceBinding2(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView totalText
      , android.widget.TextView countText
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
      , android.view.View vSplitLine
      , com.zenvabex.app.databinding.AbstractViewBinding toolbar
      , android.view.View vSplitLine2
      ) {
    // The argument order must match the subclass call, since adjacent TextView and View parameters
    // compile even when swapped.
    super(_bindingComponent, _root, _localFieldCount);
    this.totalText = totalText;
    this.countText = countText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }
}
