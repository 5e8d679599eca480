/*
 * Abstract binding for a password form observing SetPwdSafeCheckViewModel, with old and new
 * password EditTexts, a hint, a submit text and an included toolbar binding. The subclass passes
 * eight views in order. The two input layouts and the split line are not kept in fields.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.ui.mine.setting.password.SetPwdSafeCheckViewModel;

public abstract class SetPwdSafeCheckBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected SetPwdSafeCheckViewModel mViewModel;

  @NonNull
  public final EditText oldPasswordEdit;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final EditText newPasswordEdit;

  /**
   * The toolbar's own binding, so its title and image are set through it.
   */
  @NonNull
  public final AbstractViewBinding toolbar;

  /**
   * Order matters here: two EditTexts and two TextViews share types, so a swapped argument still
   * compiles.
   */
  protected SetPwdSafeCheckBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout inputLayout
      , android.widget.EditText oldPasswordEdit
      , android.widget.TextView hintText
      , android.widget.TextView submitText
      , android.widget.LinearLayout inputLayout2
      , android.widget.EditText newPasswordEdit
      , com.zenvabex.app.databinding.AbstractViewBinding toolbar
      , android.view.View vSplitLine
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.oldPasswordEdit = oldPasswordEdit;
    this.hintText = hintText;
    this.submitText = submitText;
    this.newPasswordEdit = newPasswordEdit;
    this.toolbar = toolbar;
  }
}
