/*
 * Binding base for a layout with no exposed views or variables. It only passes its constructor
 * arguments to ViewDataBinding.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityTranslucentBinding extends ViewDataBinding {
  protected ActivityTranslucentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
