/*
 * Holds the description and title TextViews of a layout whose bindable data is a ServiceTag.
 * Subclasses implement setServiceTag, and the protected serviceTag field is there for them to
 * store the value.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.model.ServiceTag;

public abstract class ServiceTagBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected ServiceTag serviceTag;

  /**
   * `descText` and `titleText` are both `TextView`s; swapping them compiles but shows the title
   * where the description belongs.
   */
  protected ServiceTagBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView descText,
      ImageView spareIcon, TextView titleText) {
    // The superclass constructor runs before the final view fields are assigned, so those fields
    // are still null while it runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.descText = descText;
    this.titleText = titleText;
  }

  /**
   * Takes null, as the annotation allows. The concrete subclass decides how the value reaches the
   * two text views.
   */
  public abstract void setServiceTag(@Nullable ServiceTag serviceTag);
}
