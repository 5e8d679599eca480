// Stand-in for the Qiyu (Unicorn) customer-service SDK, which is not served: a plain stand-in that lets the app's code run.
package com.qiyukf.unicorn.api.event;

/**
 * Holder for the app's event factory.
 */
public class SDKEvents {

    public EventProcessFactory eventProcessFactory;

    public SDKEvents() {
    }
}
