/*
 * Holds the license image URL and opens it in ImageActivity as a one-item "urlList" extra. An
 * empty URL, the default until the activity sets it, makes openLicenseImage return without
 * starting anything.
 */
package com.zenvabex.app.ui.shop;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.ui.image.ImageActivity;
import com.zenvabex.app.util.AppUtils;

public class ShopLicenseViewModel extends AbstractViewModel {

    public ObservableValue<String> licenseUrl = new ObservableValue<>("");

    public ShopLicenseViewModel(@NonNull Application application) {
        super(application);
    }

    public void openLicenseImage() {
        if (TextUtils.isEmpty(licenseUrl.get())) {
            return;
        }

        final Bundle extras = new Bundle();
        extras.putStringArrayList("urlList", AppUtils.newArrayList(new String[]{licenseUrl.get()}));
        startActivityWithExtras(ImageActivity.class, extras);
    }
}
