package com.zenvabex.app.model.mine;

import java.util.ArrayList;

public class Consult {

    /**
     * title : 小明发起
     * fromText : 来自“小明”的分享
     * consultInfos : []
     * picList : []
     */

    public String title;
    public String fromText;
    public String time;
    /**
     * Neither list has a default, so both may be null.
     */
    public ArrayList<ConsultInfo> consultInfos;
    public ArrayList<String> picList;

    /**
     * tag and value start as empty strings rather than null, while info has no default.
     */
    public static class ConsultInfo {
        /**
         * tag :
         * value :
         * info : 函数
         */

        // && 给点图标 local.id_point_left
        public String tag = "";// && 喜欢-红  !=NULL && 喜欢表情-灰色笑脸  null - 不管
        // || 给点图标 local.id_point_right
        // && 不喜欢-黑 !=NULL && 不喜欢表情-灰色哭脸   null - 不管
        public String value = "";

        public String info;// : "喜欢"
    }
}
