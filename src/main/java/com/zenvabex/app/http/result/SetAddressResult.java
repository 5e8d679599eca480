/*
 * Response whose data carries one address_id string.
 */
package com.zenvabex.app.http.result;

import com.zenvabex.app.base2.BaseResult;

public class SetAddressResult extends BaseResult {
    public DataBean data;

    public static class DataBean {
        public String address_id;
    }
}
