/*
 * Declares no view handles, only a bindable IncomeQuestionViewModel; the constructor forwards its
 * first three arguments to ViewDataBinding.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.ui.main.dialog.IncomeQuestionViewModel;

public abstract class IncomeQuestionBinding extends ViewDataBinding {
  @Bindable
  protected IncomeQuestionViewModel viewModel;

  protected IncomeQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView1) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
