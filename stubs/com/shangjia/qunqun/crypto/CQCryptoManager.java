// Stand-in for the request-signing crypto library com.shangjia.qunqun.crypto (unknown vendor), which is not served: a plain stand-in that lets the app's code run.
package com.shangjia.qunqun.crypto;

import android.content.Context;

/**
 * Takes the set-up the app does before building its HTTP client (the application context and
 * the app id) and keeps nothing. The app calls no signing or encryption method on it.
 */
public final class CQCryptoManager {

    private static final CQCryptoManager INSTANCE = new CQCryptoManager();

    private CQCryptoManager() {
    }

    public static CQCryptoManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    public void setAppId(String appId) {
    }
}
