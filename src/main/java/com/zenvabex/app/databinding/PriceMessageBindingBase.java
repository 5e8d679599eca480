/*
 * Declares the price-message screen's message list, refresh layout and included title bar, plus
 * the PriceMessageViewModel slot. ActivityPriceMessageBinding resolves these views and passes them
 * to this constructor, and its setViewModel writes viewModel and passes it to titleBar during
 * binding.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.ui.message.PriceMessageViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class PriceMessageBindingBase extends ViewDataBinding {
  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AbstractViewBinding titleBar;

  /**
   * Set through ActivityPriceMessageBinding.setViewModel, which marks it dirty and requests a
   * rebind.
   */
  @Bindable
  protected PriceMessageViewModel viewModel;

  protected PriceMessageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView messageList, SmartRefreshLayout refreshLayout, AbstractViewBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageList = messageList;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }
}
