/*
 * Declares the base of a data binding for a dialog with cancel and confirm text views, a text
 * input and a title, tied to a bindable CatalogViewModel.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.ui.shop.dialog.CatalogViewModel;

public abstract class CatalogDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected CatalogViewModel mViewModel;

  /**
   * Subclasses pass in the views already found in the inflated layout. cancelTv, confirmTv,
   * inputEt and titleTv are final public fields set once here, so callers can reach them directly
   * for the life of the binding.
   */
  protected CatalogDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, TextView confirmTv, EditText inputEt, FrameLayout ll, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.inputEt = inputEt;
    this.titleTv = titleTv;
  }
}
