/*
 * Holds the views of a payment-method layout: a method row with title and description labels, a
 * list container and an included sub-binding, plus a bindable PayPlatformViewModel. A concrete
 * subclass calls the constructor with views already found in the layout, and the constructor
 * stores five of them in final fields.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.ui.pay.PayPlatformViewModel;

public abstract class PayPlatformBinding extends ViewDataBinding {

    @Bindable
    protected PayPlatformViewModel viewModel;
    @NonNull
    public final LinearLayout methodLayout;

    @NonNull
    public final TextView methodTitleLabel;

    @NonNull
    public final TextView methodDescLabel;

    @NonNull
    public final AbstractViewBinding includedLayout;

    @NonNull
    public final LinearLayout methodListLayout;

    protected PayPlatformBinding(Object _bindingComponent, View _root, int _localFieldCount, View arrowIcon, LinearLayout methodLayout, View dialogLayout, View dialogLayout4, TextView methodTitleLabel, TextView fabConstraints, View includedLayout2, TextView methodDescLabel, AbstractViewBinding includedLayout, View layoutUnchecked, LinearLayout methodListLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.methodLayout = methodLayout;
        this.methodTitleLabel = methodTitleLabel;
        this.methodDescLabel = methodDescLabel;
        // This field comes from the AbstractViewBinding parameter includedLayout, not from the
        // View parameter includedLayout2.
        this.includedLayout = includedLayout;
        this.methodListLayout = methodListLayout;
    }
}
