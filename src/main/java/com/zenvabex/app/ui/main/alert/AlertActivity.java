/*
 * Hosts a single message dialog on a translucent activity with a transparent status bar, and
 * finishes the activity when that dialog is destroyed. The dialog arrives as a sticky EventBus
 * event with code 1024 that carries a MessageDialog.Builder. Because the event is sticky, one
 * posted before registration in onCreate is still delivered. onDestroy clears AlertState.showing.
 */
package com.zenvabex.app.ui.main.alert;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.databinding.ActivityTranslucentBinding;
import com.zenvabex.app.dialog.MessageDialog;
import com.zenvabex.app.event.ValueHolder;
import com.chongmuniao.R;

import com.gyf.immersionbar.ImmersionBar;

import java.lang.ref.SoftReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlertActivity extends AbstractActivity<ActivityTranslucentBinding, AlertViewModel> {

    /**
     * A null or cleared reference counts as no dialog showing, so the next event may create one.
     */
    private SoftReference<MessageDialog> dialogRef;

    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_right_in, android.R.anim.fade_out);
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        AlertState.showing = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(ValueHolder event) {
        if (event.code == 1024) {
            // The sticky copy is removed first, so the same builder is not delivered again. An
            // event arriving while a dialog is up is dropped rather than queued.
            EventBus.getDefault().removeStickyEvent(event);
            if (dialogRef != null && dialogRef.get() != null) {
                return;
            }
            // For code 1024 the value must be a MessageDialog.Builder, or this cast throws.
            MessageDialog.Builder builder = (MessageDialog.Builder) event.value;
            dialogRef = showDialog(builder);
            // the activity closes together with its dialog
            dialogRef.get().getLifecycle().addObserver((LifecycleEventObserver) (source, lifecycleEvent) -> onLifecycleEvent(source, lifecycleEvent));
        }
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar bar = ImmersionBar.with(this);
        bar.fitsSystemWindows(true);
        bar.transparentStatusBar();
        bar.statusBarDarkFont(true);
        bar.init();
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_translucent;
    }
}
