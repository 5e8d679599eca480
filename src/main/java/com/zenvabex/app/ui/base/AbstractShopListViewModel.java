/*
 * Shared state for shop lists: a loading flag, the current shops, the category, and the sort type
 * and direction. It also holds one-shot events for refresh, reload, empty results and sort
 * changes. Subclasses supply loadShops. changeSort updates the sort state, fires sortChangedEvent,
 * shows loading, reloads from the start and logs the choice to DataTracker.
 */
package com.zenvabex.app.ui.base;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.launcher.DataTracker;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;

import java.util.ArrayList;

public abstract class AbstractShopListViewModel extends AbstractViewModel {

    public ObservableValue<Boolean> isLoading = new ObservableValue<>(true);

    public ObservableValue<ArrayList<Shop>> shops = new ObservableValue<>(new ArrayList<>());

    public SingleEventLiveData<Void> refreshEvent = new SingleEventLiveData<>();

    public SingleEventLiveData<Void> reloadEvent = new SingleEventLiveData<>();

    public SingleEventLiveData<Void> emptyEvent = new SingleEventLiveData<>();

    public SingleEventLiveData<Void> sortChangedEvent = new SingleEventLiveData<>();

    public ObservableValue<Integer> sortType = new ObservableValue<>(0);

    public ObservableValue<Boolean> isDescending = new ObservableValue<>(true);

    public String currentCategory = "0";

    public AbstractShopListViewModel(@NonNull Application application) {
        super(application);
    }

    public abstract void loadShops(boolean reload);

    /**
     * Picking sort type 3 again flips the direction, and picking it fresh starts ascending. Any
     * other type starts descending, and picking it again does nothing. For example, choosing 3
     * while on 3 descending switches to ascending and reloads, while choosing 1 while on 1 returns
     * with no reload.
     */
    public void changeSort(int newSortType) {
        if (newSortType == 3) {
            if (sortType.get() == newSortType) {
                isDescending.setValue(!isDescending.get());
            } else {
                isDescending.setValue(false);
            }
        } else {
            if (newSortType == sortType.get()) {
                return;
            }
            isDescending.setValue(true);
        }
        sortChangedEvent.call();
        showLoading();
        // The direction is set before this line and loadShops is called after it, so the reload
        // sees both new values.
        sortType.setValue(newSortType);
        loadShops(true);
        // The event records the final direction as DESC or ASC and the sort type as a string.
        DataTracker.getInstance().track(1004, "order", isDescending.get() ? "DESC" : "ASC", "sort", String.valueOf(newSortType));
    }
}
