/*
 * Abstract binding for a stage item in which a bindable Stage is shown through an icon ImageView
 * and a label TextView. Both views are supplied by the subclass constructor and exposed as public
 * final fields.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.model.Stage;

public abstract class StageBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected Stage mStage;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelText;

  protected StageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView iconView
      , android.widget.TextView labelText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.labelText = labelText;
  }
}
