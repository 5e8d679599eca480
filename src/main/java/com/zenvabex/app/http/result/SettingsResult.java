/*
 * Response whose data carries ym_merchant_id and theme, both as strings.
 */
package com.zenvabex.app.http.result;

import com.zenvabex.app.base2.BaseResult;

public class SettingsResult extends BaseResult {
    public DataBean data;

    public static class DataBean {
        public String ym_merchant_id;
        public String theme;
    }
}
