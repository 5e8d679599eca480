/*
 * Holds a list of message-type entries, each with an int msg_type, content text and a Date; no
 * conversion method is defined here.
 */
package com.zenvabex.app.http.result.message;

import com.zenvabex.app.base2.BaseResult;

import java.util.Date;
import java.util.List;

public class TypeMessageResult extends BaseResult {
    public DataBean data;

    public static class DataBean {

        public List<MsgTypeListBean> msg_type_list;

        public static class MsgTypeListBean {

            public int msg_type;
            public String content;
            public Date addtime;
        }
    }
}
