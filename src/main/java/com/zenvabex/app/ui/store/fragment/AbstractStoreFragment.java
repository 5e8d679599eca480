/*
 * Base for store fragments, typed by data binding and view model, that must implement setupViews.
 */
package com.zenvabex.app.ui.store.fragment;

import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.base.AbstractFragment;
import com.zenvabex.app.base.AbstractViewModel;

public abstract class AbstractStoreFragment<V extends ViewDataBinding, VM extends AbstractViewModel> extends AbstractFragment<V, VM> {

    public abstract void setupViews();

}
