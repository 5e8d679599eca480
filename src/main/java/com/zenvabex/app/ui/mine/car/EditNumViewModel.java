/*
 * Holds the quantity being edited, which starts at 1, and a one-shot confirm event. confirm
 * notifies observers once, and finishEditing closes the screen through the base class.
 */
package com.zenvabex.app.ui.mine.car;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;

public class EditNumViewModel extends AbstractViewModel {

    public ObservableValue<Integer> quantity = new ObservableValue<>(1);
    public SingleEventLiveData<Void> confirmEvent = new SingleEventLiveData<>();

    public EditNumViewModel(@NonNull Application application) {
        super(application);
    }

    public void finishEditing() {
        finishActivity();
    }
    public void confirm() {
        confirmEvent.call();
    }
}
