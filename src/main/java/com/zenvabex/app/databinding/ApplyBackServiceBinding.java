/*
 * Base binding type for the ApplyBackService layout. It exposes the shop RecyclerView, the two
 * option icons and the included title-bar binding as public final fields, and it holds a protected
 * bindable view model slot that a concrete subclass sets and binds.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.ui.mine.orders.backpay.ApplyBackServiceViewModel;

public abstract class ApplyBackServiceBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RecyclerView applyBackShopsRv;
  @NonNull
  public final ImageView backAllIcon;
  @NonNull
  public final ImageView backPayOnlyIcon;
  @NonNull
  public final AbstractViewBinding titleBar;
  // variables
  @Bindable
  protected ApplyBackServiceViewModel viewModel;

  /**
   * Subclasses pass in views already looked up from the inflated layout. The super call must run
   * first, because it records the binding component, the root and the count of observed local
   * fields before any view field is assigned.
   */
  protected ApplyBackServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView applyBackShopsRv, ImageView backAllIcon, ImageView arrowIcon,
      ImageView backPayOnlyIcon, ImageView arrowIcon2, AbstractViewBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBackShopsRv = applyBackShopsRv;
    this.backAllIcon = backAllIcon;
    this.backPayOnlyIcon = backPayOnlyIcon;
    this.titleBar = titleBar;
  }
}
