// Stand-in for the Getui push SDK, which is not served: a plain stand-in that lets the app's code run.
package com.igexin.sdk.message;

/**
 * A notification push message. The app reads nothing from it.
 */
public class GTNotificationMessage {

    public GTNotificationMessage() {
    }
}
