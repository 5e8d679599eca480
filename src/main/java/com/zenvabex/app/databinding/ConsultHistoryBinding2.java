/*
 * Holds the name, time and status text views of a consult history item. It also declares two
 * bindable slots, a Consult.ConsultInfo record and the ConsultHistoryViewModel, for a concrete
 * subclass to set and render into those views.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.model.mine.Consult;
import com.zenvabex.app.ui.mine.orders.consult.ConsultHistoryViewModel;

public abstract class ConsultHistoryBinding2 extends ViewDataBinding {
  // views
  @NonNull
  public final TextView nameView;
  @NonNull
  public final TextView timeView;
  @NonNull
  public final TextView statusView;
  // variables
  @Bindable
  protected Consult.ConsultInfo consultInfo;
  @Bindable
  protected ConsultHistoryViewModel viewModel;

  protected ConsultHistoryBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, TextView timeView, TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.timeView = timeView;
    this.statusView = statusView;
  }
}
