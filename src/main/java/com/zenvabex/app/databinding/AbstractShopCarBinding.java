/*
 * Declares the shopping-cart screen's views and the ShopCarViewModel slot. They include a cart
 * list inside a SmartRefreshLayout pull-to-refresh container, an empty-state group beside the cart
 * content, select-all, delete and checkout controls, and a nested title-bar binding. A concrete
 * binding supplies every view through the constructor and implements setViewModel. Callers use the
 * public final fields without lookups.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenvabex.app.ui.mine.car.ShopCarViewModel;

/**
 * Binding base of layout activity_shop_car (built by ShopCarBinding): its views and variables.
 */
public abstract class AbstractShopCarBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView editButton;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ConstraintLayout cartContentLayout;

  @NonNull
  public final ImageView carEmptyPicIv;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final ConstraintLayout emptyCartText;

  @NonNull
  public final TextView emptyTipsTv;

  @NonNull
  public final TextView checkoutButton;

  @NonNull
  public final TextView emptyTipsText;

  @NonNull
  public final ImageView selectAllIcon;

  @NonNull
  public final TextView selectAllText;

  @NonNull
  public final SmartRefreshLayout shopCarRefreshLayout;

  @NonNull
  public final RecyclerView shopCarRv;

  /**
   * A nested binding for a title bar with a right-hand button, not a View; its own views are
   * reached through this object.
   */
  @NonNull
  public final RightButtonBarBinding titleBar;

  // variables
  @Bindable
  protected ShopCarViewModel mViewModel;

  /**
   * Each argument lands in the field of the same name, so the subclass must pass views in exactly
   * this order. emptyCartText, for instance, is a ConstraintLayout rather than a TextView, so a
   * cast in the wrong slot fails at run time.
   */
  protected AbstractShopCarBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView editButton
      , TextView priceText
      , ConstraintLayout cartContentLayout
      , ImageView carEmptyPicIv
      , TextView deleteButton
      , ConstraintLayout emptyCartText
      , TextView emptyTipsTv
      , TextView checkoutButton
      , TextView emptyTipsText
      , ImageView selectAllIcon
      , TextView selectAllText
      , SmartRefreshLayout shopCarRefreshLayout
      , RecyclerView shopCarRv
      , RightButtonBarBinding titleBar
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editButton = editButton;
    this.priceText = priceText;
    this.cartContentLayout = cartContentLayout;
    this.carEmptyPicIv = carEmptyPicIv;
    this.deleteButton = deleteButton;
    this.emptyCartText = emptyCartText;
    this.emptyTipsTv = emptyTipsTv;
    this.checkoutButton = checkoutButton;
    this.emptyTipsText = emptyTipsText;
    this.selectAllIcon = selectAllIcon;
    this.selectAllText = selectAllText;
    this.shopCarRefreshLayout = shopCarRefreshLayout;
    this.shopCarRv = shopCarRv;
    this.titleBar = titleBar;
  }

  /**
   * The argument is marked nullable, so the screen may clear the model by passing null.
   */
  public abstract void setViewModel(@Nullable ShopCarViewModel viewModel);
}
