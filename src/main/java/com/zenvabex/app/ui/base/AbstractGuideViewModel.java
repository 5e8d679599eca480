/*
 * Tracks a zero-based page index and closes the activity when it ends without a result. nextPage
 * adds one with no upper bound here, so the caller decides when the last page has been passed.
 */
package com.zenvabex.app.ui.base;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.support.ObservableValue;

public class AbstractGuideViewModel extends AbstractViewModel {

    public ObservableValue<Integer> page = new ObservableValue<>(0);

    public AbstractGuideViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void finishWithoutResult() {
        finishActivity();
    }

    public void nextPage() {
        page.setValue(page.get() + 1);
    }
}
