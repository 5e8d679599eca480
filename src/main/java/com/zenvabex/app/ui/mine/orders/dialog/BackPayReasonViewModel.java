/*
 * Holds the refund reason list and a close signal for BackPayReasonDialog. The list starts empty
 * and is filled in place by the dialog, and requestClose fires closeEvent, which the dialog
 * observes so it can dismiss itself.
 */
package com.zenvabex.app.ui.mine.orders.dialog;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.http.result.mine.ReasonListResult;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;

import java.util.ArrayList;

public class BackPayReasonViewModel extends AbstractViewModel {

    public SingleEventLiveData<Void> closeEvent;
    public ObservableValue<ArrayList<ReasonListResult.DataBean.RefundReasonsBean>> reasonList;

    public BackPayReasonViewModel(@NonNull Application application) {
        super(application);
        closeEvent = new SingleEventLiveData<>();
        new SingleEventLiveData<>();
        reasonList = new ObservableValue<>(new ArrayList<>());
    }

    public void requestClose() {
        closeEvent.call();
    }
}
