/*
 * Base view model that expresses UI requests as one-shot LiveData events, which
 * ViewModelEventBinder observes and turns into navigation, activity finishing, loading dialogs,
 * toasts and message dialogs. Request methods that call setValue must run on the main thread; the
 * post variants can be used from any thread. The class also queues network calls for cancellation
 * when the view model is cleared. It registers itself with EventBus between the owner's ON_CREATE
 * and ON_DESTROY events.
 */
package com.zenvabex.app.base;

import android.app.Application;
import android.os.Bundle;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.zenvabex.app.dialog.MessageDialog;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.session.UserManager;
import com.zenvabex.app.session.UserProfile;
import com.zenvabex.app.support.SingleEventLiveData;

import okhttp3.Call;

import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AbstractViewModel extends AndroidViewModel implements LifecycleObserver {

    /**
     * 页面跳转事件，参数是Map：
     * key=="class"，value=Class
     * key=="extra"，value=Bundle
     * key=="requestCode"，value=Integer
     */
    public SingleEventLiveData<Map<String, Object>> navigationEvent;

    /**
     * 设置结果并结束Activity事件
     */
    public SingleEventLiveData<Integer> resultEvent;

    /**
     * 结束Activity事件
     */
    public SingleEventLiveData<Void> finishEvent;

    /**
     * 显示Loading事件
     */
    public SingleEventLiveData<Void> loadingEvent;

    /**
     * 隐藏Loading事件
     */
    public SingleEventLiveData<Void> dismissLoadingEvent;

    /**
     * 显示toast事件
     */
    public SingleEventLiveData<String> toastEvent;
    /**
     * 显示信息对话框事件
     */
    public SingleEventLiveData<MessageDialog.Builder> messageDialogEvent;

    /**
     * Holds calls added through addPendingTask; onCleared drains this queue and cancels each one.
     */
    public Queue<Call> pendingTasks = new LinkedList<>();

    /**
     * Profile reference read from UserManager once, at construction.
     */
    public UserProfile appConfig;

    public AbstractViewModel(@NonNull Application application) {
        super(application);
        navigationEvent = new SingleEventLiveData<>();
        resultEvent = new SingleEventLiveData<>();
        finishEvent = new SingleEventLiveData<>();
        loadingEvent = new SingleEventLiveData<>();
        dismissLoadingEvent = new SingleEventLiveData<>();
        toastEvent = new SingleEventLiveData<>();
        messageDialogEvent = new SingleEventLiveData<>();
        appConfig = UserManager.getInstance().getUser();
    }

    public void finishActivity() {
        finishEvent.call();
    }

    public void addPendingTask(Call task) {
        if (task == null) {
            return;
        }
        pendingTasks.offer(task);
    }

    public void finishWithoutResult() {
        // Fires resultEvent without an integer. The binder sets an activity result only for a
        // non-null value, so the activity simply finishes.
        resultEvent.call();
    }

    public void finishWithResult(int result) {
        // setValue must run on the main thread, unlike the post variants below.
        resultEvent.setValue(result);
    }

    public void dismissLoading() {
        dismissLoadingEvent.call();
    }

    public void postDismissLoading() {
        dismissLoadingEvent.postValue(null);
    }

    public void postShowLoading() {
        loadingEvent.postValue(null);
    }

    public void postToast(String message) {
        toastEvent.postValue(message);
    }

    public void showMessageDialog(MessageDialog.Builder builder) {
        messageDialogEvent.setValue(builder);
    }

    public void showLoading() {
        loadingEvent.call();
    }

    public void toast(String message) {
        toastEvent.setValue(message);
    }

    public void startActivity(Class<?> cls) {
        navigate(cls, null, -1);
    }

    public void startActivityWithExtras(Class<?> cls, Bundle extras) {
        navigate(cls, extras, -1);
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        navigate(cls, null, requestCode);
    }

    /**
     * Builds the map described on navigationEvent, adding extra only for a non-null bundle.
     * requestCode is always stored, so startActivity(Foo.class) posts {class=Foo, requestCode=-1}.
     * The binder then calls startActivityForResult with -1, which Android treats as not expecting
     * a result.
     */
    public void navigate(Class<?> cls, Bundle bundle, int requestCode) {
        Map<String, Object> navigate = new ArrayMap<>(3);
        navigate.put("class", cls);
        if (bundle != null) {
            navigate.put("extra", bundle);
        }
        navigate.put("requestCode", requestCode);
        navigationEvent.postValue(navigate);
    }

    @Override
    protected void onCleared() {
        // Polls until the queue is empty, so each queued call is cancelled once and the queue ends
        // empty.
        while (!pendingTasks.isEmpty()) {
            Call task = pendingTasks.poll();
            task.cancel();
        }
        super.onCleared();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // EventBus refuses to register a class with no @Subscribe method. onMessageEvent below
        // supplies one, and it runs on the main thread for each posted ValueHolder.
        EventBus.getDefault().register(this);// 注册EventBus
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        EventBus.getDefault().unregister(this);// 解除注册EventBus
    }

    /**
     * 处理EventBus消息
     *
     * @param holder 消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ValueHolder holder) {
    }

}
