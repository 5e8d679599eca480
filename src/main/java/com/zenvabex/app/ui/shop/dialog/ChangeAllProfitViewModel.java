/*
 * Holds the profit text typed into a dialog and fires a one-shot event on confirm; confirm itself
 * never reads profitText, leaving that to observers of confirmEvent.
 */
package com.zenvabex.app.ui.shop.dialog;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;

public class ChangeAllProfitViewModel extends AbstractViewModel {

    public SingleEventLiveData<Void> confirmEvent = new SingleEventLiveData<>();
    public ObservableValue<String> profitText = new ObservableValue<>("");

    public ChangeAllProfitViewModel(@NonNull Application application) {
        super(application);
    }

    public void confirm() {
        confirmEvent.call();
    }
}
