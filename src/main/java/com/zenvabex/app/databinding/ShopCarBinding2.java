/*
 * Abstract ViewDataBinding base that keeps a bindable ShopCarViewModel in mViewModel for
 * subclasses to set and read, and passes the component, root and observed-field count to
 * ViewDataBinding.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.ui.mine.car.ShopCarViewModel;

public abstract class ShopCarBinding2 extends ViewDataBinding {
  @Bindable
  protected ShopCarViewModel mViewModel;

  protected ShopCarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteIv, ImageView removeIv) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
