/*
 * Holds store sales figures for today and for yesterday, each as income, order quantity and sale
 * amount strings; there is no conversion method, so callers read the beans directly.
 */
package com.zenvabex.app.http.result;

import com.zenvabex.app.base2.BaseResult;

public class StoreDataResult extends BaseResult
{

    public DataBean data;

    public static class DataBean
    {
        public YesterdayBean yesterday;
        public TodayBean today;

        public static class YesterdayBean
        {
            public String income;
            public String order_quantity;
            public String sale_amount;
        }

        public static class TodayBean
        {
            public String income;
            public String order_quantity;
            public String sale_amount;
        }
    }
}
