/*
 * Response whose data carries judge_count as an int.
 */
package com.zenvabex.app.http.result;

import com.zenvabex.app.base2.BaseResult;

public class OrderCheckNumberResult extends BaseResult {
    public DataBean data;

    public static class DataBean {
        public int judge_count;
    }
}
