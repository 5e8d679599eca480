// Stand-in for the Getui push SDK, which is not served: a plain stand-in that lets the app's code run.
package com.igexin.sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * Push registration. There is no push server here: initialize gives this install a client id and
 * hands it, on the main thread, to the GTIntentService that the app's manifest declares, as the
 * SDK does on each start. Messages reach that service only through its own callbacks.
 */
public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private String clientId;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
        }
        GTIntentService service = declaredService(context);
        if (service != null) {
            String cid = clientId;
            new Handler(Looper.getMainLooper()).post(() -> service.onReceiveClientId(context, cid));
        }
    }

    private static GTIntentService declaredService(Context context) {
        try {
            ServiceInfo[] services = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
            if (services == null) return null;
            for (ServiceInfo info : services) {
                Class<?> type = Class.forName(info.name, true, context.getClassLoader());
                if (GTIntentService.class.isAssignableFrom(type)) {
                    return (GTIntentService) type.getDeclaredConstructor().newInstance();
                }
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            return null;
        }
        return null;
    }
}
