/*
 * Declares the views and bindable variables of a selectable shop row. Eight view handles are fixed
 * once in the constructor. It also holds a count, a Shop of type model.mine.Order.Shop and a
 * SelectBackShopsViewModel, each set through an abstract setter that a concrete subclass
 * implements.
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
import com.zenvabex.app.model.mine.Order.Shop;
import com.zenvabex.app.ui.mine.orders.ordersdetail.SelectBackShopsViewModel;
import java.lang.Integer;

/**
 * Binding base of layout item_select_back_shops (built by SelectBackShopItemBinding): its views and variables.
 */
public abstract class ItemSelectBackShopsBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ConstraintLayout shopItemLayout;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView shopDescTv;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView shopNumTv;

  @NonNull
  public final TextView shopPriceTv;

  @NonNull
  public final TextView shopPriceUnitTv;

  @NonNull
  public final TextView shopTitleTv;

  // variables
  @Bindable
  protected Integer mCount;

  @Bindable
  protected Shop mShop;

  @Bindable
  protected SelectBackShopsViewModel mViewModel;

  /**
   * Stores each view already found in the inflated row in a final field, so the handles stay the
   * same for the binding's life. _localFieldCount goes unchanged to ViewDataBinding, which sizes
   * its table of observed fields from it.
   */
  protected ItemSelectBackShopsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout shopItemLayout
      , ImageView selectIcon
      , TextView shopDescTv
      , ImageView shopImage
      , TextView shopNumTv
      , TextView shopPriceTv
      , TextView shopPriceUnitTv
      , TextView shopTitleTv
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopItemLayout = shopItemLayout;
    this.selectIcon = selectIcon;
    this.shopDescTv = shopDescTv;
    this.shopImage = shopImage;
    this.shopNumTv = shopNumTv;
    this.shopPriceTv = shopPriceTv;
    this.shopPriceUnitTv = shopPriceUnitTv;
    this.shopTitleTv = shopTitleTv;
  }

  /**
   * count is a boxed Integer, so null may be passed as well as any whole number.
   */
  public abstract void setCount(@Nullable Integer count);

  public abstract void setShop(@Nullable Shop shop);

  public abstract void setViewModel(@Nullable SelectBackShopsViewModel viewModel);
}
