/*
 * View model for the alert activity; it holds no state, and onCreate only calls the base
 * implementation.
 */
package com.zenvabex.app.ui.main.alert;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;

public class AlertViewModel extends AbstractViewModel {

    public AlertViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
