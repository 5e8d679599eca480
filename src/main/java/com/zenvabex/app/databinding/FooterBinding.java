/*
 * Declares the base of a data binding with no bound views or variables; it only forwards its
 * constructor arguments to ViewDataBinding.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FooterBinding extends ViewDataBinding {
  protected FooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
