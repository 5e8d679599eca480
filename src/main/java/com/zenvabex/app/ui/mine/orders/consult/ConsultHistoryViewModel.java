/*
 * Holds the consultation list for ConsultHistoryActivity and fetches it through OrderRepository.
 * loadHistory requests the records of orderNo from the lastId cursor, clears the list first when
 * refreshing, and appends results to the same list instance that the screen's adapter wraps. An
 * empty response fires emptyEvent and shows a toast. A loading indicator is shown before each
 * request and dismissed in onFinish, which also fires refreshFinishedEvent.
 */
package com.zenvabex.app.ui.mine.orders.consult;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.http.result.mine.ConsultHistoryResult;
import com.zenvabex.app.model.mine.Consult;
import com.zenvabex.app.repository.OrderRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;
import com.zenvabex.app.util.AppUtils;
import com.zenvabex.app.util.ToastHelper;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.List;

public class ConsultHistoryViewModel extends AbstractViewModel {

    /**
     * Created once here and only changed in place; the activity's adapter holds this instance
     * directly.
     */
    public ObservableValue<List<com.zenvabex.app.model.mine.Consult>> consultList;
    public SingleEventLiveData<Void> emptyEvent;

    /**
     * Paging cursor sent with each request; "0" starts from the beginning and is restored on every
     * refresh.
     */
    public String lastId;
    public String orderNo;

    public SingleEventLiveData<Void> refreshFinishedEvent;

    /**
     * Starts true and gates only non-refresh loads.
     */
    public ObservableValue<Boolean> canLoadMore;

    public ConsultHistoryViewModel(@NonNull Application application) {
        super(application);
        consultList = new ObservableValue<>(new ArrayList<>());
        refreshFinishedEvent = new SingleEventLiveData<>();
        new SingleEventLiveData<>();
        new SingleEventLiveData<>();
        emptyEvent = new SingleEventLiveData<>();
        canLoadMore = new ObservableValue<>(true);
        lastId = "0";
    }

    /**
     * Item layouts receive this view model as a binding variable, so they can copy text and show
     * the confirmation toast.
     */
    public void copyToClipboard(String text) {
        AppUtils.copyToClipboard(getApplication(), text);
        ToastHelper.show(getApplication(), "复制成功");
    }

    public void loadHistory(boolean isRefresh) {
        // A refresh always proceeds; a plain load is skipped once canLoadMore is false.
        if (!canLoadMore.get() && !isRefresh) {
            return;
        }
        if (isRefresh) {
            lastId = "0";
        }
        showLoading();
        addPendingTask(OrderRepository.getInstance().listConsultHistory(lastId, orderNo,
                new DefaultApiCallback<ConsultHistoryResult>() {
            @Override
            public void onSuccess(Call httpCall, ConsultHistoryResult result) {
                ArrayList<com.zenvabex.app.model.mine.Consult> consults = result.toLocal();
                // Clearing and notifying before the size check means a refresh that returns
                // nothing still empties the screen: for example, two shown records and a refresh
                // with zero results leave an empty list, then emptyEvent and the toast.
                if (isRefresh) {
                    consultList.get().clear();
                    consultList.notifyChange();
                }
                if (consults.size() > 0) {
                    List<com.zenvabex.app.model.mine.Consult> list = consultList.get();
                    list.addAll(consults);
                    consultList.notifyChange();
                } else {
                    // Fires on any empty page, also on a non-refresh load where earlier records
                    // stay visible.
                    emptyEvent.call();
                    toast("暂无协商记录");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
                refreshFinishedEvent.call();
            }
        }));
    }
}
