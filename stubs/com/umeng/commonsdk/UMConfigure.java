// Stand-in for the Umeng analytics SDK, which is not served: a plain stand-in that lets the app's code run.
package com.umeng.commonsdk;

import android.content.Context;

/**
 * Analytics set-up. Nothing is collected or sent.
 */
public final class UMConfigure {

    private UMConfigure() {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
