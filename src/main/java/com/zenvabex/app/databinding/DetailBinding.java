/*
 * Abstract detail binding with no view fields, only a DetailViewModel slot and a Shop.Sku slot.
 * Subclasses must implement setViewModel.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.model.Shop;
import com.zenvabex.app.ui.shop.DetailViewModel;

public abstract class DetailBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected DetailViewModel viewModel;
  @Bindable
  protected Shop.Sku sku;

  protected DetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  /**
   * Only the view model has an abstract setter here; this type declares no setter for the sku
   * slot.
   */
  public abstract void setViewModel(@Nullable DetailViewModel viewModel);
}
