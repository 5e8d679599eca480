/*
 * Holds the views of the settings screen, including the title bar's binding, and the bindable
 * SettingViewModel. A generated subclass supplies the thirteen objects through the constructor and
 * implements setViewModel.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zenvabex.app.ui.mine.setting.SettingViewModel;

/**
 * Binding base of layout activity_setting (built by SettingBinding2): its views and variables.
 */
public abstract class BaseSettingBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ConstraintLayout updateRow;

  @NonNull
  public final ImageView authenticationArrowIv;

  /**
   * authenticationArrow and cacheArrow are ConstraintLayouts, while the matching fields ending in
   * Iv are the ImageViews, so code that needs the image must use the Iv field.
   */
  @NonNull
  public final ConstraintLayout authenticationArrow;

  @NonNull
  public final TextView authStatusText;

  @NonNull
  public final ImageView cacheArrowIv;

  @NonNull
  public final TextView cacheSizeText;

  @NonNull
  public final ConstraintLayout cacheArrow;

  @NonNull
  public final TextView authenticationText;

  @NonNull
  public final ConstraintLayout versionRow;

  @NonNull
  public final ConstraintLayout aboutText;

  @NonNull
  public final ConstraintLayout cacheRow;

  /**
   * A binding object rather than a View; the title bar's views are reached through it.
   */
  @NonNull
  public final AbstractViewBinding titleBar;

  @NonNull
  public final ConstraintLayout privacyRow;

  // variables
  @Bindable
  protected SettingViewModel viewModel;

  /**
   * Seven of the thirteen parameters are ConstraintLayouts, so argument order in the subclass call
   * is all that ties each one to its field; a swap compiles.
   */
  protected BaseSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout updateRow
      , ImageView authenticationArrowIv
      , ConstraintLayout authenticationArrow
      , TextView authStatusText
      , ImageView cacheArrowIv
      , TextView cacheSizeText
      , ConstraintLayout cacheArrow
      , TextView authenticationText
      , ConstraintLayout versionRow
      , ConstraintLayout aboutText
      , ConstraintLayout cacheRow
      , AbstractViewBinding titleBar
      , ConstraintLayout privacyRow
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateRow = updateRow;
    this.authenticationArrowIv = authenticationArrowIv;
    this.authenticationArrow = authenticationArrow;
    this.authStatusText = authStatusText;
    this.cacheArrowIv = cacheArrowIv;
    this.cacheSizeText = cacheSizeText;
    this.cacheArrow = cacheArrow;
    this.authenticationText = authenticationText;
    this.versionRow = versionRow;
    this.aboutText = aboutText;
    this.cacheRow = cacheRow;
    this.titleBar = titleBar;
    this.privacyRow = privacyRow;
  }

  /**
   * Accepts null, so the subclass must handle the view model being cleared.
   */
  public abstract void setViewModel(@Nullable SettingViewModel viewModel);
}
