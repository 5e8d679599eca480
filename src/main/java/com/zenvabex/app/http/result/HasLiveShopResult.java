/*
 * Response whose data holds the has value as a string.
 */
package com.zenvabex.app.http.result;

import com.zenvabex.app.base2.BaseResult;

public class HasLiveShopResult extends BaseResult {

    public DataBean data;

    public static class DataBean {
        public String has;
    }
}
