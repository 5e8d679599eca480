/*
 * Declares the base of a data binding for a layout with a title TextView and a bindable
 * AnchorInfoActivity.Experience value. Concrete subclasses pass the inflated views in through the
 * constructor.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.ui.setting.AnchorInfoActivity;

public abstract class AnchorInfoBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView titleTv;

  @Bindable
  protected AnchorInfoActivity.Experience mAnchorInfo;

  protected AnchorInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
  }
}
