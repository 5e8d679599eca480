/*
 * Fetches the bank list once per call from FinanceRepository and publishes it through one
 * observable list, showing a loading indicator while the request runs.
 */
package com.zenvabex.app.ui.store;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.http.result.BankListResult;
import com.zenvabex.app.model.Bank;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.repository.FinanceRepository;
import com.zenvabex.app.support.ObservableValue;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.List;

public class SelectBankViewModel extends AbstractViewModel {

    /**
     * The list object is kept and refilled, because the activity's adapter was built over it.
     */
    public ObservableValue<List<Bank>> banks = new ObservableValue<>(new ArrayList<>());

    public SelectBankViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void loadBanks() {
        showLoading();
        addPendingTask(FinanceRepository.getInstance().getBankList(new DefaultApiCallback<BankListResult>() {
            @Override
            public void onSuccess(Call call, BankListResult result) {
                // A successful response replaces the whole list. Because the change is made in
                // place, notifyChanged is needed to tell observers.
                banks.get().clear();
                banks.get().addAll(result.toList());
                banks.notifyChanged();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        }));
    }
}
