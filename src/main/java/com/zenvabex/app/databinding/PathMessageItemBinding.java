/*
 * Declares the eight views and the single PathMessage variable of a message list row. The
 * constructor fixes each view in a final field, and setPathMessage is left for a concrete subclass
 * to store and bind the message.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zenvabex.app.model.message.PathMessage;

/**
 * Binding base of layout item_path_message (built by MessageItemBinding2): its views and variables.
 */
public abstract class PathMessageItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView descView;

  @NonNull
  public final ImageView unreadView;

  @NonNull
  public final TextView goodsDescView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView goodsTitleView;

  @NonNull
  public final TextView timeView;

  /**
   * titleLineView is typed as a plain View, not a TextView or ImageView.
   */
  @NonNull
  public final View titleLineView;

  @NonNull
  public final TextView titleView;

  // variables
  @Bindable
  protected PathMessage pathMessage;

  /**
   * Each argument goes into its same-named field. _localFieldCount reaches ViewDataBinding
   * unchanged, and that class sizes its table of observed fields from it.
   */
  protected PathMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView descView
      , ImageView unreadView
      , TextView goodsDescView
      , ImageView imageView
      , TextView goodsTitleView
      , TextView timeView
      , View titleLineView
      , TextView titleView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descView = descView;
    this.unreadView = unreadView;
    this.goodsDescView = goodsDescView;
    this.imageView = imageView;
    this.goodsTitleView = goodsTitleView;
    this.timeView = timeView;
    this.titleLineView = titleLineView;
    this.titleView = titleView;
  }

  public abstract void setPathMessage(@Nullable PathMessage pathMessage);
}
