/*
 * Minimal base binding that declares no views and no variables. It only passes the binding
 * component, the root view and the observed-field count to ViewDataBinding.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NoVariableBinding extends ViewDataBinding {
  protected NoVariableBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
