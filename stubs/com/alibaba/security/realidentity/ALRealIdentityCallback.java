// Stand-in for the Alibaba Cloud real-person identity SDK (RPSDK), which is not served: a plain stand-in that lets the app's code run.
package com.alibaba.security.realidentity;

/**
 * Receives the outcome of an identity check.
 */
public interface ALRealIdentityCallback {

    void onAuditResult(ALRealIdentityResult result, String message);
}
