/*
 * Abstract binding for the real-name verification screen, exposing two edit fields, several text
 * views, two constraint layouts, an included title bar binding and a bindable view-model slot. Its
 * constructor takes twenty views, keeps nine and stores several of them under other names.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.ui.mine.setting.AuthenticationRealNameViewModel;

public abstract class ActivityRealNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final AbstractViewBinding titleBar;

  @Bindable
  protected AuthenticationRealNameViewModel viewModel;

  protected ActivityRealNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomPaddingView, TextView formTitleText, ConstraintLayout loadingContainer,
      EditText nameEdit, View nameFieldSeparator, TextView nameHeadingText, TextView processBoxContainer,
      View statusDivider, ImageView actionText, TextView hintText, EditText phoneEdit,
      TextView phoneHintText, AbstractViewBinding titleBar, ImageView topPaddingView, TextView hints,
      View viewPager, ConstraintLayout page) {
    // The field actionText gets formTitleText, while the ImageView parameter also called
    // actionText is dropped. Likewise rootLayout gets page, statusText gets processBoxContainer,
    // submitText gets hints, and hintText gets phoneHintText rather than hintText. Parameters such
    // as bottomPaddingView, the separators and viewPager are accepted but not kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = formTitleText;
    this.contentLayout = loadingContainer;
    this.hintText = phoneHintText;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.rootLayout = page;
    this.statusText = processBoxContainer;
    this.submitText = hints;
    this.titleBar = titleBar;
  }
}
