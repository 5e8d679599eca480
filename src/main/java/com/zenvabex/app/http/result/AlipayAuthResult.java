package com.zenvabex.app.http.result;

import com.zenvabex.app.base2.BaseResult;

/**
 * data carries a single authInfo string and nothing else.
 */
public class AlipayAuthResult extends BaseResult {

    public DataBean data;

    public static class DataBean {
        public String authInfo;
    }
}
