/*
 * Declares the views of an asset message screen: a list, a pull-to-refresh wrapper and an included
 * title bar binding, plus a bindable view model. AssetMessageTitleBinding extends it and passes
 * these views in from its mapped bindings array.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.ui.message.AssetMessageViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class AssetMessageBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected AssetMessageViewModel viewModel;

  /**
   * This is a nested binding for an included layout, not a plain view, so a subclass must forward
   * invalidation, lifecycle owner and rebinds to it.
   */
  @NonNull
  public final AbstractViewBinding titleBar;

  protected AssetMessageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, AbstractViewBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }
}
