/*
 * Base binding for a photo viewer layout. It exposes an index TextView and a SlideViewPager, and
 * holds a bindable ImageViewModel slot that the subclass reads to produce the index text.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.ui.image.ImageViewModel;
import com.zenvabex.app.view.SlideViewPager;

public abstract class PhotoViewBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView indexView;
  @NonNull
  public final SlideViewPager viewPager;
  // variables
  @Bindable
  protected ImageViewModel viewModel;

  protected PhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView indexView, SlideViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexView = indexView;
    this.viewPager = viewPager;
  }
}
