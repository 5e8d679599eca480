/*
 * Holds the six text views of the add-bank dialog and the bound AddBankViewModel, for a concrete
 * subclass to fill in. The constructor passes the root and local field count up to ViewDataBinding
 * and keeps each view, and setViewModel is left to the subclass.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zenvabex.app.ui.store.dialog.AddBankViewModel;

/**
 * Binding base of layout dialog_store_add_bank (built by AddBankBinding): the card details to
 * confirm and the two buttons.
 */
public abstract class AddBankBindingBase extends ViewDataBinding {
  // views
  @NonNull
  public final TextView accountTv;

  @NonNull
  public final TextView bankTv;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneTv;

  // variables
  @Bindable
  protected AddBankViewModel viewModel;

  /**
   * Views arrive already resolved from the inflated layout. All six share one type, so swapping
   * two arguments would still compile but bind the wrong views.
   */
  protected AddBankBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , TextView accountTv
      , TextView bankTv
      , TextView cancelButton
      , TextView confirmButton
      , TextView nameTv
      , TextView phoneTv
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountTv = accountTv;
    this.bankTv = bankTv;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
  }

  /**
   * Null is accepted, as marked, and leaves the dialog with no model.
   */
  public abstract void setViewModel(@Nullable AddBankViewModel viewModel);
}
