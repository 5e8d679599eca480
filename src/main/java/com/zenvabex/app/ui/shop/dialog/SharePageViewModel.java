/*
 * Holds only an observable share URL, initially empty, with no actions or loading logic.
 */
package com.zenvabex.app.ui.shop.dialog;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.support.ObservableValue;

public class SharePageViewModel extends AbstractViewModel {

    public ObservableValue<String> shareUrl = new ObservableValue<>("");

    public SharePageViewModel(@NonNull Application application) {
        super(application);
    }
}
