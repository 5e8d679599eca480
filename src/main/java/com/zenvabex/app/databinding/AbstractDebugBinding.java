/*
 * Holds the included title-bar binding and the DebugViewModel variable for the debug screen;
 * DebugBindingImpl passes the title bar in and assigns viewModel through its setViewModel.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.ui.debug.DebugViewModel;

public abstract class AbstractDebugBinding extends ViewDataBinding {
    @NonNull
    public final AbstractViewBinding titleBar;

    protected AbstractDebugBinding(Object _bindingComponent, View _root, int _localFieldCount, AbstractViewBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
    }

    /**
     * The value is null until setViewModel runs, and the subclass's executeBindings handles that
     * null.
     */
    @Bindable
    protected DebugViewModel viewModel;

}
