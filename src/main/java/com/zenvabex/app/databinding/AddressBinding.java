/*
 * Gives typed access to the name, phone, detail and default-tag text views of an address layout,
 * plus a bindable Address value. A subclass passes the views to the protected constructor, which
 * forwards the root view and local field count to ViewDataBinding.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.model.Address;

public abstract class AddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView defaultTag;

  @Bindable
  protected Address address;

  protected AddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, View editText, TextView phone, TextView detail, TextView defaultTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.phone = phone;
    this.detail = detail;
    this.defaultTag = defaultTag;
  }
}
