/*
 * Exposes typed references to the views of one shop list entry. These are the root layout, logo
 * and arrow images, and name, address, score, distance and time texts. It also holds info and
 * action layouts and four tag frames: the first two have their own text view, and the first also
 * has an icon. Two bindable fields, a ShopListViewModel and a com.zenvabex.app.model.Shop, carry
 * the data a subclass binds into these views.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.model.Shop;
import com.zenvabex.app.ui.store.fragment.ShopListViewModel;

public abstract class ShopListBinding extends ViewDataBinding {
  @Bindable
  protected ShopListViewModel viewModel;

  /**
   * This is com.zenvabex.app.model.Shop, a different type from the Order.Shop used by ShopBinding
   * and ShopCarItemBinding, despite the shared simple name.
   */
  @Bindable
  protected Shop shop;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final FrameLayout firstTagFrame;

  @NonNull
  public final ImageView firstTagIcon;

  @NonNull
  public final TextView firstTagText;

  @NonNull
  public final FrameLayout secondTagFrame;

  @NonNull
  public final TextView secondTagText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView scoreText;

  /**
   * Unlike the first two tag frames, the third and fourth keep no references to inner views here.
   * Only the frame itself can be reached, for example to change its visibility.
   */
  @NonNull
  public final FrameLayout thirdTagFrame;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final FrameLayout fourthTagFrame;

  /**
   * Arguments are matched by position, and several share a type. Reordering two TextViews, such as
   * distanceText and timeText, or two FrameLayouts still compiles but binds each field to the
   * wrong view.
   */
  protected ShopListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout,
      ImageView logoImage, Barrier topBarrier, TextView nameText, ImageView arrowImage, FrameLayout firstTagFrame,
      ImageView firstTagIcon, TextView firstTagText, FrameLayout secondTagFrame, TextView secondTagText,
      TextView addressText, LinearLayout infoLayout, LinearLayout actionLayout, TextView scoreText, TextView spareText,
      FrameLayout thirdTagFrame, TextView distanceText, TextView timeText, FrameLayout fourthTagFrame) {
    // The final view fields are set after the superclass constructor returns, so they are null
    // during that call.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.logoImage = logoImage;
    this.nameText = nameText;
    this.arrowImage = arrowImage;
    this.firstTagFrame = firstTagFrame;
    this.firstTagIcon = firstTagIcon;
    this.firstTagText = firstTagText;
    this.secondTagFrame = secondTagFrame;
    this.secondTagText = secondTagText;
    this.addressText = addressText;
    this.infoLayout = infoLayout;
    this.actionLayout = actionLayout;
    this.scoreText = scoreText;
    this.thirdTagFrame = thirdTagFrame;
    this.distanceText = distanceText;
    this.timeText = timeText;
    this.fourthTagFrame = fourthTagFrame;
  }

}
