// Stand-in for the Getui push SDK, which is not served: a plain stand-in that lets the app's code run.
package com.igexin.sdk;

import android.content.Context;

/**
 * Push registration. There is no push service here: initialize does nothing, so no client id is
 * ever delivered.
 */
public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
    }
}
