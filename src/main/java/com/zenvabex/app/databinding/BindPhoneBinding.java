/*
 * Abstract binding base for a phone-binding screen that holds the code and phone text views, an
 * included toolbar binding and a bindable MyBindPhoneViewModel. Subclasses pass the views into the
 * constructor, which forwards the binding component, root and observed-field count to
 * ViewDataBinding and then stores the three views it exposes.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.ui.mine.setting.MyBindPhoneViewModel;

public abstract class BindPhoneBinding extends ViewDataBinding {
    @NonNull
    public final TextView codeText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final AbstractViewBinding toolbar;

    @Bindable
    protected MyBindPhoneViewModel mViewModel;

    protected BindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView codeText,
        TextView phoneText, AbstractViewBinding toolbar, TextView view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeText = codeText;
        this.phoneText = phoneText;
        this.toolbar = toolbar;
    }
}
