/*
 * Holds the cover image, price text and title text of a shop item view, with a Shop and a selected
 * flag as bindable variables a subclass binds into them.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.model.Shop;

public abstract class ShopItemBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected Shop shop;
    /**
     * Primitive boolean, so it reads false until a subclass sets it.
     */
    @Bindable
    protected boolean selected;

    protected ShopItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverImage, TextView stockText, TextView groupText, TextView priceText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;

        this.priceText = priceText;
        this.titleText = titleText;
    }
}
