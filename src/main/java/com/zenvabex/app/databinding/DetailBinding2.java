/*
 * A binding base for a detail screen that keeps no views and makes subclasses implement
 * setViewModel for a DetailViewModel, which may be null.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.ui.shop.DetailViewModel;

public abstract class DetailBinding2 extends ViewDataBinding {
  protected DetailBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DetailViewModel viewModel);
}
