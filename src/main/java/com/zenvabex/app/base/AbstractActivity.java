/*
 * Base activity that wires a data-binding layout to a view model whose class is read from the
 * subclass's second generic argument. onCreate runs a fixed sequence: read the user profile,
 * obtain the view model, style the status bar, inflate and bind the layout, attach a
 * ViewModelEventBinder, then call the onReady hook. The view model must exist before binding and
 * event wiring, because both receive it. showDialog goes through the binder, so it works only
 * between initView and onDestroy.
 */
package com.zenvabex.app.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.zenvabex.app.dialog.MessageDialog;
import com.zenvabex.app.session.UserManager;
import com.zenvabex.app.session.UserProfile;
import com.chongmuniao.BR;
import com.chongmuniao.R;

import com.gyf.immersionbar.ImmersionBar;

import java.lang.ref.SoftReference;
import java.lang.reflect.ParameterizedType;

public abstract class AbstractActivity<V extends ViewDataBinding, VM extends AbstractViewModel> extends SwipeBackActivity {

    protected V binding;
    protected VM viewModel;
    protected UserProfile appConfig;

    protected ViewModelEventBinder eventBinder;

    protected void initView() {
        // The activity serves as both host and lifecycle owner, so LiveData drops the event
        // observers once the activity is destroyed.
        eventBinder = new ViewModelEventBinder(this, this, viewModel);

        eventBinder.bind();
        View titleBar = findViewById(R.id.title_bar);
        if (titleBar != null) {
            ImmersionBar.setTitleBar(this, titleBar);
        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appConfig = UserManager.getInstance().getUser();
        viewModel = createViewModel();
        initStatusBar();
        bindLayout();
        initView();
        onReady();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != binding) {
            binding.unbind();
        }
        eventBinder = null;
    }

    protected VM createViewModel() {
        // Index 1 is VM in AbstractActivity<V, VM>. The runtime class's direct superclass must
        // carry both type arguments, otherwise the cast to ParameterizedType throws
        // ClassCastException.
        Class cls = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        return (VM) new ViewModelProvider(this).get(cls);
    }

    public SoftReference<MessageDialog> showDialog(MessageDialog.Builder builder) {
        return eventBinder.showMessageDialog(builder);
    }

    protected void bindLayout() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setVariable(getBindingVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
    }

    protected void initStatusBar() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.fitsSystemWindows(false);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(true);
        statusBar.init();
    }

    // Data binding variable id of the view model
    protected int getBindingVariableId() {
        return BR.viewModel;
    }

    protected abstract int getLayoutId();

    protected void onReady() {

    }
}
