/*
 * Holds the confirm button of a dialog with the FreightViewModel that a concrete subclass binds.
 * The expressBinding view passed to the constructor is not kept as a field.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.ui.shop.dialog.FreightViewModel;

public abstract class FreightDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView confirmButton;
    @Bindable
    protected FreightViewModel viewModel;

    protected FreightDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirmButton, TextView expressBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
    }

}
