// Stand-in for the Getui push SDK, which is not served: a plain stand-in that lets the app's code run.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The push connection service the app subclasses and declares. It does no work and cannot be
 * bound.
 */
public class PushService extends Service {

    public PushService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
