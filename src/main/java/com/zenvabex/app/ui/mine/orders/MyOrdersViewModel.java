/*
 * Shares the selected order tab with MyOrdersActivity. tabIndex mirrors the ViewPager's current
 * page. selectTab emits a one-shot tabEvent that the activity turns into a page change, and the
 * page-selected callback then updates tabIndex.
 */
package com.zenvabex.app.ui.mine.orders;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;

public class MyOrdersViewModel extends AbstractViewModel {

    public ObservableValue<Integer> tabIndex = new ObservableValue<>(0);

    public SingleEventLiveData<Integer> tabEvent = new SingleEventLiveData<>();

    public MyOrdersViewModel(@NonNull Application application) {
        super(application);
    }

    public void selectTab(int position) {
        tabEvent.setValue(position);
    }
}
