/*
 * Guide dialog model that keeps a visibility flag and, when finished without a result, stores
 * show_post_guide as false under the current user's preference key.
 */
package com.zenvabex.app.ui.shop.dialog;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.ui.base.AbstractGuideViewModel;
import com.zenvabex.app.util.PrefsUtils;

public class PostGuideViewModel extends AbstractGuideViewModel {

    public ObservableValue<Boolean> visible = new ObservableValue<>(true);
    public PostGuideViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void finishWithoutResult() {
        super.finishWithoutResult();
        // Runs after the base finish; the flag is keyed by userId, so each account keeps its own
        // setting.
        PrefsUtils.putBoolean(getApplication(), PrefsUtils.userKey(appConfig.userId), "show_post_guide", false);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
