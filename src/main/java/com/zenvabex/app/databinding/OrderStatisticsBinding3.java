/*
 * Declares typed handles to a TextView and a FrameLayout plus a bindable OrderStatisticsViewModel,
 * for a concrete subclass to fill through the protected constructor.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.ui.store.OrderStatisticsViewModel;

public abstract class OrderStatisticsBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView valueView;

  @NonNull
  public final FrameLayout frameView;

  @Bindable
  protected OrderStatisticsViewModel viewModel;

  /**
   * Views are matched by position; several arguments are TextView, so passing them out of order
   * still compiles.
   */
  protected OrderStatisticsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView valueView, View dividerView, TextView labelView, FrameLayout frameView,
      TextView textView, TextView unitView, TextView priceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueView = valueView;
    this.frameView = frameView;
  }
}
