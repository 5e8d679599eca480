/*
 * Holds a bank list response and maps each entry to a Bank model through toList.
 */
package com.zenvabex.app.http.result;

import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.model.Bank;

import java.util.ArrayList;
import java.util.List;

public class BankListResult extends BaseResult {

    public DataBean data;

    /**
     * Requires data to be set; a null list returns an empty list, and each entry's img becomes the
     * model's logo while id and name copy over.
     */
    public List<Bank> toList() {
        List<Bank> list = new ArrayList<>();
        if (data.list == null) {
            return list;
        }
        for (DataBean.BankBean bean : data.list) {
            Bank bank = new Bank();
            bank.id = bean.id;
            bank.logo = bean.img;
            bank.name = bean.name;
            list.add(bank);
        }
        return list;
    }

    public static class DataBean {
        public List<BankBean> list;

        public static class BankBean {
            public String id;
            public String name;
            public String img;
        }
    }
}
