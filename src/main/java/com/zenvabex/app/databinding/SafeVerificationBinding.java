/*
 * Typed handle for a verification layout. It exposes the send-code and submit text views as public
 * final fields and holds a bindable SafeVerificationViewModel slot for a subclass to set. Its
 * constructor receives six views, and the super call registers the root and the observed-field
 * count.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.ui.mine.setting.SafeVerificationViewModel;

public abstract class SafeVerificationBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView sendCodeView;
  @NonNull
  public final TextView submitView;
  // variables
  @Bindable
  protected SafeVerificationViewModel viewModel;

  protected SafeVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View codeLabelView, EditText codeEdit, TextView hintView, TextView sendCodeView,
      TextView submitView, TextView tipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendCodeView = sendCodeView;
    this.submitView = submitView;
  }
}
