/*
 * Payment response with a top-level consume value and data holding order totals, order id, pay
 * price, pay type and an expiry Date.
 */
package com.zenvabex.app.http.result;

import com.zenvabex.app.base2.BaseResult;

import java.util.Date;

public class PayPlatformResult extends BaseResult {
    public int consume;
    public DataBean data;

    public static class DataBean {
        public String order_total_pay_price;
        public String order_id;
        public String pay_price;
        public int pay_type;
        public Date expire_time;
    }
}
