/*
 * Abstract data-binding base for an address layout: it keeps typed references to an image, an
 * address RecyclerView, a ConstraintLayout container and the name and phone text views, plus a
 * bindable AddressViewModel slot. A concrete subclass supplies the inflated views through the
 * constructor and provides the binding logic.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.ui.shop.dialog.AddressViewModel;

public abstract class AddressBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView addressList;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView phoneText;

    /**
     * Protected so the concrete subclass can read the view model when it evaluates its binding
     * expressions.
     */
    @Bindable
    protected AddressViewModel mViewModel;

    protected AddressBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView,
        FrameLayout frameLayout, View dividerLeft, ImageView imageView2, RecyclerView addressList,
        ConstraintLayout container, TextView nameText, TextView phoneText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.addressList = addressList;
        this.container = container;
        this.nameText = nameText;
        this.phoneText = phoneText;
    }
}
