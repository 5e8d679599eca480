/*
 * Item binding for one system-message row, bound to a SysMessage, with title, time and content
 * texts and an icon image. A subclass resolves the row's views and passes them in, and the
 * constructor keeps the declared ones in public final fields. The message is assigned only through
 * subclass code because the field is protected.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.model.message.SysMessage;

public abstract class ListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  @Bindable
  protected SysMessage sysMessage;

  protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeIcon, TextView titleText, ImageView iconImage, TextView timeText,
      TextView contentText, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.timeText = timeText;
    this.contentText = contentText;
  }
}
