/*
 * Loads paged sales statistics for a day or a month and holds the values the header shows.
 * loadStatistics picks the day or month endpoint by dateType and formats selectedDate to match. It
 * passes offset "0" on refresh or the stored cursor otherwise. A successful reply updates the
 * header values, clears or appends the shop list, and stores the next cursor and hasMore.
 * Completion fires refreshDone or loadMoreDone.
 */
package com.zenvabex.app.ui.store;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.http.result.StoreSaleStatisticListResult;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.repository.OrderRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;
import com.zenvabex.app.util.AppUtils;

import okhttp3.Call;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OrderStatisticsViewModel extends AbstractViewModel {

    /**
     * These formats make the request's date parameter. The monthly endpoint gets only "yyyy-MM",
     * and the daily one gets the full "yyyy-MM-dd".
     */
    private final   DateFormat                          monthFormat     = new SimpleDateFormat(
        "yyyy-MM", Locale.CHINA);
    private final   DateFormat                          dayFormat       = new SimpleDateFormat(
        "yyyy-MM-dd", Locale.CHINA);
    public          ObservableValue<List<Shop>>         shops           = new ObservableValue<>(new ArrayList<>());
    /**
     * A value of 1 selects the daily request and 2 the monthly. Any other value makes
     * loadStatistics send nothing.
     */
    public          ObservableValue<Integer>            dateType        = new ObservableValue<>(1);
    public          ObservableValue<Date>               selectedDate    = new ObservableValue<>(new Date());
    /**
     * Header values kept as display strings, each starting at "0" until the first reply arrives.
     */
    public          ObservableValue<String>             predictOrderCount = new ObservableValue<>("0");
    public          ObservableValue<String>             uv              = new ObservableValue<>("0");
    public          ObservableValue<String>             conversionRate  = new ObservableValue<>("0");
    public          SingleEventLiveData<Void>           refreshDone     = new SingleEventLiveData<>();
    public          SingleEventLiveData<Void>           loadMoreDone    = new SingleEventLiveData<>();
    public          SingleEventLiveData<Void>           noMoreEvent     = new SingleEventLiveData<>();
    public          ObservableValue<Boolean>            hasMore         = new ObservableValue<>(true);
    public          String                              offset          = "0";

    public OrderStatisticsViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadStatistics(boolean isRefresh) {
        // Once the server reports no further page, load-more calls do nothing at all. They send no
        // request and fire no loadMoreDone event.
        if (!hasMore.get() && !isRefresh) return;
        final String requestOffset = isRefresh ? "0" : offset;

        final DefaultApiCallback<StoreSaleStatisticListResult> onSuccess = new DefaultApiCallback<StoreSaleStatisticListResult>() {
            @Override
            public void onSuccess(Call call, StoreSaleStatisticListResult result) {
                final List<Shop> data = result.toList();
                if (isRefresh) {
                    // The list is cleared only when the reply arrives, so old rows stay until
                    // then.
                    shops.get().clear();
                }
                predictOrderCount.setValue(AppUtils.formatCountString(
                    result.data.predict_order_count));
                uv.setValue(AppUtils.formatCountString(result.data.uv));
                try {
                    // The rate arrives as a fraction string: "0.1234" becomes 12.34 before
                    // formatting and then gets a "%" suffix. A null or non-numeric value throws
                    // here and is caught; a refresh then resets the text to its initial "0".
                    double value = Double.parseDouble(result.data.shop_conversion_rate);
                    conversionRate.setValue(String.format(Locale.CHINA, "%s%%",
                        AppUtils.formatDecimal(value * 100d)));
                } catch (Exception e) {
                    // 转化率无法解析时：刷新则恢复初始值，加载更多则保留原值
                    if (isRefresh) {
                        conversionRate.setValue("0");
                    }
                }
                shops.get().addAll(data);
                shops.notifyChanged();

                // Stores the server's paging cursor for the next load-more, and fires noMoreEvent
                // when this was the last page.
                offset = result.data.offset;
                hasMore.setValue(result.data.more);
                if (!hasMore.get()) {
                    noMoreEvent.call();
                }
            }

            @Override
            public void onFinish() {
                // Unlike the search view model, this callback shows and dismisses no loading
                // dialog; it only signals which spinner to stop.
                if (isRefresh) {
                    refreshDone.call();
                } else {
                    loadMoreDone.call();
                }
            }
        };
        // With a dateType other than 1 or 2 no request is queued. The callback never runs and no
        // completion event fires.
        if (dateType.get() == 1) {
            addPendingTask(OrderRepository.getInstance()
                .listDailySalesGoods(dayFormat.format(selectedDate.get()), requestOffset, onSuccess));
        } else if (dateType.get() == 2) {
            addPendingTask(OrderRepository.getInstance()
                .listMonthlySalesGoods(monthFormat.format(selectedDate.get()), requestOffset, onSuccess));
        }
    }

}
