/*
 * Item binding for one priced SKU row, with a price text and a SKU icon, and two bindable inputs:
 * a PriceMessage.PriceSku and a selected flag. Selected is a boxed Boolean, so it may be null as
 * well as true or false.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.model.message.PriceMessage;

public abstract class PriceMessageItemBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView skuIcon;

  @Bindable
  protected Boolean selected;

  @Bindable
  protected PriceMessage.PriceSku priceSku;

  protected PriceMessageItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView priceText, ImageView skuIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceText = priceText;
    this.skuIcon = skuIcon;
  }
}
