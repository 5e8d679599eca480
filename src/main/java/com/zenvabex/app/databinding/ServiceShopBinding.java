/*
 * Declares an image handle and three text handles plus a bindable ServiceShop model object, for a
 * concrete subclass to fill through the protected constructor.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.model.message.ServiceShop;

public abstract class ServiceShopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final TextView phoneView;

  @Bindable
  protected ServiceShop serviceShop;

  /**
   * textView3 and textView2 sit between addressView and phoneView; since all four are TextView,
   * only argument order decides which view becomes phoneView.
   */
  protected ServiceShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView nameView, TextView addressView, TextView textView3,
      TextView textView2, TextView phoneView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.nameView = nameView;
    this.addressView = addressView;
    this.phoneView = phoneView;
  }
}
