/*
 * Holds the openid and access_token pair from a token response, and toString prints both values.
 */
package com.zenvabex.app.http.result;

public class WxTokenResult {
    public String openid;
    public String access_token;

    @Override
    public String toString() {
        return "WxTokenResult{" +
                "openid='" + openid + '\'' +
                ", access_token='" + access_token + '\'' +
                '}';
    }
}
