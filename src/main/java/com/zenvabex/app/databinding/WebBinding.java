/*
 * Exposes a web page screen's progress bar, its included toolbar and a FrameLayout that acts as
 * the container for the page, plus a bindable WebViewModel.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.ui.web.WebViewModel;

public abstract class WebBinding extends ViewDataBinding {

    @Bindable
    protected WebViewModel viewModel;


    // views
    @NonNull
    public final ProgressBar progressBar;
    /**
     * The toolbar include is held as its own binding, so its views are reached through this
     * object.
     */
    @NonNull
    public final AbstractViewBinding includeToolbar;
    @NonNull
    public final FrameLayout webContainer;

    protected WebBinding(Object _bindingComponent, View _root, int _localFieldCount
                                 , android.widget.ProgressBar progressBar, AbstractViewBinding includeToolbar, android.widget.FrameLayout webContainer
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.progressBar = progressBar;
            this.includeToolbar = includeToolbar;
            this.webContainer = webContainer;
    }

}
