// Stand-in for the Qiyu (Unicorn) customer-service SDK, which is not served: a plain stand-in that lets the app's code run.
package com.qiyukf.unicorn.api;

/**
 * How chat notifications would look and which activity they would open.
 */
public class StatusBarNotificationConfig {

    public Class<?> notificationEntrance;
    public int notificationSmallIconId;
    public String bigIconUri;
    public String contentTitle;

    public StatusBarNotificationConfig() {
    }
}
