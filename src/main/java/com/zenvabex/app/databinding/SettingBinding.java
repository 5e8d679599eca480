/*
 * Abstract binding for a settings screen observing SettingViewModel. It holds two icons and the
 * binding of an included layout typed AbstractViewBinding, so that layout's title, image and root
 * are reached through contentBinding.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.ui.store.SettingViewModel;

public abstract class SettingBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected SettingViewModel mViewModel;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final AbstractViewBinding contentBinding;

  /**
   * Both ImageView parameters share a type, so their order must match the subclass call.
   */
  protected SettingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView firstIcon
      , android.widget.ImageView secondIcon
      , com.zenvabex.app.databinding.AbstractViewBinding contentBinding
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.contentBinding = contentBinding;
  }
}
