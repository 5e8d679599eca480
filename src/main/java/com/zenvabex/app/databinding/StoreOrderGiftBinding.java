/*
 * Inflates the item_store_order_gift layout into a binding whose only content is a Gift variable,
 * set through the abstract setGift; it holds no view fields of its own.
 */
package com.zenvabex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.model.Gift;
import com.chongmuniao.R;

public abstract class StoreOrderGiftBinding extends ViewDataBinding {
    @Bindable
    protected Gift gift;

    protected StoreOrderGiftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static StoreOrderGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one was set there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoreOrderGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout and returns its binding; the cast holds only
        // when that layout's binding extends this type.
        return (StoreOrderGiftBinding)inflateInternal(inflater, R.layout.item_store_order_gift, root, attachToRoot, component);
    }

    public abstract void setGift(@Nullable Gift gift);
}
