/*
 * Binding base with no exposed views that carries one bindable Shop.Sku, assigned only through
 * subclass code.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.model.Shop;

public abstract class ShopSkuBindingBase extends ViewDataBinding {
  @Bindable
  protected Shop.Sku sku;

  protected ShopSkuBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
