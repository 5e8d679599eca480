/*
 * Abstract base binding that holds an icon, a counter text and a description input, plus the
 * bindable EditDescriptionViewModel. A concrete subclass supplies the views, and the constructor
 * passes the binding component, root and observer slot count on to ViewDataBinding.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.zenvabex.app.ui.store.EditDescriptionViewModel;

public abstract class EditDescriptionBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView counter;

  @NonNull
  public final EditText descriptionInput;

  @Bindable
  protected EditDescriptionViewModel mViewModel;

  protected EditDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView counter, EditText descriptionInput, FrameLayout delete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.counter = counter;
    this.descriptionInput = descriptionInput;
  }
}
