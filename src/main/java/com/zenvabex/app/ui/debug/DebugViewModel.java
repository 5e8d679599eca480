/*
 * Holds the debug-mode switch. onCreate loads it from the "app" preferences under "debug_mode",
 * defaulting to false, and each toggle writes it back.
 */
package com.zenvabex.app.ui.debug;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.util.PrefsUtils;

public class DebugViewModel extends AbstractViewModel {

    public ObservableValue<Boolean> debugMode = new ObservableValue<>(false);

    public DebugViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        debugMode.setValue(PrefsUtils.getBoolean(getApplication(), "app", "debug_mode", false));
    }

    public void toggleDebugMode() {
        // The flipped value is stored straight away, so the saved flag matches the switch the
        // screen shows.
        debugMode.setValue(!debugMode.get());
        PrefsUtils.putBoolean(getApplication(), "app", "debug_mode", debugMode.get());
    }
}
