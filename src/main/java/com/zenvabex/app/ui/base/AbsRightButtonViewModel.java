/*
 * Holds a text value and a one-shot confirm event. notifyConfirm fires that event with a null
 * payload, so an observing screen reacts once per call.
 */
package com.zenvabex.app.ui.base;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;

public class AbsRightButtonViewModel extends AbstractViewModel {

    public ObservableValue<String> text = new ObservableValue<>("");

    public SingleEventLiveData<Void> confirmEvent = new SingleEventLiveData<>();

    public AbsRightButtonViewModel(@NonNull Application application) {
        super(application);
    }

    public void notifyConfirm() {
        confirmEvent.call();
    }
}
