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
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  @Bindable
  protected ServiceTag serviceTag;

  /**
   * `titleText` and `descText` are both `TextView`s; swapping them compiles but shows the title
   * where the description belongs.
   */
  protected ServiceTagBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText,
      ImageView spareIcon, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descText = descText;
  }

  /**
   * Implemented by the subclass; null is accepted, so bound expressions must cope with a missing
   * tag.
   */
  public abstract void setServiceTag(@Nullable ServiceTag serviceTag);
}
