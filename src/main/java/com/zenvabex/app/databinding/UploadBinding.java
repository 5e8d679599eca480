/*
 * Holds two ImageViews of a layout whose bindable data is an UploadModel. The protected upload
 * field is there for a subclass to set and bind.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.model.UploadModel;

public abstract class UploadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @Bindable
  protected UploadModel upload;

  /**
   * Both arguments are ImageViews, so passing them in the other order compiles but swaps
   * firstImage and secondImage.
   */
  protected UploadBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstImage,
      ImageView secondImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

}
