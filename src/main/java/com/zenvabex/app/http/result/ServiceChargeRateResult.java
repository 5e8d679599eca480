/*
 * Response whose data holds a single double field named pc.
 */
package com.zenvabex.app.http.result;

import com.zenvabex.app.base2.BaseResult;

public class ServiceChargeRateResult extends BaseResult {
    public DataBean data;

    public static class DataBean {
        public double pc;
    }
}
