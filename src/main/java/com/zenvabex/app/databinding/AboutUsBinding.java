/*
 * Declares the about-us screen's typed view references and its bindable view model slot, for a
 * concrete binding subclass to fill. That subclass passes each view to the constructor in
 * parameter order and supplies setViewModel. Screen code then reads the public final fields
 * directly, without any lookups.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zenvabex.app.ui.mine.setting.AboutUsViewModel;

/**
 * Binding base of layout activity_about_us (built by AboutUsBindingImpl): its views and variables.
 */
public abstract class AboutUsBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView bottomIv;

  @NonNull
  public final ImageView bottomTwoIv;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView currentVersionTv;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView clearCacheText;

  /**
   * Holds a nested binding for the title bar rather than a View, so the title bar's own views and
   * variables are reached through this object.
   */
  @NonNull
  public final AbstractViewBinding titleBar;

  @NonNull
  public final TextView checkUpdateText;

  // variables
  @Bindable
  protected AboutUsViewModel viewModel;

  /**
   * The subclass must pass arguments in exactly this order. Views of the same type in swapped
   * positions would compile but wire the wrong view.
   */
  protected AboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView appName
      , ImageView bottomIv
      , ImageView bottomTwoIv
      , TextView appNameText
      , TextView versionText
      , TextView currentVersionTv
      , View divider
      , View divider2
      , View divider3
      , ImageView logo
      , TextView clearCacheText
      , AbstractViewBinding titleBar
      , TextView checkUpdateText
      ) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.appName = appName;
    this.bottomIv = bottomIv;
    this.bottomTwoIv = bottomTwoIv;
    this.appNameText = appNameText;
    this.versionText = versionText;
    this.currentVersionTv = currentVersionTv;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.logo = logo;
    this.clearCacheText = clearCacheText;
    this.titleBar = titleBar;
    this.checkUpdateText = checkUpdateText;
  }

  public abstract void setViewModel(@Nullable AboutUsViewModel viewModel);
}
