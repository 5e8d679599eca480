/*
 * Declares the base of a data binding for a dialog that shows a code with cancel and confirm text
 * views, tied to a bindable SafeCheckViewModel.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.ui.store.dialog.SafeCheckViewModel;

public abstract class SafeCheckDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView confirmTv;

  @Bindable
  protected SafeCheckViewModel mViewModel;

  /**
   * Subclasses pass in the views found in the inflated layout. The cancel, code and confirm text
   * views are exposed as final public fields set once here.
   */
  protected SafeCheckDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, TextView codeTv, View codeWrapper, TextView confirmTv, FrameLayout ll,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.codeTv = codeTv;
    this.confirmTv = confirmTv;
  }
}
