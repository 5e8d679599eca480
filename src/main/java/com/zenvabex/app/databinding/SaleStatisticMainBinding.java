/*
 * Declares the views of a sale statistics screen (a statistics list, a total text, a detail list
 * and an included title bar binding) plus a bindable SaleStatisticMainViewModel. The protected
 * constructor stores these four and forwards the root and local field count to ViewDataBinding.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.ui.store.SaleStatisticMainViewModel;

public abstract class SaleStatisticMainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView statisticsList;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final RecyclerView detailList;

  @Bindable
  protected SaleStatisticMainViewModel viewModel;

  @NonNull
  public final AbstractViewBinding titleBar;

  /**
   * Two RecyclerViews and several ImageViews share types here, so a subclass must keep this exact
   * order or the lists get swapped silently.
   */
  protected SaleStatisticMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView add, ImageView color, RecyclerView statisticsList, TextView totalText,
      AbstractViewBinding titleBar, ImageView statisticColor, RecyclerView detailList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statisticsList = statisticsList;
    this.totalText = totalText;
    this.titleBar = titleBar;
    this.detailList = detailList;
  }
}
