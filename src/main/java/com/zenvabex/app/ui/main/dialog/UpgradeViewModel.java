/*
 * Holds the version name and release message for the upgrade dialog as observable values, which
 * start empty until UpgradeDialog sets them from its arguments.
 */
package com.zenvabex.app.ui.main.dialog;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.support.ObservableValue;

public class UpgradeViewModel extends AbstractViewModel {

    public ObservableValue<String> versionName=new ObservableValue<>("");
    public ObservableValue<String> message=new ObservableValue<>("");

    public UpgradeViewModel(@NonNull Application application) {
        super(application);
    }
}
