/*
 * Declares the views and the bindable AssetMessage for a row with description, title and time
 * texts and an icon image. A subclass passes the views it found in the layout, and the constructor
 * keeps them as public final fields.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.model.message.AssetMessage;

public abstract class AbstractAssetMessageBinding extends ViewDataBinding {
    @NonNull
    public final TextView descText;
    
    @NonNull
    public final ImageView iconImage;
    
    @NonNull
    public final TextView timeText;
    
    @NonNull
    public final TextView titleText;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its table of observed slots from it.
     */
    protected AbstractAssetMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView descText, ImageView iconImage, TextView timeText, TextView titleText, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descText = descText;
        this.iconImage = iconImage;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    /**
     * The value stays null until a subclass assigns it.
     */
    @Bindable
    protected AssetMessage assetMessage;

}
