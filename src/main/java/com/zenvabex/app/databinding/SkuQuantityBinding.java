/*
 * Holds the image, quantity input and label views of a SKU quantity row, and declares bindable
 * slots for the Shop.Sku shown and its Integer quantity. The constructor accepts tvSub and tvAdd
 * but does not store them.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.model.Shop;

public abstract class SkuQuantityBinding extends ViewDataBinding {

    @Bindable
    protected Integer quantity;
    @NonNull
    public final ImageView imageIv;
    @NonNull
    public final EditText inputEt;
    @NonNull
    public final TextView labelTv;
    @Bindable
    protected Shop.Sku sku;

    protected SkuQuantityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageIv, EditText inputEt, TextView tvSub, TextView tvAdd, TextView labelTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIv = imageIv;
        this.inputEt = inputEt;
        this.labelTv = labelTv;
    }

}
