/*
 * Holds the shared state for SelectCompanyDialog: a company list that setCompanies fills in place,
 * and a closeEvent that requestClose fires so the dialog dismisses itself. The dialog takes this
 * view model from the host activity, so the state lasts across dialogs built on the same activity.
 */
package com.zenvabex.app.ui.mine.orders.dialog;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.http.result.mine.PathCompanyListResult;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;

import java.util.ArrayList;

public class SelectCompanyViewModel extends AbstractViewModel {

    public SingleEventLiveData<Void> closeEvent;
    public ObservableValue<ArrayList<PathCompanyListResult.DataBean.ExpressCompaniesBean>> companyList;

    public SelectCompanyViewModel(@NonNull Application application) {
        super(application);
        closeEvent = new SingleEventLiveData<>();
        new SingleEventLiveData<>();
        companyList = new ObservableValue<>(new ArrayList<>());
    }

    public void requestClose() {
        closeEvent.call();
    }
}
