/*
 * Typed handle for a list layout. It exposes the root LinearLayout, an empty-state FrameLayout, a
 * RecyclerView, a SmartRefreshLayout and an included BaseHomeSortBinding held as includedEmpty. It
 * also declares a bindable ListViewModel slot for a subclass to set.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.ui.main.home.ListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ListBinding2 extends ViewDataBinding {
  // views
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final FrameLayout emptyContainer;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  /**
   * includedEmpty is a nested binding rather than a view. Its own views and variables are reached
   * through it, not through this class.
   */
  @NonNull
  public final BaseHomeSortBinding includedEmpty;
  // variables
  @Bindable
  protected ListViewModel viewModel;

  protected ListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, FrameLayout emptyContainer, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, BaseHomeSortBinding includedEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.emptyContainer = emptyContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.includedEmpty = includedEmpty;
  }
}
