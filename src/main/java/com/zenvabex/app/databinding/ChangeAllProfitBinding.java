/*
 * Abstract binding base for a profit-editing dialog layout that exposes the confirm button, an
 * icon and the EditText holding the profit value, with a bindable ChangeAllProfitViewModel slot.
 * The constructor calls ViewDataBinding first, as Java requires, and then stores the three views
 * it exposes.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.ui.shop.dialog.ChangeAllProfitViewModel;

public abstract class ChangeAllProfitBinding extends ViewDataBinding {
    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final EditText profitInput;

    @Bindable
    protected ChangeAllProfitViewModel mViewModel;

    protected ChangeAllProfitBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView,
        TextView confirmButton, EditText profitInput, TextView scText, TextView scTitle,
        TextView scEdit, TextView profitHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.confirmButton = confirmButton;
        this.profitInput = profitInput;
    }
}
