package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.ui.mine.setting.NotificationSettingViewModel;

/**
 * Base binding for the notification settings screen. contentBinding is a binding object, so its
 * views are reached through its own fields.
 */
public abstract class NotificationSettingBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected NotificationSettingViewModel mViewModel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AbstractViewBinding contentBinding;

  /**
   * Arguments are positional. headerLayout and vSplitLine share the View type, so their order
   * matters.
   */
  protected NotificationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View headerLayout
      , android.view.View vSplitLine
      , android.widget.TextView titleText
      , com.zenvabex.app.databinding.AbstractViewBinding contentBinding
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentBinding = contentBinding;
  }
}
