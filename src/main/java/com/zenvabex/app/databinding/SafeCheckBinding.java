/*
 * Typed handle for a safety check form. It exposes the phone and password EditTexts, a send-code
 * text, a tip text and an included BaseViewModelBinding as includedBar. It declares a bindable
 * SafeCheckViewModel slot for a subclass to set.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.ui.setting.SafeCheckViewModel;

public abstract class SafeCheckBinding extends ViewDataBinding {
  // views
  @NonNull
  public final EditText passwordInput;
  @NonNull
  public final TextView sendCodeView;
  @NonNull
  public final TextView tipView;
  @NonNull
  public final EditText phoneInput;
  /**
   * includedBar is a nested binding, so its views and variables are reached through it, not
   * through this class.
   */
  @NonNull
  public final BaseViewModelBinding includedBar;
  // variables
  @Bindable
  protected SafeCheckViewModel viewModel;

  protected SafeCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout passwordLayout, EditText passwordInput, TextView sendCodeView, TextView tipView,
      LinearLayout phoneLayout, EditText phoneInput, BaseViewModelBinding includedBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordInput = passwordInput;
    this.sendCodeView = sendCodeView;
    this.tipView = tipView;
    this.phoneInput = phoneInput;
    this.includedBar = includedBar;
  }
}
