/*
 * Abstract data-binding base for a layout with an image, a title text and a constraint root that
 * observes one AbstractViewModel. A subclass constructor passes in the views it located. Only the
 * image, title and root are kept, in public final fields that callers read directly.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.base.AbstractViewModel;

public abstract class AbstractViewBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected AbstractViewModel mViewModel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  protected AbstractViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imageView
      , android.view.View vSplitLine
      , android.widget.TextView titleText
      , androidx.constraintlayout.widget.ConstraintLayout rootLayout
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
  }
  /**
   * Subclasses decide how a null or non-null model is stored and bound.
   */
  public abstract void setViewModel(@Nullable AbstractViewModel viewModel);
}
