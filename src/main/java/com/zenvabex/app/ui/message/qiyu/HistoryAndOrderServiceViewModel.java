package com.zenvabex.app.ui.message.qiyu;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.support.SingleEventLiveData;

public class HistoryAndOrderServiceViewModel extends AbstractViewModel {

    public SingleEventLiveData<Void> dismissEvent = new SingleEventLiveData<>();

    public HistoryAndOrderServiceViewModel(@NonNull Application application) {
        super(application);
    }

    public void requestDismiss(){
        dismissEvent.call();
    }

}
