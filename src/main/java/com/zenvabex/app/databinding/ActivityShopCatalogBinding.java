/*
 * Holds the shop-catalog screen's views (back icon, empty layout, shop list, refresh layout and
 * select text) and a CatalogViewModel slot. A concrete subclass resolves the layout's views and
 * hands them to the constructor, which stores the views above in public final fields for screen
 * code.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.ui.shop.CatalogViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityShopCatalogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView shopList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView selectText;

  /**
   * Protected with no setter declared here, so only subclass code assigns it, while screen code
   * reaches the views directly.
   */
  @Bindable
  protected CatalogViewModel viewModel;

  /**
   * Arguments are matched by position. Several share a type (ImageView twice), so swapping them
   * still compiles but wires the wrong view to a field.
   */
  protected ActivityShopCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, LinearLayout emptyLayout, View searchLayout, ImageView imageView,
      RecyclerView shopList, SmartRefreshLayout refreshLayout, TextView selectText,
      ConstraintLayout filterLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.emptyLayout = emptyLayout;
    this.shopList = shopList;
    this.refreshLayout = refreshLayout;
    this.selectText = selectText;
  }
}
