/*
 * Holds every view of the store post order detail screen, the title bar's binding object and the
 * bindable PostOrderDetailViewModel, for a generated subclass. The subclass passes all twenty-nine
 * objects to the constructor, which stores each in a public final field, and implements
 * setViewModel.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zenvabex.app.ui.store.PostOrderDetailViewModel;

/**
 * Binding base of layout activity_store_post_order_detail (built by PostOrderDetailBinding): its views and variables.
 */
public abstract class BasePostOrderDetailBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView addressText;

  @NonNull
  public final View addressDivider;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView consigneeText;

  @NonNull
  public final LinearLayout buttonBox;

  /**
   * The copy control is a TextView, so any click handling is set on it like on a plain view.
   */
  @NonNull
  public final TextView copyButton;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final TextView orderNoLabel;

  @NonNull
  public final ConstraintLayout reasonBox;

  @NonNull
  public final TextView reasonDetailText;

  @NonNull
  public final TextView reasonDetailLabel;

  /**
   * Four RecyclerViews sit on this screen (reason images, skus, refund images and items); each
   * needs its own adapter, and this class attaches none.
   */
  @NonNull
  public final RecyclerView reasonImagesList;

  @NonNull
  public final RecyclerView skuList;

  @NonNull
  public final LinearLayout refundBox;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView refundFeeLabel;

  @NonNull
  public final RecyclerView refundImagesList;

  @NonNull
  public final TextView refundInfo;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TextView refundReasonLabel;

  @NonNull
  public final TextView backButton;

  /**
   * Only a plain TextView is held here; any ticking countdown must be driven from outside this
   * class.
   */
  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView refundTimeText;

  @NonNull
  public final TextView postDetailStateTextView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView timeLabel;

  /**
   * Typed as a binding, not a View, so callers reach the title bar's views through this object's
   * own fields.
   */
  @NonNull
  public final AbstractViewBinding titleBarBinding;

  @NonNull
  public final View topBackground;

  // variables
  @Bindable
  protected PostOrderDetailViewModel viewModel;

  /**
   * Nineteen of the parameters are TextViews, so a swapped argument in the subclass call still
   * compiles and fills the wrong field; keep the order exactly as declared here.
   */
  protected BasePostOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView addressText
      , View addressDivider
      , TextView addressLabel
      , TextView consigneeText
      , LinearLayout buttonBox
      , TextView copyButton
      , TextView orderNoText
      , TextView orderNoLabel
      , ConstraintLayout reasonBox
      , TextView reasonDetailText
      , TextView reasonDetailLabel
      , RecyclerView reasonImagesList
      , RecyclerView skuList
      , LinearLayout refundBox
      , TextView priceText
      , TextView refundFeeLabel
      , RecyclerView refundImagesList
      , TextView refundInfo
      , RecyclerView itemsList
      , TextView reasonText
      , TextView refundReasonLabel
      , TextView backButton
      , TextView countdownText
      , TextView refundTimeText
      , TextView postDetailStateTextView
      , TextView timeText
      , TextView timeLabel
      , AbstractViewBinding titleBarBinding
      , View topBackground
      ) {
    // The base ViewDataBinding receives the root and the local field count first. The view fields
    // are assigned only after it returns, so the superclass constructor would see them still null.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.addressDivider = addressDivider;
    this.addressLabel = addressLabel;
    this.consigneeText = consigneeText;
    this.buttonBox = buttonBox;
    this.copyButton = copyButton;
    this.orderNoText = orderNoText;
    this.orderNoLabel = orderNoLabel;
    this.reasonBox = reasonBox;
    this.reasonDetailText = reasonDetailText;
    this.reasonDetailLabel = reasonDetailLabel;
    this.reasonImagesList = reasonImagesList;
    this.skuList = skuList;
    this.refundBox = refundBox;
    this.priceText = priceText;
    this.refundFeeLabel = refundFeeLabel;
    this.refundImagesList = refundImagesList;
    this.refundInfo = refundInfo;
    this.itemsList = itemsList;
    this.reasonText = reasonText;
    this.refundReasonLabel = refundReasonLabel;
    this.backButton = backButton;
    this.countdownText = countdownText;
    this.refundTimeText = refundTimeText;
    this.postDetailStateTextView = postDetailStateTextView;
    this.timeText = timeText;
    this.timeLabel = timeLabel;
    this.titleBarBinding = titleBarBinding;
    // All fields are final, so each must be assigned exactly once in this constructor or the class
    // would not compile.
    this.topBackground = topBackground;
  }

  /**
   * Accepts null; what a null view model clears is left to the subclass.
   */
  public abstract void setViewModel(@Nullable PostOrderDetailViewModel viewModel);
}
