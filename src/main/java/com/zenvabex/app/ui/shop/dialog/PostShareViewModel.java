/*
 * Mirrors the app_show_post_share preference in an observable toggle that is read at construction,
 * defaults to true and is written back on every flip.
 */
package com.zenvabex.app.ui.shop.dialog;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.util.PrefsUtils;

public class PostShareViewModel extends AbstractViewModel {

    public ObservableValue<Boolean> shareEnabled = new ObservableValue<>(true);

    public PostShareViewModel(@NonNull Application application) {
        super(application);
        shareEnabled.setValue(PrefsUtils.getBoolean(getApplication(), "app_show_post_share", true));
    }

    public void toggleShare() {
        // Flips first and then saves the new value, so the preference and the observable stay
        // equal.
        shareEnabled.setValue(!shareEnabled.get());
        PrefsUtils.putBoolean(getApplication(), "app_show_post_share", shareEnabled.get());
    }
}
