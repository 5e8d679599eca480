/*
 * Response body whose data holds the express_cost string.
 */
package com.zenvabex.app.http.result.mine;

import com.zenvabex.app.base2.BaseResult;

public class ExpressResult extends BaseResult {

    public DataBean data;
    public static class DataBean {

        public String express_cost;
    }
}
