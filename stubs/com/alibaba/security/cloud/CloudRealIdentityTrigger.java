// Stand-in for the Alibaba Cloud real-person identity SDK (RPSDK), which is not served: a plain stand-in that lets the app's code run.
package com.alibaba.security.cloud;

import android.content.Context;

import com.alibaba.security.realidentity.ALRealIdentityCallback;
import com.alibaba.security.realidentity.ALRealIdentityResult;

/**
 * Starts the identity check. No check can run here: start reports AUDIT_NOT (not verified)
 * straight away and never reports a pass.
 */
public final class CloudRealIdentityTrigger {

    private CloudRealIdentityTrigger() {
    }

    public static void initialize(Context context) {
    }

    public static void start(Context context, String token, ALRealIdentityCallback callback) {
        if (callback != null) {
            callback.onAuditResult(ALRealIdentityResult.AUDIT_NOT,
                    "real-person identity check is not available in this build");
        }
    }
}
