/*
 * Typed handle for a message item layout. It exposes a MessageBadgeView, the title, content and
 * time text views, and avatar and icon images. It declares two bindable slots, an unread flag and
 * a MainMessage, for a subclass to render.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.model.message.MainMessage;
import com.zenvabex.app.view.MessageBadgeView;

public abstract class MainMessageBinding extends ViewDataBinding {
  // views
  @NonNull
  public final MessageBadgeView badgeView;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView contentView;
  @NonNull
  public final TextView timeView;
  @NonNull
  public final ImageView avatarIv;
  @NonNull
  public final ImageView iconIv;
  // variables
  @Bindable
  protected Boolean unreadFlag;
  /**
   * unreadFlag is a boxed Boolean, so it can be null as well as true or false. Any binding that
   * reads it has to handle all three cases.
   */
  @Bindable
  protected MainMessage message;

  protected MainMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MessageBadgeView badgeView, TextView titleView, TextView contentView, TextView timeView,
      ImageView avatarIv, ImageView iconIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
    this.titleView = titleView;
    this.contentView = contentView;
    this.timeView = timeView;
    this.avatarIv = avatarIv;
    this.iconIv = iconIv;
  }
}
