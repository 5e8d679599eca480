/*
 * Gives a password-reset screen typed access to its account and password inputs, the code-request
 * text and an included toolbar binding, plus the ForgetPwdViewModel a subclass binds to them.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.ui.setting.ForgetPwdViewModel;

public abstract class ForgetPwdBinding extends ViewDataBinding {
    @NonNull
    public final EditText accountEdit;
    @NonNull
    public final TextView getCodeText;
    @NonNull
    public final EditText passwordEdit;
    @Bindable
    protected ForgetPwdViewModel viewModel;
    /**
     * Included toolbar layout, whose views are reached through its own BaseViewModelBinding.
     */
    @NonNull
    public final BaseViewModelBinding toolbar;

    /**
     * Stores the two inputs, the code text and the toolbar binding after handing the component,
     * root and local field count to ViewDataBinding.
     */
    protected ForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout accountLayout, EditText accountEdit, TextView getCodeText, LinearLayout passwordLayout, EditText passwordEdit, BaseViewModelBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountEdit = accountEdit;
        this.getCodeText = getCodeText;
        this.passwordEdit = passwordEdit;
        this.toolbar = toolbar;
    }
}
