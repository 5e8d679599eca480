/*
 * Response body whose data carries only the sold_id string returned by the server.
 */
package com.zenvabex.app.http.result.mine;

import com.zenvabex.app.base2.BaseResult;

public class ApplyHelpResult extends BaseResult {

    public DataBean data;
    public static class DataBean {

        public String sold_id;

    }
}
