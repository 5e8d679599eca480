/*
 * Wraps a response carrying a write-off code and converts it into an OrderDetailCode model.
 */
package com.zenvabex.app.http.result.mine;

import android.text.TextUtils;

import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.model.mine.OrderDetailCode;

public class OrderDetailCodeResult extends BaseResult {

    public DataBean data;


    public static class DataBean {

        public String writeoff_code;
    }

    public OrderDetailCode toLocal() {
        OrderDetailCode orderDetailCode = new OrderDetailCode();
        // Null data or an empty code leaves the model's code at its default, so callers always
        // receive a non-null model.
        if(data!= null && !TextUtils.isEmpty(data.writeoff_code)){
            orderDetailCode.code = data.writeoff_code;
        }
        return orderDetailCode;
    }
}
