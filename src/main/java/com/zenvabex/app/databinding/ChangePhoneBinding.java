/*
 * Holds the views of the two-step phone change screen and its bindable ChangePhoneViewModel,
 * stored as mViewModel. A generated subclass passes sixteen objects to the constructor and
 * implements setViewModel.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zenvabex.app.ui.mine.setting.ChangePhoneViewModel;

/**
 * Binding base of layout activity_change_phone (built by ChangePhoneBinding2): its views and variables.
 */
public abstract class ChangePhoneBinding extends ViewDataBinding {
  // views
  @NonNull
  public final EditText newCodeEdit;

  @NonNull
  public final TextView nextStepButton;

  @NonNull
  public final TextView submitButton;

  /**
   * Three EditText fields exist (newCodeEdit, verifyCodeEdit, phoneEdit); because they share a
   * type, only the constructor's argument order keeps them apart.
   */
  @NonNull
  public final EditText verifyCodeEdit;

  @NonNull
  public final TextView stepOneCountdownText;

  @NonNull
  public final View oneStepLineOneView;

  @NonNull
  public final View oneStepLineTwoView;

  @NonNull
  public final TextView oneStepPhoneTv;

  @NonNull
  public final TextView oneStepTipsTv;

  /**
   * The step views fall into two ConstraintLayout groups, stepOneGroup here and stepTwoGroup
   * below. Changing a group's visibility applies to all of its children.
   */
  @NonNull
  public final ConstraintLayout stepOneGroup;

  /**
   * A binding, not a View; the title bar's own views are reached through it.
   */
  @NonNull
  public final AbstractViewBinding titleBar;

  @NonNull
  public final View topLineView;

  @NonNull
  public final View twoStepLineOneView;

  @NonNull
  public final View twoStepLineTwoView;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final ConstraintLayout stepTwoGroup;

  // variables
  @Bindable
  protected ChangePhoneViewModel mViewModel;

  /**
   * There are sixteen positional parameters, several of the same type, and nothing checks that
   * each lands in the right field; keep the order as declared.
   */
  protected ChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText newCodeEdit
      , TextView nextStepButton
      , TextView submitButton
      , EditText verifyCodeEdit
      , TextView stepOneCountdownText
      , View oneStepLineOneView
      , View oneStepLineTwoView
      , TextView oneStepPhoneTv
      , TextView oneStepTipsTv
      , ConstraintLayout stepOneGroup
      , AbstractViewBinding titleBar
      , View topLineView
      , View twoStepLineOneView
      , View twoStepLineTwoView
      , EditText phoneEdit
      , ConstraintLayout stepTwoGroup
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newCodeEdit = newCodeEdit;
    this.nextStepButton = nextStepButton;
    this.submitButton = submitButton;
    this.verifyCodeEdit = verifyCodeEdit;
    this.stepOneCountdownText = stepOneCountdownText;
    this.oneStepLineOneView = oneStepLineOneView;
    this.oneStepLineTwoView = oneStepLineTwoView;
    this.oneStepPhoneTv = oneStepPhoneTv;
    this.oneStepTipsTv = oneStepTipsTv;
    this.stepOneGroup = stepOneGroup;
    this.titleBar = titleBar;
    this.topLineView = topLineView;
    this.twoStepLineOneView = twoStepLineOneView;
    this.twoStepLineTwoView = twoStepLineTwoView;
    this.phoneEdit = phoneEdit;
    this.stepTwoGroup = stepTwoGroup;
  }

  /**
   * The bindable field is named mViewModel, but callers go through setViewModel; null is accepted.
   */
  public abstract void setViewModel(@Nullable ChangePhoneViewModel viewModel);
}
