/*
 * Response whose data carries a single ticket string from a check.
 */
package com.zenvabex.app.http.result;

import com.zenvabex.app.base2.BaseResult;

public class PhoneSafeCheckResult extends BaseResult {

    public DataBean data;

    public static class DataBean {
        public String ticket;
    }
}
