/*
 * Abstract base binding that keeps an icon view and a message text view together with the bindable
 * ExpressTipsViewModel. A concrete subclass supplies the views through the constructor, which
 * forwards the binding component, root and observer slot count to ViewDataBinding.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.zenvabex.app.ui.mine.orders.dialog.ExpressTipsViewModel;

public abstract class ExpressTipsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView messageView;

  @Bindable
  protected ExpressTipsViewModel mViewModel;

  protected ExpressTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agree, ImageView iconView, TextView messageView, TextView networkError, TextView view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.messageView = messageView;
  }
}
