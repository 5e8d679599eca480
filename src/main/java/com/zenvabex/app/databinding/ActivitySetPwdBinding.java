/*
 * Keeps two EditText inputs, an error TextView and the toolbar binding of the bound layout, with a
 * bindable SetPwdViewModel slot, storing four of the seven view arguments.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.ui.mine.setting.password.SetPwdViewModel;

public abstract class ActivitySetPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText confirmEt;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final AbstractViewBinding toolbar;

  @Bindable
  protected SetPwdViewModel viewModel;

  protected ActivitySetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, EditText nameEt, TextView errorTv, LinearLayout footerLayout,
      EditText idEt, AbstractViewBinding toolbar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    // confirmEt is filled from the idEt argument; contentLayout, footerLayout and view are
    // accepted but not kept.
    this.confirmEt = idEt;
    this.errorTv = errorTv;
    this.nameEt = nameEt;
    this.toolbar = toolbar;
  }
}
