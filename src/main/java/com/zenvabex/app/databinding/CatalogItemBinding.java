/*
 * Item binding that carries a Catalog and a HomeViewModel and exposes a FrameLayout container. No
 * setter for catalog is declared here, while setViewModel is abstract, so each subclass decides
 * how the model is stored and bound.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.model.Catalog;
import com.zenvabex.app.ui.main.home.HomeViewModel;

public abstract class CatalogItemBinding extends ViewDataBinding {
  @Bindable
  protected Catalog catalog;

  @Bindable
  protected HomeViewModel viewModel;

  @NonNull
  public final FrameLayout container;

  protected CatalogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}
