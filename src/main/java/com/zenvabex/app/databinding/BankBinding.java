/*
 * Abstract binding for a bank row in which a bindable Bank is shown through an icon ImageView and
 * a name TextView. The subclass constructor supplies both views, which are kept as public final
 * fields.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.model.Bank;

public abstract class BankBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected Bank mBank;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameText;

  protected BankBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView iconView
      , android.widget.TextView nameText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.nameText = nameText;
  }
}
