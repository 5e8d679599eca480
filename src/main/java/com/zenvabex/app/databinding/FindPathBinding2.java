/*
 * Declares the base of a data binding for a list screen with an empty-state text, a RecyclerView
 * and a title. It holds a bindable Path.PathOrder and a bindable FindPathViewModel.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.model.mine.Path;
import com.zenvabex.app.ui.mine.orders.path.FindPathViewModel;

public abstract class FindPathBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected Path.PathOrder mPathOrder;

  @Bindable
  protected FindPathViewModel mViewModel;

  /**
   * Subclasses pass in the views found in the inflated layout. All three are final and set only
   * here, so they stay the same objects for the life of the binding.
   */
  protected FindPathBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyTv, RecyclerView recyclerView, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTv = emptyTv;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
  }
}
