/*
 * Turns a server withdrawal list response into Withdraw models. toList reads data.list, copies
 * each WithdrawBean field by field into a new Withdraw, and returns a new list. Along the way
 * opening_bank becomes channel and status_code becomes code. Data also carries offset and more,
 * but toList reads only list.
 */
package com.zenvabex.app.http.result;

import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.model.Withdraw;

import java.util.ArrayList;
import java.util.List;

public class WithdrawListResult extends BaseResult {
    public Data data;

    public List<Withdraw> toList(){
        List<Withdraw> ret = new ArrayList<>();
        List<WithdrawBean> list = data.list;
        // A missing list gives an empty result rather than null, so callers can iterate over it
        // directly.
        if (list == null) return ret;
        for (WithdrawBean bean : list) {
            Withdraw w = new Withdraw();
            w.code = bean.status_code;
            w.date = bean.addtime;
            w.status = bean.status;
            w.amount = bean.amount;
            w.id = bean.id;
            w.channel = bean.opening_bank;
            ret.add(w);
        }
        return ret;
    }

    public static class Data {
        public String offset;
        public boolean more;
        public List<WithdrawBean> list;
    }

    public static class WithdrawBean {
        public int status_code;
        public String addtime;
        public String status;
        public String amount;
        public String id;
        public String opening_bank;
    }
}
