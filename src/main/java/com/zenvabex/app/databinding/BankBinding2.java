package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.ui.store.BankViewModel;

/**
 * Base binding for the bank screen. The divider argument is accepted but not stored; only the
 * name, icon, card label and toolbar are exposed.
 */
public abstract class BankBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView bankName;
    @NonNull
    public final ImageView bankIcon;
    @NonNull
    public final TextView bankCardLabel;
    @NonNull
    public final AbstractViewBinding toolbar;
    @Bindable
    protected BankViewModel viewModel;

    protected BankBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView bankName, TextView divider, ImageView bankIcon, TextView bankCardLabel, AbstractViewBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankName = bankName;
        this.bankIcon = bankIcon;
        this.bankCardLabel = bankCardLabel;
        this.toolbar = toolbar;
    }

}
