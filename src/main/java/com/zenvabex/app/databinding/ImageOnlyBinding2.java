/*
 * Holds a single ImageView handle and a bindable String for a concrete subclass to fill through
 * the protected constructor.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Bindable
  protected String text;

  protected ImageOnlyBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
