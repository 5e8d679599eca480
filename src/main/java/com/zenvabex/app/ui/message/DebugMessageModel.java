/*
 * Holds the log text and a clear event for a debug message screen; requestClear fires clearEvent
 * for the view to handle, and resetState closes the activity.
 */
package com.zenvabex.app.ui.message;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;

/**
 * 测试
 */
public class DebugMessageModel extends AbstractViewModel {

    public ObservableValue<String> logText = new ObservableValue<>("");
    public SingleEventLiveData<Void> clearEvent = new SingleEventLiveData<>();

    public DebugMessageModel(@NonNull Application application) {
        super(application);
    }

    //关闭页面
    public void resetState() {
        finishActivity();
    }

    public void requestClear() {
        clearEvent.call();
    }

}
