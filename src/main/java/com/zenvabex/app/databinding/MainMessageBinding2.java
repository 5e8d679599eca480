/*
 * Declares the views of a main message screen (a message list, a content ConstraintLayout and a
 * divider) plus a bindable MainMessageViewModel. The protected constructor stores these three
 * views and forwards the root and local field count to ViewDataBinding.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.ui.main.message.MainMessageViewModel;

public abstract class MainMessageBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  @Bindable
  protected MainMessageViewModel viewModel;

  /**
   * Several parameters are TextViews or Views, so a subclass must keep this exact order or views
   * get crossed without a compile error.
   */
  protected MainMessageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView messageList, ConstraintLayout contentLayout, TextView contentText, TextView systemTitle,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageList = messageList;
    this.contentLayout = contentLayout;
    this.divider = divider;
  }
}
