/*
 * Holds a page of per-day sales figures and converts them into SaleStatisticDesc entries for
 * display.
 */
package com.zenvabex.app.http.result;

import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.model.SaleStatisticDesc;
import com.zenvabex.app.util.AppUtils;

import java.util.ArrayList;

public class SaleSevenDayDataResult extends BaseResult {

    public int consume;
    public DataBean data;

    /**
     * Unlike the other converters, this checks data itself, so missing data, a null list or an
     * empty list all return an empty list.
     */
    public ArrayList<SaleStatisticDesc> toLocal() {
        ArrayList<SaleStatisticDesc> sales = new ArrayList<>();
        if (data != null && data.sales_list != null && data.sales_list.size() > 0) {
            for (DataBean.SalesListBean bean : data.sales_list) {
                // Sales amount and predicted income are strings formatted with formatCountString,
                // while order_count is a long passed to formatCountWithUnit.
                SaleStatisticDesc desc = new SaleStatisticDesc(bean.date, AppUtils.formatCountString(bean.sales_amount),
                        AppUtils.formatCountString(bean.predict_income),
                        AppUtils.formatCountWithUnit(bean.order_count));
                sales.add(desc);
            }
        }
        return sales;
    }

    public static class DataBean {
        public String offset;
        public int total_page;
        public boolean more;
        public ArrayList<SalesListBean> sales_list;

        public static class SalesListBean {
            public String sales_amount;
            /**
             * Numeric here, unlike the string order_count in DailyStatisticResult.
             */
            public long order_count;
            public String date;
            public String predict_income;
        }
    }
}
