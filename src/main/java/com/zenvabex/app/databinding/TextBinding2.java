/*
 * Abstract base binding with no view references, only a bindable String mText for a concrete
 * subclass to use.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class TextBinding2 extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected String mText;

  protected TextBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
