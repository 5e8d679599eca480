/*
 * Gives typed access to the views of one shopping cart row. These include a swipe menu layout,
 * content layouts, check, thumbnail and remove images, and title, spec, price, original price,
 * count, subtotal, minus, plus and delete texts. The shop's icon and name text are also held.
 * Three bindable fields hold the row's Order.Shop, a quantity and a ShopCarViewModel, which a
 * subclass binds into these views.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.model.mine.Order;
import com.zenvabex.app.ui.mine.car.ShopCarViewModel;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public abstract class ShopCarItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final EasySwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView specText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView subtotalText;

  @NonNull
  public final ImageView removeImage;

  @NonNull
  public final TextView minusText;

  @NonNull
  public final TextView plusText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final ImageView shopIcon;

  @NonNull
  public final TextView shopNameText;

  /**
   * Order.Shop is the same nested type that ShopBinding binds, so both layouts read one shop
   * model.
   */
  @Bindable
  protected Order.Shop shop;

  /**
   * This is a boxed Integer, so it can be null. Unboxing it to int without a null check would
   * throw a NullPointerException.
   */
  @Bindable
  protected Integer quantity;

  @Bindable
  protected ShopCarViewModel cartViewModel;

  /**
   * Views arrive by position, and many arguments share the type TextView or ImageView. Swapping,
   * for example, minusText and plusText still compiles but wires each field to the other view.
   */
  protected ShopCarItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomLayout,
      TextView titleText, LinearLayout thumbLayout, ImageView thumbImage, EasySwipeMenuLayout swipeMenuLayout,
      LinearLayout contentLayout, TextView specText, TextView priceText, View disableLayer,
      TextView originalPriceText, ConstraintLayout contentInnerLayout, ImageView checkImage, TextView countText,
      TextView subtotalText, ImageView removeImage, TextView minusText, TextView plusText, TextView deleteText,
      ImageView shopIcon, TextView shopNameText) {
    // The views are assigned only after the superclass constructor returns, so code that runs
    // inside that constructor sees these fields as null.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.thumbImage = thumbImage;
    this.swipeMenuLayout = swipeMenuLayout;
    this.contentLayout = contentLayout;
    this.specText = specText;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.checkImage = checkImage;
    this.countText = countText;
    this.subtotalText = subtotalText;
    this.removeImage = removeImage;
    this.minusText = minusText;
    this.plusText = plusText;
    this.deleteText = deleteText;
    this.shopIcon = shopIcon;
    this.shopNameText = shopNameText;
  }

}
