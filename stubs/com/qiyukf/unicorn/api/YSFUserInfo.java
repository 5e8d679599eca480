// Stand-in for the Qiyu (Unicorn) customer-service SDK, which is not served: a plain stand-in that lets the app's code run.
package com.qiyukf.unicorn.api;

/**
 * The signed-in user as shown to customer service: an id and a JSON array of fields.
 */
public class YSFUserInfo {

    public String userId;
    public String data;

    public YSFUserInfo() {
    }
}
