/*
 * Supplies the share card's data: the Shop and ShareData that ShareImageDialog pushes in, plus the
 * store name and icon read from preferences in onCreate.
 */
package com.zenvabex.app.ui.shop.dialog;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenvabex.app.base.AbstractViewModel;
import com.zenvabex.app.model.ShareData;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.util.PrefsUtils;

public class ShareShopImageViewModel extends AbstractViewModel {

    public String storeName;
    public String storeIcon;
    public ObservableValue<ShareData> shareData = new ObservableValue(new ShareData());
    public ObservableValue<Shop> shop = new ObservableValue(new Shop());

    public ShareShopImageViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Read once on creation and defaulting to empty strings; as plain fields they notify no
        // observers if changed later.
        storeName = PrefsUtils.getString(getApplication(), "storeName", "");
        storeIcon = PrefsUtils.getString(getApplication(), "storeIcon", "");
    }
}
