/*
 * Declares the views of a login layout (logo, phone and password rows with their inputs, a code
 * input, and the agreement and register texts) plus a bindable LoginViewModel. A subclass passes
 * the views to the protected constructor, which keeps eight of them as public final fields and
 * forwards the root and local field count to ViewDataBinding.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.ui.login.LoginViewModel;

public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText codeInput;

  @Bindable
  protected LoginViewModel viewModel;

  /**
   * A subclass must pass its mapped views in exactly this parameter order. Several parameters
   * share a type (EditText, LinearLayout, TextView), so a swap would still compile but would bind
   * the wrong view.
   */
  protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logo,
      LinearLayout phoneLayout, EditText phoneInput, FrameLayout sendCodeText,
      TextView agreementText, TextView registerText, LinearLayout codeLayout,
      TextView sendCodeText2, LinearLayout passwordLayout, EditText passwordInput,
      LinearLayout loginCodeLayout, EditText codeInput, ImageView wechatLogin,
      LinearLayout wechatLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.phoneLayout = phoneLayout;
    this.phoneInput = phoneInput;
    this.agreementText = agreementText;
    this.registerText = registerText;
    this.passwordLayout = passwordLayout;
    this.passwordInput = passwordInput;
    this.codeInput = codeInput;
  }
}
