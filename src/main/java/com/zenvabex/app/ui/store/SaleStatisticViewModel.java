/*
 * Loads sales statistics page by page from FinanceRepository, daily or monthly according to mode.
 * loadSales picks the cursor and endpoint. applyResult merges the page into the shared sale list
 * and stores the next cursor and the more-pages flag. finishLoading then fires a refresh or
 * load-more event so the activity can end the matching animation. noMoreEvent fires after a page
 * whose more flag is false.
 */
package com.zenvabex.app.ui.store;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.http.result.DailyStatisticResult;
import com.zenvabex.app.model.Sale;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.repository.FinanceRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.List;

public class SaleStatisticViewModel extends AbstractViewModel {

    public static int MODE_DAILY = 1;
    public static int MODE_MONTHLY = 2;
    /**
     * Holds MODE_DAILY or MODE_MONTHLY; loadSales sends any value other than daily to the monthly
     * endpoint.
     */
    public ObservableValue<Integer> mode = new ObservableValue<>(MODE_DAILY);

    public ObservableValue<List<Sale>> sales = new ObservableValue<>(new ArrayList<>());

    /**
     * Starts true so the first load-more is allowed; every successful page overwrites it.
     */
    public ObservableValue<Boolean> hasMore = new ObservableValue<>(true);

    public SingleEventLiveData<Void> refreshEvent = new SingleEventLiveData<>();

    public SingleEventLiveData<Void> loadMoreEvent = new SingleEventLiveData<>();

    public SingleEventLiveData<Void> noMoreEvent = new SingleEventLiveData<>();

    /**
     * Paging cursor returned by the server. A refresh requests "0" instead; the cursor is replaced
     * only after a successful page.
     */
    public String offset = "0";

    public SaleStatisticViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void setMode(int mode){
        // Setting the same mode again is ignored, so observers do not reload for no change.
        if(this.mode.get() == mode){
            return;
        }
        this.mode.setValue(mode);
    }

    public void loadSales(boolean isRefresh,boolean isShowLoading) {
        // Load-more is dropped once the server has reported no more pages; a refresh always goes
        // through.
        if (!hasMore.get() && !isRefresh) {
            return;
        }
        // Captured before the call, so the request uses the cursor as it was when it was made.
        final String requestOffset = isRefresh ? "0" : offset;
        if(isShowLoading){
            showLoading();
        }
        DefaultApiCallback<DailyStatisticResult> callback = new DefaultApiCallback<DailyStatisticResult>() {
            @Override
            public void onSuccess(Call call, DailyStatisticResult result) {
                // The callback keeps isRefresh, so a late page is still merged as the kind of load
                // that started it.
                applyResult(isRefresh,result.toList(),result.data.offset, result.data.more);
            }

            @Override
            public void onFinish() {
                finishLoading(isRefresh);
            }
        };
        if (mode.get() == MODE_DAILY) {
            addPendingTask(FinanceRepository.getInstance().getDailyStatistics(requestOffset, callback));
        } else {
            addPendingTask(FinanceRepository.getInstance().getMonthlyStatistics(requestOffset, callback));
        }
    }

    /**
     * Runs after each request, so the activity can end its animation.
     */
    private void finishLoading(boolean isRefresh){
        dismissLoading();
        if(isRefresh){
            refreshEvent.call();
        }else{
            loadMoreEvent.call();
        }
    }

    private void applyResult(boolean isRefresh,List<Sale> sales,String offset,boolean hasMore){
        if (isRefresh) {
            // A refresh clears the list before adding, so the first page replaces any old rows
            // instead of being appended.
            this.sales.get().clear();
        }
        this.sales.get().addAll(sales);
        // The list is changed in place, so observers must be told by hand.
        this.sales.notifyChanged();
        this.offset = offset;
        this.hasMore.setValue(hasMore);
        // Example: a page with more=false sets hasMore to false, fires noMoreEvent, and blocks
        // further load-more calls until a refresh.
        if(!this.hasMore.get()){
            noMoreEvent.call();
        }
    }
}
