/*
 * Holds the views of a search sort bar and a SearchViewModel variable. A concrete subclass passes
 * in the views it located and implements setViewModel.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zenvabex.app.ui.search.SearchViewModel;

/**
 * Binding base of layout widget_search_result_sort (built by SearchSortBinding): its views and variables.
 */
public abstract class IncludeToolbarBinding extends ViewDataBinding {
  // views
  @NonNull
  public final View sortPriceIndicator;

  @NonNull
  public final LinearLayout sortBar;

  @NonNull
  public final TextView sortDefaultText;

  @NonNull
  public final TextView sortSalesText;

  @NonNull
  public final TextView sortPriceText;

  @NonNull
  public final TextView sortRatingText;

  // variables
  @Bindable
  protected SearchViewModel viewModel;

  /**
   * Each view argument is stored once in its same-named final field. Several arguments share the
   * TextView type, so a caller that swapped them would still compile.
   */
  protected IncludeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View sortPriceIndicator
      , LinearLayout sortBar
      , TextView sortDefaultText
      , TextView sortSalesText
      , TextView sortPriceText
      , TextView sortRatingText
      ) {
    // _localFieldCount sizes the observer slots that the base class keeps for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.sortPriceIndicator = sortPriceIndicator;
    this.sortBar = sortBar;
    this.sortDefaultText = sortDefaultText;
    this.sortSalesText = sortSalesText;
    this.sortPriceText = sortPriceText;
    this.sortRatingText = sortRatingText;
  }

  /**
   * This is the only entry point for the variable; the implementing class decides how the sort
   * views react to it.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);
}
