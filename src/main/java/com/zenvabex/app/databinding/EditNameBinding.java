/*
 * Holds the views of a name-editing screen: a bindable EditNameViewModel and a final clear-icon
 * ImageView, which a subclass sets once through the constructor.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.ui.store.EditNameViewModel;

public abstract class EditNameBinding extends ViewDataBinding {

    @Bindable
    protected EditNameViewModel viewModel;
    @NonNull
    public final ImageView clearIcon;

    protected EditNameBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView clearIcon, FrameLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearIcon = clearIcon;
    }
}
