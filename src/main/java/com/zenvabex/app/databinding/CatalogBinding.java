/*
 * Exposes the FrameLayout container of a catalog layout together with a bindable Catalog value.
 * The protected constructor stores the container and forwards the root view and local field count
 * to ViewDataBinding.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.model.Catalog;

public abstract class CatalogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @Bindable
  protected Catalog catalog;

  protected CatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
