/*
 * Keeps final references to six views of the bound layout (two SpaceEditText inputs, a
 * LinearLayout, a ConstraintLayout, a TextView and the toolbar's binding) plus a bindable
 * AddBankViewModel slot that a concrete subclass fills and reads.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.ui.store.AddBankViewModel;
import com.zenvabex.app.view.SpaceEditText;

public abstract class ActivityAddBankBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bankLayout;

  @NonNull
  public final SpaceEditText cardEt;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SpaceEditText idEt;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final AbstractViewBinding toolbar;

  @Bindable
  protected AddBankViewModel viewModel;

  protected ActivityAddBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addLayout, SpaceEditText cardEt, LinearLayout cardLayout,
      ConstraintLayout contentLayout, TextView errorTv, LinearLayout footerLayout,
      LinearLayout headerLayout, SpaceEditText idEt, ConstraintLayout itemLayout, TextView submitTv,
      AbstractViewBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardEt = cardEt;
    // bankLayout is taken from the cardLayout argument; addLayout, errorTv, footerLayout and
    // headerLayout are accepted but never stored.
    this.bankLayout = cardLayout;
    this.idEt = idEt;
    // contentLayout is filled from the itemLayout argument, so the parameter named contentLayout
    // is not stored.
    this.contentLayout = itemLayout;
    this.submitTv = submitTv;
    this.toolbar = toolbar;
  }
}
