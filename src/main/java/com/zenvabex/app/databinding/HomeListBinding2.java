/*
 * Holds the home list screen's views for data binding: the root linear layout, a nested sort title
 * bar binding and the recycler view. It also carries the bindable list view model that a concrete
 * subclass binds. The constructor hands the binding component, root and local field count to
 * ViewDataBinding and keeps the three references.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.ui.main.home.ListViewModel;

public abstract class HomeListBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final BaseHomeSortBinding titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ListViewModel viewModel;

  protected HomeListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, BaseHomeSortBinding titleBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
  }
}
