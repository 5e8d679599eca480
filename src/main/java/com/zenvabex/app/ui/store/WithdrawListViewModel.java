/*
 * Loads withdrawal records page by page through FinanceRepository, using the offset string the
 * server returns as the cursor for the next page. Results are added to a list object that the
 * screen's adapter shares. Events report when a refresh or a load-more has finished and when the
 * last page was reached.
 */
package com.zenvabex.app.ui.store;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.http.result.WithdrawListResult;
import com.zenvabex.app.model.Withdraw;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.repository.FinanceRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.List;

public class WithdrawListViewModel extends AbstractViewModel {

    public ObservableValue<List<Withdraw>> withdrawList = new ObservableValue<>(new ArrayList<>());

    public ObservableValue<Boolean> hasMore = new ObservableValue<>(true);

    public SingleEventLiveData<Void> refreshDone = new SingleEventLiveData<>();
    public SingleEventLiveData<Void> loadMoreDone = new SingleEventLiveData<>();
    public SingleEventLiveData<Void> noMoreEvent = new SingleEventLiveData<>();

    /**
     * Cursor for the next page. A refresh always asks for offset "0", and each success stores the
     * offset the server returns.
     */
    public String offset = "0";

    public WithdrawListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void loadWithdraws(final boolean refresh, boolean showProgress) {
        // A load-more after the last page is dropped, but a refresh always runs.
        if (!hasMore.get() && !refresh) {
            return;
        }
        final String requestOffset = refresh ? "0" : offset;
        if (showProgress) {
            showLoading();
        }
        addPendingTask(FinanceRepository.getInstance().getWithdrawals(requestOffset, new DefaultApiCallback<WithdrawListResult>() {
            @Override
            public void onSuccess(Call call, WithdrawListResult result) {
                List<Withdraw> list = result.toList();
                if (refresh) {
                    withdrawList.get().clear();
                }
                withdrawList.get().addAll(list);
                withdrawList.notifyChange();

                // If a first page returns offset 20 and more true, the next load-more requests
                // offset 20. more false fires noMoreEvent instead.
                offset = result.data.offset;
                hasMore.setValue(result.data.more);

                if (!hasMore.get()) {
                    noMoreEvent.call();
                }
            }

            @Override
            public void onFinish() {
                dismissLoading();
                // The done event depends on the request kind, so the screen stops the matching
                // spinner.
                if (refresh) {
                    refreshDone.call();
                } else {
                    loadMoreDone.call();
                }
            }
        }));
    }
}
