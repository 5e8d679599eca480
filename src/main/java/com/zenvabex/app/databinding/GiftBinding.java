/*
 * Abstract binding for a gift item: a bindable Gift plus name, price and status TextViews. The
 * subclass constructor supplies the three views, which are exposed as public final fields.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.model.Gift;

public abstract class GiftBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected Gift mGift;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  /**
   * All three view parameters share one type, so passing them in another order still compiles.
   */
  protected GiftBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView nameText
      , android.widget.TextView priceText
      , android.widget.TextView statusText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.priceText = priceText;
    this.statusText = statusText;
  }
}
