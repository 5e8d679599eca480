/*
 * Abstract binding for a phone-binding form observing BindPhoneViewModel, with a phone EditText, a
 * send-code TextView, a code EditText and an included toolbar binding. The two LinearLayout
 * containers are passed to the constructor, but only the inner views and the toolbar are kept in
 * fields.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.ui.login.BindPhoneViewModel;

public abstract class BindPhoneBinding2 extends ViewDataBinding {
  // variables
  @Bindable
  protected BindPhoneViewModel mViewModel;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView sendCodeText;

  @NonNull
  public final EditText codeEdit;

  /**
   * Exposed so callers configure the toolbar through its own binding.
   */
  @NonNull
  public final BaseViewModelBinding toolbar;

  protected BindPhoneBinding2(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout inputLayout
      , android.widget.EditText phoneEdit
      , android.widget.TextView sendCodeText
      , android.widget.LinearLayout inputLayout2
      , android.widget.EditText codeEdit
      , com.zenvabex.app.databinding.BaseViewModelBinding toolbar
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneEdit = phoneEdit;
    this.sendCodeText = sendCodeText;
    this.codeEdit = codeEdit;
    this.toolbar = toolbar;
  }
}
