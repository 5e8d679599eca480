/*
 * Holds the RecyclerView and toolbar binding of the bound layout and a bindable
 * SelectBankViewModel slot; both view arguments are stored as passed, and the rest of the setup is
 * left to ViewDataBinding.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.ui.store.SelectBankViewModel;

public abstract class ActivitySelectBankBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bankRv;

  @NonNull
  public final AbstractViewBinding toolbar;

  @Bindable
  protected SelectBankViewModel viewModel;

  protected ActivitySelectBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bankRv, AbstractViewBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankRv = bankRv;
    this.toolbar = toolbar;
  }
}
