package com.zenvabex.app.ui.store.dialog;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.support.SingleEventLiveData;

/**
 * Backs TimePickDialog: the OK button raises confirmEvent, which the dialog turns into the picked
 * date; cancel goes through finishActivity, which closes the dialog.
 */
public class TimePickViewModel extends AbstractViewModel {

    public SingleEventLiveData<Void> confirmEvent = new SingleEventLiveData<>();

    public TimePickViewModel(@NonNull Application application) {
        super(application);
    }

    public void confirm() {
        confirmEvent.call();
    }
}
