/*
 * A binding base for a sale statistic tips dialog that keeps only a bindable
 * SaleStatisticTipsViewModel and no view fields. Its constructor forwards the component, root view
 * and local field count to ViewDataBinding.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.ui.store.dialog.SaleStatisticTipsViewModel;

public abstract class SaleStatisticTipsBinding extends ViewDataBinding {
  @Bindable
  protected SaleStatisticTipsViewModel viewModel;

  protected SaleStatisticTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView settingText, TextView discountText, TextView webText, TextView phoneText,
      TextView emailText, TextView offlineText, TextView adText, TextView serverText, View divider,
      TextView cancelText, TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
