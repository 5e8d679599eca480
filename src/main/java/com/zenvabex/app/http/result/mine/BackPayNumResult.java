/*
 * Response body whose data carries a single refund amount string, sold_refund_amount.
 */
package com.zenvabex.app.http.result.mine;

import com.zenvabex.app.base2.BaseResult;

public class BackPayNumResult extends BaseResult {

    public DataBean data;


    public static class DataBean {

        public String sold_refund_amount;

    }
}
