/*
 * Backs an order page with tabs. It holds the order count, a check number and a one-shot
 * tab-selection event. On creation it restores the check number from preferences, and it receives
 * ValueHolder events from EventBus on the main thread. It also opens the order search screen.
 */
package com.zenvabex.app.ui.store;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;
import com.zenvabex.app.util.PrefsUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderViewModel extends AbstractViewModel {

    public ObservableValue<Integer> orderCount      = new ObservableValue<>(0);
    public ObservableValue<Integer> checkNumber     = new ObservableValue<>(0);
    public SingleEventLiveData<Integer> tabEvent    = new SingleEventLiveData<>();

    public OrderViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Restored from the "order_check_number" preference, with 0 if it was never saved.
        checkNumber.setValue(PrefsUtils.getInt(getApplication(), "order_check_number", 0));
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ValueHolder holder) {
        switch (holder.code) {

        }
    }

    /**
     * A single-shot event, so a tab change is delivered once to an active observer.
     */
    public void selectTab(int position) {
        tabEvent.setValue(position);
    }

    /**
     * Launches the search screen through the base view model's startActivity helper.
     */
    public void openSearch() {
        startActivity(OrderSearchActivity.class);
    }
}
