/*
 * Base fragment that binds a data-binding layout to a view model resolved from its second generic
 * argument, and routes the view model's events through a ViewModelEventBinder. onAttach captures
 * the user profile, view model and host activity, and onCreate calls initData. The first
 * onCreateView inflates and binds the layout; later calls reuse that binding. Finish events from
 * the view model reach finishActivity, which subclasses may override.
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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zenvabex.app.dialog.MessageDialog;
import com.zenvabex.app.session.UserManager;
import com.zenvabex.app.session.UserProfile;
import com.chongmuniao.BR;

import java.lang.ref.SoftReference;
import java.lang.reflect.ParameterizedType;

public abstract class AbstractFragment<V extends ViewDataBinding, VM extends AbstractViewModel> extends Fragment {

    protected V binding;
    protected VM viewModel;
    protected AppCompatActivity activity;
    protected ViewModelEventBinder eventBinder;
    protected UserProfile appConfig;

    protected void finishActivity() {
        activity.finish();
    }

    protected VM createViewModel() {
        Class cls = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        // The view model is scoped to this fragment instance. The runtime class's direct
        // superclass must be parameterized with VM as its second type argument, or the cast fails.
        return (VM) new ViewModelProvider(this).get(cls);
    }

    protected void bindViewModel() {
        // Ⅰ.Binding xml with the ViewModel
        binding.setVariable(getBindingVariableId(), viewModel);
        // Ⅱ.Set the lifecycle to the binding.
        binding.setLifecycleOwner(this);
        // Ⅲ.Register viewModel as an observer to the lifecycle.
        getLifecycle().addObserver(viewModel);
    }

    protected void initEventBinder() {
        // Observers use this fragment, not its view, as lifecycle owner, so they stay registered
        // across view re-creation until the fragment is destroyed.
        eventBinder = new ViewModelEventBinder(activity, this, viewModel) {
            @Override
            protected void finishActivity() {
                AbstractFragment.this.finishActivity();
            }
        };
        eventBinder.bind();
    }

    public SoftReference<MessageDialog> showMessageDialog(MessageDialog.Builder builder) {
        // Valid only after the first onCreateView and before onDestroy, while eventBinder is set.
        return eventBinder.showMessageDialog(builder);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        appConfig = UserManager.getInstance().getUser();
        viewModel = createViewModel();
        activity = (AppCompatActivity) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding is kept for the fragment's whole life, so binding, event wiring and
        // onBindingReady happen once even when the view is requested again, for example after a
        // back-stack return.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            bindViewModel();
            this.initEventBinder();
            onBindingReady();
        }
        // A reused root may still be attached to its previous container. Android allows one parent
        // per view, so it is detached before being returned for re-adding.
        ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
        if (parent != null) {
            parent.removeView(binding.getRoot());
        }
        return binding.getRoot();
    }

    public boolean onBackPressed() {
        return false;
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
