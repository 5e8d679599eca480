// Stand-in for the Weibo SDK 4.x, which is not served: a plain stand-in that lets the app's code run.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;

/**
 * Weibo sign-in. There is no Weibo app or web sign-in here: authorize reports onFailure at once
 * and never onSuccess.
 */
public class SsoHandler {

    public SsoHandler(Activity activity) {
    }

    public void authorize(WbAuthListener listener) {
        if (listener != null) {
            listener.onFailure(new WbConnectErrorMessage("unavailable",
                    "Weibo sign-in is not available in this build"));
        }
    }

    /**
     * Nothing was started by authorize, so there is no result to read.
     */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
