/*
 * Typed handle for an order item layout. It exposes the name text, a nested RecyclerView for the
 * order's entries and the total text. It declares a bindable Order slot for a subclass to render.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.model.Order;

public abstract class OrderItemBinding2 extends ViewDataBinding {
  // views
  @NonNull
  public final TextView nameView;
  @NonNull
  public final RecyclerView itemList;
  @NonNull
  public final TextView totalView;
  // variables
  @Bindable
  protected Order order;

  protected OrderItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View shopInfo, TextView nameView, TextView orderNumView, RecyclerView itemList,
      TextView totalView, TextView statusView, View divider) {
    // Java requires the super call first; it sets up the root and the observed-field count before
    // any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.itemList = itemList;
    this.totalView = totalView;
  }
}
