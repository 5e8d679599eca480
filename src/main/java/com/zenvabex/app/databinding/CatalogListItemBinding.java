/*
 * Holds the views of one catalog list row for data binding: a title, a divider, an item container,
 * an icon, a swipe menu and a delete label. It also carries the bindable catalog and view model
 * that a concrete subclass binds into those views. The constructor passes the binding component,
 * root view and local field count to ViewDataBinding, then keeps the view references for callers.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.model.Catalog;
import com.zenvabex.app.ui.shop.CatalogListViewModel;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public abstract class CatalogListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ImageView catalogIcon;

  @NonNull
  public final EasySwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView deleteText;

  @Bindable
  protected Catalog catalog;

  @Bindable
  protected CatalogListViewModel viewModel;

  protected CatalogListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, View divider, LinearLayout itemContainer, ImageView catalogIcon,
      EasySwipeMenuLayout swipeMenu, TextView deleteText, FrameLayout emptyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.divider = divider;
    this.itemContainer = itemContainer;
    this.catalogIcon = catalogIcon;
    this.swipeMenu = swipeMenu;
    this.deleteText = deleteText;
  }

  /**
   * Abstract, so the concrete subclass decides how the view model reaches the row's views; the
   * annotation allows a null argument.
   */
  public abstract void setViewModel(@Nullable CatalogListViewModel viewModel);
}
