/*
 * Holds the find-path screen's views (three RecyclerViews, an empty-state view, a text view and an
 * included title bar binding) plus the FindPathViewModel slot. ActivityFindPathBinding2 resolves
 * each view and passes it up through the constructor, and its executeBindings then sets their
 * visibility from the view model's loading value.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.ui.mine.orders.path.FindPathViewModel;

public abstract class ActivityFindPathBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView detailsList;

  @NonNull
  public final RecyclerView ordersList;

  @NonNull
  public final RecyclerView copiesList;

  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final AbstractViewBinding titleBar;

  /**
   * Written only through the subclass's setViewModel, which also marks it dirty for the next
   * rebind.
   */
  @Bindable
  protected FindPathViewModel viewModel;

  protected ActivityFindPathBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView detailsList, RecyclerView ordersList, RecyclerView copiesList, View emptyView,
      TextView copyText, AbstractViewBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsList = detailsList;
    this.ordersList = ordersList;
    this.copiesList = copiesList;
    this.emptyView = emptyView;
    this.copyText = copyText;
    this.titleBar = titleBar;
  }
}
