// Stand-in for the Qiyu (Unicorn) customer-service SDK, which is not served: a plain stand-in that lets the app's code run.
package com.qiyukf.unicorn.api.event;

/**
 * Supplies a handler for an SDK event type, or null to leave the event to the SDK.
 */
public interface EventProcessFactory {

    UnicornEventBase eventOf(int eventType);
}
