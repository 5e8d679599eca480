/*
 * View model with no state of its own; onCreate only calls the base implementation, so its
 * behavior comes from AbstractViewModel.
 */
package com.zenvabex.app.ui.main.dialog;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;

public class IncomeQuestionViewModel extends AbstractViewModel {

    public IncomeQuestionViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
