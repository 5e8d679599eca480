/*
 * Exposes one icon ImageView and two bindable inputs: a Tile and its position.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.model.Tile;

public abstract class TileBinding extends ViewDataBinding  {

    @Bindable
    protected Tile tile;

    /**
     * This is a boxed Integer, so it is null until set. Any expression that unboxes it must handle
     * that case.
     */
    @Bindable
    protected Integer position;


    // views
    @NonNull
    public final android.widget.ImageView iconImage;

    protected TileBinding(Object _bindingComponent, View _root, int _localFieldCount
                                 , android.widget.ImageView iconImage
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.iconImage = iconImage;
    }

}
