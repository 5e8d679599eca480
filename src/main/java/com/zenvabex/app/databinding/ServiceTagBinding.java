/*
 * Base binding for a service tag layout with one icon ImageView and a bindable ServiceTag slot. It
 * declares no public view field.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.model.ServiceTag;

public abstract class ServiceTagBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected ServiceTag serviceTag;

  protected ServiceTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
