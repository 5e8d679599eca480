/*
 * Exposes final references to three text views, two inputs, a list and the toolbar binding of the
 * bound layout, plus a bindable BackSampleShopViewModel slot. The constructor hands its first
 * three arguments to ViewDataBinding and keeps seven of its view arguments.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.ui.mine.orders.backpay.BackSampleShopViewModel;
import com.zenvabex.app.view.PasteEditText;

public abstract class ActivityBackSampleShopBinding extends ViewDataBinding {
  @NonNull
  public final TextView countTv;

  @NonNull
  public final PasteEditText inputEt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final AbstractViewBinding toolbar;

  @Bindable
  protected BackSampleShopViewModel viewModel;

  protected ActivityBackSampleShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionLayout, RecyclerView recyclerView,
      ImageView blankIcon, TextView countTv, ImageView copyTv, TextView countTv1, TextView editTv,
      ImageView editTvIcon, TextView emptyNoteTv, PasteEditText inputEt, TextView inputLabel,
      EditText inputTagEt, ImageView inputTagIcon, AbstractViewBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // The countTv field takes the countTv1 argument, while the argument named countTv goes to
    // subtitleTv below.
    this.countTv = countTv1;
    this.inputEt = inputEt;
    this.recyclerView = recyclerView;
    // searchEt is the inputTagEt argument, not inputEt.
    this.searchEt = inputTagEt;
    this.subtitleTv = countTv;
    // titleTv is the editTv argument; actionLayout, blankIcon, copyTv, editTvIcon, emptyNoteTv,
    // inputLabel and inputTagIcon are accepted but not kept.
    this.titleTv = editTv;
    this.toolbar = toolbar;
  }
}
