// Stand-in for the Alibaba Cloud real-person identity SDK (RPSDK), which is not served: a plain stand-in that lets the app's code run.
package com.alibaba.security.realidentity;

/**
 * Outcome of an identity check. The audit codes are this stand-in's own.
 */
public enum ALRealIdentityResult {
    AUDIT_PASS(1),
    AUDIT_FAIL(2),
    AUDIT_NOT(-1);

    public final int audit;

    ALRealIdentityResult(int audit) {
        this.audit = audit;
    }
}
