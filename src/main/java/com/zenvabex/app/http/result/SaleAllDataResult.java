/*
 * Sales summary response: a top-level consume value plus strings for order total, predicted sales
 * amount and count, uv and conversion rate.
 */
package com.zenvabex.app.http.result;

import com.zenvabex.app.base2.BaseResult;

public class SaleAllDataResult extends BaseResult {

    public int consume;
    public DataBean data;

    public static class DataBean {
        public String order_count_total;
        public String predict_sales_amount;
        public String predict_sales_count;
        public String uv;
        public String sale_conversion_rate;
    }
}
