/*
 * Declares handles for a ViewFlipper, three title/list pairs (each a TextView and a RecyclerView)
 * and a root ConstraintLayout, plus a bindable RegionViewModel. A concrete subclass passes all
 * views to the protected constructor, which copies eight of them into public final fields.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.ui.setting.dialog.RegionViewModel;

public abstract class RegionBinding extends ViewDataBinding {
  @NonNull
  public final ViewFlipper flipper;

  @NonNull
  public final TextView firstTitleView;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final TextView secondTitleView;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final TextView thirdTitleView;

  @NonNull
  public final RecyclerView thirdList;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  protected RegionViewModel viewModel;

  /**
   * Parameter order alone ties each view to its field: the title and list arguments share types,
   * so swapping, say, secondList and thirdList compiles but wires the wrong views.
   */
  protected RegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewFlipper flipper, TextView firstTitleView, RecyclerView firstList,
      TextView secondTitleView, RecyclerView secondList, View divider1View,
      TextView thirdTitleView, RecyclerView thirdList, ConstraintLayout rootLayout,
      TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flipper = flipper;
    this.firstTitleView = firstTitleView;
    this.firstList = firstList;
    this.secondTitleView = secondTitleView;
    this.secondList = secondList;
    this.thirdTitleView = thirdTitleView;
    this.thirdList = thirdList;
    this.rootLayout = rootLayout;
  }
}
