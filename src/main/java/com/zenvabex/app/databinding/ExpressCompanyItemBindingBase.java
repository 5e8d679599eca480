/*
 * Item binding for one express-company entry, with a logo image and a name text. It is bound to a
 * PathCompanyListResult.DataBean.ExpressCompaniesBean, so each row stands for one element of a
 * company list result. No setter is declared here, so a subclass supplies it.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.http.result.mine.PathCompanyListResult;

public abstract class ExpressCompanyItemBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected PathCompanyListResult.DataBean.ExpressCompaniesBean expressCompany;

  protected ExpressCompanyItemBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView logoImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.nameText = nameText;
  }
}
