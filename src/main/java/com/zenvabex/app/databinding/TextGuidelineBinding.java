/*
 * Abstract binding with no bindable variables. Its constructor takes four TextViews and a
 * Guideline but forwards only the binding component, root and field count to ViewDataBinding.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextGuidelineBinding extends ViewDataBinding {

  protected TextGuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView totalPriceText
      , android.widget.TextView payText
      , android.widget.TextView priceText
      , androidx.constraintlayout.widget.Guideline guideline
      , android.widget.TextView totalBonusText
      ) {
    super(_bindingComponent, _root, _localFieldCount);

  }
}
