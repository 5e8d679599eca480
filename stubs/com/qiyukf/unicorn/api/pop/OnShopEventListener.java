// Stand-in for the Qiyu (Unicorn) customer-service SDK, which is not served: a plain stand-in that lets the app's code run.
package com.qiyukf.unicorn.api.pop;

import android.content.Context;

/**
 * Shop-related chat events. The methods are concrete so that subclasses can call super: the
 * defaults handle nothing (false) and keep the default notification title (null).
 */
public abstract class OnShopEventListener {

    public OnShopEventListener() {
    }

    public boolean onShopEntranceClick(Context context, String entranceId) {
        return false;
    }

    public boolean onSessionListEntranceClick(Context context) {
        return false;
    }

    public String getNotificationTitle(Context context, String message) {
        return null;
    }
}
