/*
 * Base binding for the shop license layout. It exposes only the included title bar as an
 * AbstractViewBinding and holds a bindable ShopLicenseViewModel slot for a subclass to set.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.ui.shop.ShopLicenseViewModel;

public abstract class ShopLicenseBinding extends ViewDataBinding {
  // views
  @NonNull
  public final AbstractViewBinding titleBar;
  // variables
  @Bindable
  protected ShopLicenseViewModel viewModel;

  protected ShopLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AbstractViewBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }
}
