/*
 * Abstract base binding for a form with a title label, an icon, a note text, a container, an
 * amount input and a nested footer binding, plus the bindable WithdrawViewModel.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.zenvabex.app.ui.store.WithdrawViewModel;

public abstract class WithdrawBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView noteView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final AbstractViewBinding footer;

  @Bindable
  protected WithdrawViewModel mViewModel;

  protected WithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleLabel, ImageView iconView, TextView noteView, LinearLayout container,
      EditText amountInput, AbstractViewBinding footer) {
    // ViewDataBinding receives the binding component, root and observer slot count; the six views
    // are kept in final public fields, so callers can reach them directly, for example to read
    // amountInput.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLabel = titleLabel;
    this.iconView = iconView;
    this.noteView = noteView;
    this.container = container;
    this.amountInput = amountInput;
    this.footer = footer;
  }
}
