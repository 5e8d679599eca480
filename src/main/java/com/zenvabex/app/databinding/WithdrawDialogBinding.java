/*
 * Holds the views of the withdraw dialog as public final fields, together with the
 * WithdrawViewModel it shows. A subclass maps the layout's views, passes each one to the protected
 * constructor and implements setViewModel. The fields are assigned once in the constructor, so
 * callers can use them right after construction without any view lookups.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zenvabex.app.ui.store.dialog.WithdrawViewModel;

/**
 * Binding base of layout dialog_store_withdraw (built by WithdrawDialogBinding2): its views and variables.
 */
public abstract class WithdrawDialogBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final TextView accountLabel;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView bankAccountText;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView factualAmountText;

  @NonNull
  public final TextView factualAmountLabel;

  @NonNull
  public final TextView serviceChargeText;

  @NonNull
  public final TextView serviceChargeLabel;

  @NonNull
  public final TextView title;

  // variables
  @Bindable
  protected WithdrawViewModel viewModel;

  /**
   * Takes the views in the order the subclass lists them. Since most share the TextView type,
   * passing them out of order would silently put labels and values on the wrong views.
   * _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected WithdrawDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView bankNameText
      , TextView accountLabel
      , TextView balanceText
      , TextView bankAccountText
      , TextView cancelButton
      , TextView submitButton
      , View divider
      , View divider2
      , TextView factualAmountText
      , TextView factualAmountLabel
      , TextView serviceChargeText
      , TextView serviceChargeLabel
      , TextView title
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankNameText = bankNameText;
    this.accountLabel = accountLabel;
    this.balanceText = balanceText;
    this.bankAccountText = bankAccountText;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
    this.divider = divider;
    this.divider2 = divider2;
    this.factualAmountText = factualAmountText;
    this.factualAmountLabel = factualAmountLabel;
    this.serviceChargeText = serviceChargeText;
    this.serviceChargeLabel = serviceChargeLabel;
    this.title = title;
  }

  /**
   * The viewModel field is protected and has no setter here, so this abstract method is the only
   * public way to change it.
   */
  public abstract void setViewModel(@Nullable WithdrawViewModel viewModel);
}
