package com.zenvabex.app.ui.store.dialog;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.support.SingleEventLiveData;

/**
 * State of the add-bank confirmation dialog: confirm reports the confirmation to the dialog.
 */
public class AddBankViewModel extends AbstractViewModel {

    public SingleEventLiveData<Void> addSuccessEvent = new SingleEventLiveData<>();

    public AddBankViewModel(@NonNull Application application) {
        super(application);
    }

    public void confirm() {
        addSuccessEvent.call();
    }
}
