/*
 * Holds one page of daily sales statistics, with offset and more for paging, and turns each day
 * into a Sale model.
 */
package com.zenvabex.app.http.result;

import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.model.Sale;
import com.zenvabex.app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class DailyStatisticResult extends BaseResult {
    public Data data;

    public static class Data {
        public String offset;
        public boolean more;
        public List<StatisticBean> sales_list;
    }

    public static class StatisticBean {
        public String order_count;
        public String sales_amount;
        public String date;
        public String predict_income;
    }

    /**
     * Requires data to be set; a null sales_list yields an empty list. Income, sales and order
     * count arrive as strings and are each passed through AppUtils.formatCountString, while the
     * date is copied unchanged.
     */
    public List<Sale> toList() {
        List<Sale> list = new ArrayList<>();
        if (data.sales_list == null) {
            return list;
        }
        for (StatisticBean bean : data.sales_list) {
            Sale sale = new Sale();
            sale.date = bean.date;
            sale.income = AppUtils.formatCountString(bean.predict_income);
            sale.sales = AppUtils.formatCountString(bean.sales_amount);
            sale.order = AppUtils.formatCountString(bean.order_count);
            list.add(sale);
        }
        return list;
    }
}
