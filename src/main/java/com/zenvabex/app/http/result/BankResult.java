/*
 * Response describing a single bank card: its id, bank name, image and card number.
 */
package com.zenvabex.app.http.result;

import com.zenvabex.app.base2.BaseResult;

public class BankResult extends BaseResult {
    public DataBean data;

    public static class DataBean {
        public String id;
        public String bank_name;
        public String img;
        public String card_no;
    }
}
