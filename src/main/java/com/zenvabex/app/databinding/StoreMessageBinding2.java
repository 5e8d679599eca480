/*
 * Holds a store message row's content text, icon, time text and title text for data binding, with
 * a bindable store message that a concrete subclass binds into them. The constructor forwards the
 * binding setup to ViewDataBinding and stores the four views.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.model.message.StoreMessage;

public abstract class StoreMessageBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected StoreMessage message;

  protected StoreMessageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, ImageView messageIcon, TextView timeText, TextView titleText,
      View messageShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.messageIcon = messageIcon;
    this.timeText = timeText;
    this.titleText = titleText;
  }
}
