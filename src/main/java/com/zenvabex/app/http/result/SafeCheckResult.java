/*
 * Response whose data holds one ticket string, the same shape as PhoneSafeCheckResult.
 */
package com.zenvabex.app.http.result;

import com.zenvabex.app.base2.BaseResult;

public class SafeCheckResult extends BaseResult {
    public DataBean data;

    public static class DataBean {
        public String ticket;
    }
}
