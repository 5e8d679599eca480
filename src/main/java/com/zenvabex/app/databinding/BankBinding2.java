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
 * card number, icon, bank name and toolbar are exposed.
 */
public abstract class BankBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView cardNumberText;
    @NonNull
    public final ImageView bankIcon;
    @NonNull
    public final TextView bankNameText;
    @NonNull
    public final AbstractViewBinding toolbar;
    @Bindable
    protected BankViewModel viewModel;

    protected BankBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView cardNumberText, TextView divider, ImageView bankIcon, TextView bankNameText, AbstractViewBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardNumberText = cardNumberText;
        this.bankIcon = bankIcon;
        this.bankNameText = bankNameText;
        this.toolbar = toolbar;
    }

}
