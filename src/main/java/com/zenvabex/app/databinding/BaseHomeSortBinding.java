/*
 * Holds the views of the home sort bar and two bindable inputs, a sort switch and a ListViewModel.
 * A generated subclass fills the fields through the constructor and implements the setters.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zenvabex.app.ui.main.home.ListViewModel;

/**
 * Binding base of layout widget_main_home_sort (built by HomeSortBinding): its views and variables.
 */
public abstract class BaseHomeSortBinding extends ViewDataBinding {
  // views
  @NonNull
  public final View indicatorThree;

  @NonNull
  public final LinearLayout sortBar;

  @NonNull
  public final TextView sortTextZero;

  @NonNull
  public final TextView sortTextOne;

  @NonNull
  public final TextView sortTextThree;

  @NonNull
  public final TextView sortTextTwo;

  // variables
  @Bindable
  protected Boolean sortEnabled;

  @Bindable
  protected ListViewModel viewModel;

  /**
   * Each view is stored once in a final field. The argument order must match the subclass call,
   * because the four TextView parameters would accept a swap without a compile error.
   */
  protected BaseHomeSortBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View indicatorThree
      , LinearLayout sortBar
      , TextView sortTextZero
      , TextView sortTextOne
      , TextView sortTextThree
      , TextView sortTextTwo
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorThree = indicatorThree;
    this.sortBar = sortBar;
    this.sortTextZero = sortTextZero;
    this.sortTextOne = sortTextOne;
    this.sortTextThree = sortTextThree;
    this.sortTextTwo = sortTextTwo;
  }

  /**
   * The flag is a boxed Boolean, so null can be passed and is distinct from false.
   */
  public abstract void setSortEnabled(@Nullable Boolean sortEnabled);

  public abstract void setViewModel(@Nullable ListViewModel viewModel);
}
