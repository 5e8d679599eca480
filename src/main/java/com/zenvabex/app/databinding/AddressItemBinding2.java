/*
 * Holds the nine views of a settings address row and the bound Address, for a concrete subclass to
 * fill in. The constructor hands the root and local field count to ViewDataBinding and keeps each
 * view, and setAddress is left to the subclass to store the row's model.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zenvabex.app.model.Address;

/**
 * Binding base of layout item_setting_address (built by AddressItemBindingImpl): its views and variables.
 */
public abstract class AddressItemBinding2 extends ViewDataBinding {
  // views
  @NonNull
  public final TextView addressView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView edit;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView defaultTag;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView phoneView;

  // variables
  @Bindable
  protected Address address;

  /**
   * The subclass must pass the mapped views in exactly this order. Several arguments share a type,
   * such as delete and edit or deleteIcon and editIcon, so a swap would compile and then bind the
   * wrong views.
   */
  protected AddressItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
      , TextView addressView
      , TextView delete
      , ImageView deleteIcon
      , View divider
      , TextView edit
      , ImageView editIcon
      , TextView defaultTag
      , TextView nameView
      , TextView phoneView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressView = addressView;
    this.delete = delete;
    this.deleteIcon = deleteIcon;
    this.divider = divider;
    this.edit = edit;
    this.editIcon = editIcon;
    this.defaultTag = defaultTag;
    this.nameView = nameView;
    this.phoneView = phoneView;
  }

  /**
   * Null is accepted, as marked, for a row with no address bound.
   */
  public abstract void setAddress(@Nullable Address address);
}
