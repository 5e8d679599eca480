/*
 * Holds a clear action, an input field and a log text view of the bound layout with a bindable
 * DebugMessageModel slot, keeping three of the five view arguments.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.ui.message.DebugMessageModel;

public abstract class ActivityDebugMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearTv;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final TextView logTv;

  @Bindable
  protected DebugMessageModel viewModel;

  protected ActivityDebugMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView empty1, TextView empty, Guideline guide, EditText inputEt, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    // clearTv and logTv come from the arguments named empty and empty1 respectively; guide and
    // titleLabel are dropped.
    this.clearTv = empty;
    this.inputEt = inputEt;
    this.logTv = empty1;
  }
}
