/*
 * Declares the store-message screen's refresh layout, message list and included title bar binding,
 * along with a StoreMessageViewModel slot. A subclass resolves the views and passes them to the
 * constructor, which keeps them in public final fields.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.ui.message.StoreMessageViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityStoreMessageBindingBase extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final AbstractViewBinding titleBar;

  /**
   * Protected, so the model is assigned only through subclass code.
   */
  @Bindable
  protected StoreMessageViewModel viewModel;

  protected ActivityStoreMessageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView messageList, AbstractViewBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.messageList = messageList;
    this.titleBar = titleBar;
  }
}
