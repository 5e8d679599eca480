/*
 * Holds no state or actions of its own; onCreate only defers to AbstractViewModel.
 */
package com.zenvabex.app.ui.shop.dialog;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;

public class ServiceViewModel extends AbstractViewModel {

    public ServiceViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
