/*
 * Base binding for a view that takes one bindable sale; it adds no view fields and only forwards
 * its setup to ViewDataBinding.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.model.Sale;

public abstract class SaleBinding extends ViewDataBinding {
  @Bindable
  protected Sale sale;

  protected SaleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
