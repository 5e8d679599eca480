/*
 * Holds the share dialog's views and its bindable SharePageViewModel, for a generated subclass
 * that supplies the seven views and implements setViewModel.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zenvabex.app.ui.shop.dialog.SharePageViewModel;

/**
 * Binding base of layout dialog_shop_detail_share_page (built by ShareDialogBinding): its views and variables.
 */
public abstract class DialogShopDetailSharePageBinding extends ViewDataBinding {
  // views
  @NonNull
  public final LinearLayout image;

  @NonNull
  public final LinearLayout link;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView empty;

  @NonNull
  public final LinearLayout wb;

  @NonNull
  public final LinearLayout wxSession;

  @NonNull
  public final LinearLayout wxTimeline;

  // variables
  @Bindable
  protected SharePageViewModel viewModel;

  /**
   * Five of the seven views are LinearLayouts, so argument order alone ties each to its field; a
   * swap compiles but binds the wrong view.
   */
  protected DialogShopDetailSharePageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout image
      , LinearLayout link
      , TextView shareText
      , TextView empty
      , LinearLayout wb
      , LinearLayout wxSession
      , LinearLayout wxTimeline
      ) {
    // The superclass is built first, and the view fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.link = link;
    this.shareText = shareText;
    this.empty = empty;
    this.wb = wb;
    this.wxSession = wxSession;
    this.wxTimeline = wxTimeline;
  }

  /**
   * Accepts null, so the subclass must cope with no view model being set.
   */
  public abstract void setViewModel(@Nullable SharePageViewModel viewModel);
}
