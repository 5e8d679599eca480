/*
 * Gives the share-image dialog its share data and the store name and icon read from preferences.
 */
package com.zenvabex.app.ui.store.dialog;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.model.ShareData;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.util.PrefsUtils;

public class ShareStoreImageViewModel extends AbstractViewModel {

    /**
     * Starts as an empty ShareData, so bindings see a non-null object until the dialog sets the
     * real one.
     */
    public ObservableValue<ShareData> shareData = new ObservableValue<>(new ShareData());
    public String storeName;
    public String storeIcon;

    public ShareStoreImageViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both values default to "" when the preferences are missing.
        storeName = PrefsUtils.getString(getApplication(), "storeName", "");
        storeIcon = PrefsUtils.getString(getApplication(), "storeIcon", "");
    }
}
