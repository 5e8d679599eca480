/*
 * Declares typed handles to an ImageView, a TextView and the root ConstraintLayout plus a bindable
 * AbstractViewModel, which a concrete subclass fills through the protected constructor.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.base.AbstractViewModel;

public abstract class BaseViewModelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @Bindable
  protected AbstractViewModel viewModel;

  /**
   * View arguments are matched to fields by position, so a subclass must pass them in this order.
   */
  protected BaseViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, View dividerView, TextView textView, ConstraintLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
    this.layoutRoot = layoutRoot;
  }

  /**
   * Each concrete binding supplies the storage and rebind; null is permitted, so a model can be
   * cleared.
   */
  public abstract void setViewModel(@Nullable AbstractViewModel viewModel);
}
