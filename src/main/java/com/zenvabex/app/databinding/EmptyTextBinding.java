/*
 * Binding for an empty-state layout tied to a SearchViewModel that exposes its root LinearLayout
 * as rootLayout. setViewModel is abstract, so the concrete subclass supplies how the model is
 * stored.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.ui.search.SearchViewModel;

public abstract class EmptyTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  protected SearchViewModel viewModel;

  protected EmptyTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView emptyIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);
}
