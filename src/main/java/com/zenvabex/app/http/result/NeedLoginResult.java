/*
 * Response describing a prompt: info text, title, target and boolean flags for confirm and cancel
 * buttons.
 */
package com.zenvabex.app.http.result;

import com.zenvabex.app.base2.BaseResult;

public class NeedLoginResult extends BaseResult {
    public DataBean data;

    public static class DataBean {
        public String info;
        public String title;
        public String target;
        public boolean confirm_btn;
        public boolean cancel_btn;
    }
}
