/*
 * Exposes the views of an account security settings screen: account name, status and action texts,
 * the account and phone rows, and an included toolbar. It also holds a bindable
 * SafeAccountViewModel. The protected constructor hands the root and observable slot count to
 * ViewDataBinding and then stores each exposed view once in a final field.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.ui.mine.setting.SafeAccountViewModel;

public abstract class SafeAccountBinding extends ViewDataBinding {

    /**
     * Bindable settings view model. It is null until set, so layout expressions reading it must
     * tolerate null.
     */
    @Bindable
    protected SafeAccountViewModel viewModel;


    // views
    @NonNull
    public final android.widget.TextView accountNameText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView actionText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout accountLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout phoneLayout;
    /**
     * The toolbar include is held as its own binding, so its views are reached through this
     * object.
     */
    @NonNull
    public final AbstractViewBinding includeToolbar;

    /**
     * The argument list is positional. Several ConstraintLayout and TextView parameters share
     * types, so a wrong order still compiles but binds the wrong rows.
     */
    protected SafeAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
                                 , android.view.View extraPhoneDivider, android.widget.ImageView imageView6, androidx.constraintlayout.widget.ConstraintLayout accountLayout, android.widget.TextView accountNameText, android.widget.ImageView imageView8, androidx.constraintlayout.widget.ConstraintLayout phoneLayout, android.widget.TextView textView7
, AbstractViewBinding includeToolbar, android.view.View phoneDivider, androidx.constraintlayout.widget.ConstraintLayout nameLayout, android.widget.TextView statusText, androidx.constraintlayout.widget.ConstraintLayout extraNameLayout, android.widget.TextView actionText
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.accountLayout = accountLayout;
            this.accountNameText = accountNameText;
            this.phoneLayout = phoneLayout;
            this.includeToolbar = includeToolbar;
            this.statusText = statusText;
            this.actionText = actionText;
    }

}
