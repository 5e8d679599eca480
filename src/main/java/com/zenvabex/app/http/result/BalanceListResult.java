/*
 * Holds one page of balance records with its offset and more flag, and converts the records into
 * Balance models.
 */
package com.zenvabex.app.http.result;

import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.model.Balance;

import java.util.ArrayList;
import java.util.List;

public class BalanceListResult extends BaseResult {
    public Data data;

    public static class Data {
        /**
         * offset and more describe paging; toList ignores them, so callers read them from data
         * directly.
         */
        public String offset;
        public boolean more;
        public List<BalanceBean> list;
    }

    public static class BalanceBean {
        public String tag_code;
        public String amount;
        public String order;
        public String tag;
        public String addtime;
    }

    /**
     * Requires data to be set; a null list yields an empty list. addtime becomes date, tag becomes
     * title and tag_code becomes type.
     */
    public List<Balance> toList() {
        List<Balance> list = new ArrayList<>();
        if (data.list == null) {
            return list;
        }
        for (BalanceBean bean : data.list) {
            Balance balance = new Balance();
            balance.date = bean.addtime;
            balance.title = bean.tag;
            balance.type = bean.tag_code;
            balance.amount = bean.amount;
            balance.order = bean.order;
            list.add(balance);
        }
        return list;
    }
}
