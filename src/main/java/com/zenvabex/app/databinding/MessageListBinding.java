/*
 * Abstract base binding that keeps a RecyclerView, a SmartRefreshLayout and a nested
 * AbstractViewBinding used as the toolbar, plus the bindable PathMessageViewModel, for a concrete
 * subclass to bind.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.ui.message.PathMessageViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MessageListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AbstractViewBinding toolbar;

  @Bindable
  protected PathMessageViewModel mViewModel;

  protected MessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      AbstractViewBinding toolbar) {
    // The superclass receives the binding component, root and observer slot count; the three views
    // are then stored in final fields for the lifetime of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }
}
