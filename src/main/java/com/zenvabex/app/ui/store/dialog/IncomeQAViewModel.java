/*
 * View model for the income Q&A dialog; it adds nothing beyond the base lifecycle.
 */
package com.zenvabex.app.ui.store.dialog;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;

public class IncomeQAViewModel extends AbstractViewModel {

    public IncomeQAViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
