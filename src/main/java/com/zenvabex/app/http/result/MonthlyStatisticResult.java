/*
 * Converts a monthly statistics response into a list of Sale models, copying each month's income,
 * sale amount and order quantity as strings.
 */
package com.zenvabex.app.http.result;

import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.model.Sale;

import java.util.ArrayList;
import java.util.List;

public class MonthlyStatisticResult extends BaseResult {

    public Data data;

    public static class StatisticBean {
        public String month;
        public String income;
        public String sale_amount;
        public String order_quantity;
    }

    public static class Data {
        public boolean more;
        public String offset;
        public List<StatisticBean> data;
    }

    public List<Sale> toList() {
        List<Sale> list = new ArrayList<>();
        // The outer data object must be non-null here; only a missing inner list is tolerated,
        // returning an empty list.
        List<StatisticBean> data = this.data.data;
        if (data == null) {
            return list;
        }
        for (StatisticBean bean : this.data.data) {
            Sale sale = new Sale();
            sale.date = bean.month;
            sale.income = bean.income;
            sale.sales = bean.sale_amount;
            sale.order = bean.order_quantity;
            list.add(sale);
        }
        return list;
    }

}
