/*
 * Response whose data carries a need_login flag as a boolean.
 */
package com.zenvabex.app.http.result;

import com.zenvabex.app.base2.BaseResult;

public class SetPasswordResult extends BaseResult {
    public DataBean data;

    public static class DataBean {
        public boolean need_login;
    }
}
