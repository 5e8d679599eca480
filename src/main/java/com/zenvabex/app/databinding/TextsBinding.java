/*
 * Exposes four TextViews (title, subtitle, content and action) of a text-only layout. It has no
 * bindable variables, so callers set text directly on these fields.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextsBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.TextView actionText;

    /**
     * All four stored views share the TextView type, so argument order alone decides which field
     * receives which view.
     */
    protected TextsBinding(Object _bindingComponent, View _root, int _localFieldCount
                                 , android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.TextView contentText, android.view.View extraTopDivider
, android.widget.TextView actionText, android.widget.TextView extraContentText
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.titleText = titleText;
            this.subtitleText = subtitleText;
            this.contentText = contentText;
            this.actionText = actionText;
    }

}
