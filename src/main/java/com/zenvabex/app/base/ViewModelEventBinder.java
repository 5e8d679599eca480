/*
 * Connects one AbstractViewModel's event streams to UI actions on an activity. bind subscribes to
 * each stream with the given lifecycle owner. Each event then finishes the activity, sets a
 * result, starts another activity, shows or hides a loading dialog, or shows a toast or a message
 * dialog. Both dialogs are held through SoftReferences and reused while still reachable.
 * finishActivity is the one overridable hook, and the fragment bases use it to change what a
 * finish event does.
 */
package com.zenvabex.app.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.zenvabex.app.dialog.LoadingDialog;
import com.zenvabex.app.dialog.MessageDialog;
import com.zenvabex.app.util.ToastHelper;

import java.lang.ref.SoftReference;
import java.util.Map;

public class ViewModelEventBinder {

    private AppCompatActivity activity;
    private AbstractViewModel viewModel;
    private LifecycleOwner owner;
    /**
     * Reused across events until the referent is collected, after which the next request builds a
     * new one.
     */
    private SoftReference<MessageDialog> messageDialog;
    private SoftReference<LoadingDialog> loadingDialog;

    public ViewModelEventBinder(AppCompatActivity activity, LifecycleOwner owner, AbstractViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.owner = owner;
    }

    private void onFinishEvent(Void v) {
        finishActivity();
    }

    private void onFinishWithResult(Integer result) {
        if (result != null) {
            activity.setResult(result);
        }
        activity.finish();
    }

    private void onNavigate(Map map) {
        Class<?> cls = (Class<?>) map.get("class");
        Bundle extras = (Bundle) map.get("extra");
        Integer requestCode = (Integer) map.get("requestCode");

        Intent intent = new Intent(activity, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // A map with requestCode=-1, as navigate posts for startActivity, still takes this branch;
        // Android treats a negative code as not expecting a result.
        if (requestCode != null) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
    }

    private void onShowLoading(Void v) {
        showLoading();
    }

    private void onDismissLoading(Void v) {
        dismissLoading();
    }

    protected void finishActivity() {
        activity.finish();
    }

    public void bind() {
        // LiveData delivers to these observers only while the owner is at least STARTED, and
        // removes them when the owner is destroyed.
        viewModel.finishEvent.observe(owner, v -> onFinishEvent(v));
        viewModel.resultEvent.observe(owner, integer -> onFinishWithResult(integer));
        viewModel.navigationEvent.observe(owner, map -> onNavigate(map));
        viewModel.loadingEvent.observe(owner, v -> onShowLoading(v));
        viewModel.dismissLoadingEvent.observe(owner, v -> onDismissLoading(v));
        viewModel.toastEvent.observe(owner, this::showToast);
        viewModel.messageDialogEvent.observe(owner, this::showMessageDialog);
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.get() != null) {
            // Allowing state loss lets the dismissal go through even after the activity has saved
            // its state, where a plain dismiss would throw.
            loadingDialog.get().dismissAllowingStateLoss();
        }
    }

    public SoftReference<MessageDialog> showMessageDialog(MessageDialog.Builder builder) {
        if (messageDialog == null || messageDialog.get() == null) {
            messageDialog = new SoftReference<>(builder.build());
        } else {
            // Dismissing first clears the shown flag; otherwise the guard would ignore the show
            // below.
            if (messageDialog.get().isShown()) {
                messageDialog.get().dismissAllowingStateLoss();
            }
            messageDialog.get().setBuilder(builder);
        }
        messageDialog.get().show(activity.getSupportFragmentManager(), "message_dialog");
        // The reference may be cleared later, so callers must check get for null.
        return messageDialog;
    }

    public void showLoading() {
        if (loadingDialog == null || loadingDialog.get() == null) {
            loadingDialog = new SoftReference<>(new LoadingDialog());
        }
        if (loadingDialog.get().isShown()) {
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        loadingDialog.get().show(manager, "loading_dialog");
    }

    public void showToast(String message) {
        ToastHelper.show(activity, message);
    }
}
