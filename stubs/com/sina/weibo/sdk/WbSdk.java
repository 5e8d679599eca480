// Stand-in for the Weibo SDK 4.x, which is not served: a plain stand-in that lets the app's code run.
package com.sina.weibo.sdk;

import com.sina.weibo.sdk.auth.AuthInfo;

import android.content.Context;

/**
 * SDK set-up: keeps the app's AuthInfo.
 */
public final class WbSdk {

    private static volatile AuthInfo authInfo;

    private WbSdk() {
    }

    public static void install(Context context, AuthInfo info) {
        authInfo = info;
    }
}
