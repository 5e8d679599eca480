/*
 * Declares typed handles to a RecyclerView, an ImageView and a TextView plus a bindable
 * BackPayReasonViewModel, all filled by a concrete subclass through the protected constructor.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.ui.mine.orders.dialog.BackPayReasonViewModel;

public abstract class BackPayReasonBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected BackPayReasonViewModel viewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes the subclass's observation slots.
   */
  protected BackPayReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ImageView iconView, TextView titleView, ImageView image1View) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.iconView = iconView;
    this.titleView = titleView;
  }
}
