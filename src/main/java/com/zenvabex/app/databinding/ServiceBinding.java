/*
 * Abstract base binding that keeps a LinearLayout container and the bindable ServiceViewModel. The
 * constructor forwards the binding component, root and observer slot count to ViewDataBinding and
 * stores the container.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.zenvabex.app.ui.shop.dialog.ServiceViewModel;

public abstract class ServiceBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @Bindable
  protected ServiceViewModel mViewModel;

  protected ServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView fail, View shopList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
