/*
 * Holds typed references to a number entry form (a title, a unit label and an EditText) with the
 * EditNumViewModel that a concrete subclass binds.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.ui.mine.car.EditNumViewModel;

public abstract class EditNumBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final EditText numberInput;
    @Bindable
    protected EditNumViewModel viewModel;

    /**
     * The guideline and the submit button are received but not stored as fields, so code holding
     * this type cannot reach them through it.
     */
    protected EditNumBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView unitText, Guideline guidelineVertical, EditText numberInput, TextView submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.unitText = unitText;
        this.numberInput = numberInput;
    }

}
