/*
 * Holds the views of an address-editing screen: a root RelativeLayout, name and phone labels, a
 * SwitchButton and an included sub-binding, plus a bindable EditAddressViewModel. A concrete
 * subclass passes the views it has found to the constructor, which copies the ones this class
 * exposes into final fields.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.ui.setting.EditAddressViewModel;
import com.kyleduo.switchbutton.SwitchButton;

public abstract class EditAddressBinding extends ViewDataBinding {

    @Bindable
    protected EditAddressViewModel viewModel;
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView nameLabel;

    @NonNull
    public final TextView phoneLabel;

    @NonNull
    public final SwitchButton defaultSwitch;

    @NonNull
    public final AbstractViewBinding includedLayout;

    /**
     * The arguments are matched by position. Several share a type (TextView, View), so passing
     * them in a different order would still compile but bind the wrong view.
     */
    protected EditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout emptyLayout, FrameLayout emptyView, RelativeLayout rootLayout, TextView titleLabel, TextView confirmBtn, View dialogLayout, View dialogLayout2, View includedLayout, TextView invertedLabel, TextView fabConstraints, TextView nameLabel, TextView homeLabel, TextView phoneLabel, SwitchButton defaultSwitch, AbstractViewBinding includedLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nameLabel = nameLabel;
        this.phoneLabel = phoneLabel;
        this.defaultSwitch = defaultSwitch;
        // The field comes from includedLayout2, the AbstractViewBinding argument. The View parameter
        // named includedLayout is a different argument.
        this.includedLayout = includedLayout2;
    }
}
