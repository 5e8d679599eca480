/*
 * Base binding for the screen backed by FundViewModel. It exposes a list layout, an empty-state
 * text, a footer layout and the included title bar as public final fields, plus a bindable view
 * model.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.ui.store.FundViewModel;

public abstract class AbstractFundBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout listLayout;
    
    @NonNull
    public final TextView emptyText;
    
    @NonNull
    public final AbstractViewBinding titleBar;
    
    @NonNull
    public final LinearLayout footerLayout;

    /**
     * The subclass passes views in its layout's order, and ViewDataBinding receives the component,
     * root and local field count.
     */
    protected AbstractFundBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout listLayout, TextView emptyText, View middleLayout, AbstractViewBinding titleBar, View revenueAmountText, LinearLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listLayout = listLayout;
        this.emptyText = emptyText;
        this.titleBar = titleBar;
        this.footerLayout = footerLayout;
    }

    /**
     * The view model is null until a subclass assigns it.
     */
    @Bindable
    protected FundViewModel viewModel;

}
