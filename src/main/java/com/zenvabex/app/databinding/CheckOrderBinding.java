/*
 * Collects the views of a check-order dialog (cancel and confirm texts, a reason input and an item
 * list) together with a bindable CheckOrderViewModel. A subclass passes the views to the protected
 * constructor, which stores these four and forwards the root and local field count to
 * ViewDataBinding.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.ui.store.dialog.CheckOrderViewModel;

public abstract class CheckOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final EditText reasonInput;

  @NonNull
  public final RecyclerView itemList;

  @Bindable
  protected CheckOrderViewModel viewModel;

  protected CheckOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelText, TextView confirmText, EditText reasonInput, RecyclerView itemList,
      TextView goodsPrice, TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.reasonInput = reasonInput;
    this.itemList = itemList;
  }
}
