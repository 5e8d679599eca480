/*
 * Declares the views and variables of a service order row: fourteen view handles fixed in the
 * constructor, plus an expanded flag and a ServiceOrder that a concrete subclass stores and binds
 * through the abstract setters.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zenvabex.app.model.message.ServiceOrder;

/**
 * Binding base of layout item_service_order (built by ServiceOrderItemBinding): its views and variables.
 */
public abstract class ItemServiceOrderBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView bottomLineIv;

  @NonNull
  public final LinearLayout giftIcon;

  /**
   * arrowIcon and transparentView are typed as plain View, so only View members are available on
   * them without a cast.
   */
  @NonNull
  public final View arrowIcon;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final TextView orderStateText;

  @NonNull
  public final TextView orderTimeText;

  @NonNull
  public final TextView specText;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView shopPriceUnitTv;

  @NonNull
  public final TextView shopTitleText;

  @NonNull
  public final ImageView topLineIv;

  @NonNull
  public final View transparentView;

  // variables
  @Bindable
  protected Boolean mExpanded;

  @Bindable
  protected ServiceOrder mServiceOrder;

  /**
   * Parameters follow the field order. Several neighbouring ones share a type, such as the
   * TextViews, so a swap would still compile but would wire the wrong view.
   */
  protected ItemServiceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView bottomLineIv
      , LinearLayout giftIcon
      , View arrowIcon
      , TextView orderNoText
      , TextView orderStateText
      , TextView orderTimeText
      , TextView specText
      , ImageView shopImage
      , TextView countText
      , TextView priceText
      , TextView shopPriceUnitTv
      , TextView shopTitleText
      , ImageView topLineIv
      , View transparentView
      ) {
    // ViewDataBinding is set up first, as Java requires, with _localFieldCount passed through
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLineIv = bottomLineIv;
    this.giftIcon = giftIcon;
    this.arrowIcon = arrowIcon;
    this.orderNoText = orderNoText;
    this.orderStateText = orderStateText;
    this.orderTimeText = orderTimeText;
    this.specText = specText;
    this.shopImage = shopImage;
    this.countText = countText;
    this.priceText = priceText;
    this.shopPriceUnitTv = shopPriceUnitTv;
    this.shopTitleText = shopTitleText;
    this.topLineIv = topLineIv;
    this.transparentView = transparentView;
  }

  /**
   * expanded is a boxed Boolean, so null is a third value besides true and false.
   */
  public abstract void setExpanded(@Nullable Boolean expanded);

  public abstract void setServiceOrder(@Nullable ServiceOrder serviceOrder);
}
