package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of layout dialog_message (built by DialogBinding), read by MessageDialog: the cancel
 * view is its primary button, the confirm view its secondary button.
 */
public abstract class DialogMessageBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView primaryButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView secondaryButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  protected DialogMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView primaryButton
      , ImageView closeButton
      , TextView secondaryButton
      , TextView message
      , TextView title
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.closeButton = closeButton;
    this.secondaryButton = secondaryButton;
    this.message = message;
    this.title = title;
  }
}
