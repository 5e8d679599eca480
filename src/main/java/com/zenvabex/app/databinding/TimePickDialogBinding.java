/*
 * Holds typed references to a dialog with cancel and OK buttons and three StringScrollPicker
 * wheels, plus the TimePickViewModel that a concrete subclass binds.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.ui.store.dialog.TimePickViewModel;
import com.zenvabex.app.view.picker.StringScrollPicker;

public abstract class TimePickDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView okButton;
    @NonNull
    public final StringScrollPicker firstPicker;
    @NonNull
    public final StringScrollPicker secondPicker;
    @NonNull
    public final StringScrollPicker thirdPicker;
    @Bindable
    protected TimePickViewModel viewModel;

    /**
     * The pickers arrive first, second and then, after the date picker row and the separate second
     * text, third. That row and that text are not kept as fields.
     */
    protected TimePickDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelButton, TextView okButton, StringScrollPicker firstPicker, StringScrollPicker secondPicker, LinearLayout datePicker, TextView second, StringScrollPicker thirdPicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.firstPicker = firstPicker;
        this.secondPicker = secondPicker;
        this.thirdPicker = thirdPicker;
    }

}
