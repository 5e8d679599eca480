/*
 * Loads the paged account bill list for one balance type. loadBalances either restarts at offset
 * "0" or continues from the offset the server returned last time. It appends results to
 * balanceList in place and then fires a change notification. It reports the outcome through
 * hasMore and three one-shot events that BalanceActivity maps to its refresh layout.
 */
package com.zenvabex.app.ui.store;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.http.result.BalanceListResult;
import com.zenvabex.app.model.Balance;
import com.zenvabex.app.repository.FinanceRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.List;

public class BalanceViewModel extends AbstractViewModel {
    /**
     * Type codes sent to getAccountBills; the list starts on income.
     */
    public static int TYPE_EXPENSE = 1, TYPE_INCOME = 2;

    public ObservableValue<Integer> balanceType = new ObservableValue<>(TYPE_INCOME);
    public ObservableValue<List<Balance>> balanceList = new ObservableValue<>(new ArrayList<>());
    public ObservableValue<Boolean> hasMore = new ObservableValue<>(true);
    public SingleEventLiveData<Void> refreshEvent = new SingleEventLiveData<>();
    public SingleEventLiveData<Void> loadMoreEvent = new SingleEventLiveData<>();
    public SingleEventLiveData<Void> noMoreEvent = new SingleEventLiveData<>();

    /**
     * Paging cursor taken from the last response; only non-refresh loads send it.
     */
    public String offset = "0";

    public BalanceViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }


    public void setBalanceType(int balanceType) {
        // Setting the current type again is ignored, so observers only see real changes.
        if (this.balanceType.get() == balanceType) return;
        this.balanceType.setValue(balanceType);
    }

    public void loadBalances(boolean refresh, boolean loading) {
        // Once the server reports no more, only a refresh can load again; e.g. hasMore false with
        // refresh false returns at once.
        if (!hasMore.get() && !refresh) return;
        final String requestOffset = refresh ? "0" : offset;
        if (loading) showLoading();
        addPendingTask(FinanceRepository.getInstance().getAccountBills(balanceType.get(), requestOffset, new DefaultApiCallback<BalanceListResult>() {
            @Override
            public void onSuccess(Call call, BalanceListResult result) {
                List<Balance> balances = result.toList();
                if (refresh) balanceList.get().clear();
                balanceList.get().addAll(balances);
                // Items change in place, so notifyChanged is needed for observers to hear about
                // it.
                balanceList.notifyChanged();

                offset = result.data.offset;
                hasMore.setValue(result.data.more);
                if (!hasMore.get()) {
                    noMoreEvent.call();
                }
            }

            @Override
            public void onFinish() {
                dismissLoading();
                // Refresh loads end with refreshEvent and other loads with loadMoreEvent.
                if (refresh) {
                    refreshEvent.call();
                } else {
                    loadMoreEvent.call();
                }
            }
        }));
    }
}
