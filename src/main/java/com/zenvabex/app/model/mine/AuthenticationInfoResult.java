package com.zenvabex.app.model.mine;

import com.zenvabex.app.base2.BaseResult;

public class AuthenticationInfoResult extends BaseResult {


    /**
     * code : 0
     * message : 请求成功
     * data : {"state":3,"name":"","id_card":"","reason":"国家法定假日","kyc_token":""}
     */


    public DataBean data;

    /**
     * An unset state reads as 0, which the state comment lists as waiting to submit.
     */
    public static class DataBean {
        /**
         * state : 3
         * name :
         * id_card :
         * reason : 国家法定假日
         * kyc_token :
         */

        public int state;//实名认证状态    4 - 通过； 3 - 拒绝； 2 - 人工复审； 1 - 等待审核中； 0 - 等待提交
        public String name;
        public String id_card;
        public String reason;
        public String kyc_token;
    }
}
