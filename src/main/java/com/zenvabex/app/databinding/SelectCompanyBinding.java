/*
 * Declares the views of a company selection dialog (a company list, a check icon and a name text)
 * plus a bindable SelectCompanyViewModel. The protected constructor stores the three views and
 * forwards the root and local field count to ViewDataBinding.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.ui.mine.orders.dialog.SelectCompanyViewModel;

public abstract class SelectCompanyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView companyList;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected SelectCompanyViewModel viewModel;

  protected SelectCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView companyList, ImageView checkIcon, TextView nameText, ImageView periodLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyList = companyList;
    this.checkIcon = checkIcon;
    this.nameText = nameText;
  }

  /**
   * This setter is abstract, so each concrete binding decides which dirty bit the view model
   * raises and when it rebinds; callers may pass null.
   */
  public abstract void setViewModel(@Nullable SelectCompanyViewModel viewModel);
}
