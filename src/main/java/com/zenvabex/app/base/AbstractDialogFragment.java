/*
 * Base dialog fragment that binds a data-binding layout to a view model resolved from its second
 * generic argument, and inherits the show-once guard of GuardedDialogFragment. onAttach sets the
 * view model and host activity. onCreate applies the no-title AppDialog style and runs initData.
 * onCreateView then inflates the layout, binds it, wires a ViewModelEventBinder and calls
 * onBindingReady. The binding and binder are released in onDestroy.
 */
package com.zenvabex.app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.chongmuniao.BR;
import com.chongmuniao.R;

import java.lang.reflect.ParameterizedType;

public abstract class AbstractDialogFragment<V extends ViewDataBinding, VM extends AbstractViewModel> extends GuardedDialogFragment {

    protected V binding;
    protected VM viewModel;
    protected AppCompatActivity activity;
    protected ViewModelEventBinder eventBinder;

    /**
     * Requires binding to be inflated, so it runs only from onCreateView.
     */
    private void bindViewModel() {
        // Ⅰ.Binding xml with the ViewModel
        binding.setVariable(getBindingVariableId(), viewModel);
        // Ⅱ.Set the lifecycle to the binding.
        binding.setLifecycleOwner(this);
        // Ⅲ.Register viewModel as an observer to the lifecycle.
        getLifecycle().addObserver(viewModel);
    }

    protected VM createViewModel() {
        Class cls = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        return (VM) new ViewModelProvider(this).get(cls);
    }

    protected void initEventBinder() {
        eventBinder = new ViewModelEventBinder(activity, this, viewModel) {
            @Override
            protected void finishActivity() {
                // Only finishEvent is redirected to dismiss this dialog. resultEvent is still
                // handled by the binder, which sets the result on the host activity and finishes
                // it.
                dismiss();
            }
        };
        eventBinder.bind();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        viewModel = createViewModel();
        // The host must be an AppCompatActivity or this cast throws. The binder uses it for
        // navigation, results and the fragment manager.
        activity = (AppCompatActivity) getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 无标题样式
        int style = DialogFragment.STYLE_NO_TITLE;
        // 设置主题
        int theme = R.style.AppDialog;
        setStyle(style, theme);
        // Runs before onCreateView, so binding is still null here and overrides can use only the
        // view model.
        initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        bindViewModel();
        this.initEventBinder();
        onBindingReady();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != binding) {
            binding.unbind();
        }
        eventBinder = null;
    }

    protected abstract int getLayoutId();

    // Data binding variable id of the view model
    protected int getBindingVariableId() {
        return BR.viewModel;
    }

    protected void onBindingReady() {

    }

    protected void initData() {

    }
}
