/*
 * Response whose data holds the balance as a double.
 */
package com.zenvabex.app.http.result;

import com.zenvabex.app.base2.BaseResult;

public class BalanceResult extends BaseResult {
    public DataBean data;

    public static class DataBean {
        public double balance;
    }
}
