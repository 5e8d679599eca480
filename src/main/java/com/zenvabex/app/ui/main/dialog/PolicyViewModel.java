/*
 * View model for the policy dialog; it adds nothing beyond AbstractViewModel.
 */
package com.zenvabex.app.ui.main.dialog;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;

public class PolicyViewModel extends AbstractViewModel {

    public PolicyViewModel(@NonNull Application application) {
        super(application);
    }
}
