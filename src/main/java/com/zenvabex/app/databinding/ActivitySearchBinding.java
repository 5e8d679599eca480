/*
 * Abstract binding for the search screen that keeps the query input, its clear button, a
 * pull-to-refresh wrapper around the results list, an included toolbar binding and a bindable
 * SearchViewModel slot.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.ui.search.SearchViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchInput;

  @Bindable
  protected SearchViewModel viewModel;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearButton, EditText searchInput, RecyclerView resultList,
      SmartRefreshLayout refreshLayout, IncludeToolbarBinding includeToolbar,
      FrameLayout page, LinearLayout loadingContainer) {
    // The page parameter is not stored, and contentLayout takes loadingContainer, so code using
    // contentLayout is working with the loading container. The other fields take their same-named
    // parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.contentLayout = loadingContainer;
    this.includeToolbar = includeToolbar;
    this.resultList = resultList;
    this.refreshLayout = refreshLayout;
    this.searchInput = searchInput;
  }
}
