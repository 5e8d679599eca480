/*
 * Abstract base binding around one PinchImageView and a bindable AbstractViewModel.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.view.PinchImageView;

public abstract class PinchImageBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final PinchImageView imageView;

  @Bindable
  protected AbstractViewModel mViewModel;

  protected PinchImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PinchImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setViewModel(@Nullable AbstractViewModel viewModel);
}
