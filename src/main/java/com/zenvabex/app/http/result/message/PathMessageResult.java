/*
 * Converts path message responses into PathMessage items. toLocalMessage skips null entries and
 * maps message_id, the text, the cover and the subject fields. It turns read_state into a boolean
 * and formats addtime. For three msg_type codes it builds goodsDesc by prefixing subject_no with a
 * matching label.
 */
package com.zenvabex.app.http.result.message;

import android.text.TextUtils;

import com.zenvabex.app.base.App;
import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.model.message.PathMessage;
import com.zenvabex.app.util.AppUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PathMessageResult extends BaseResult {

    public int consume;
    public DataBean data;

    public ArrayList<PathMessage> toLocalMessage() {
        ArrayList<PathMessage> list = new ArrayList<>();
        list.clear();
        if (data != null && data.message != null && data.message.size() > 0) {
            for (DataBean.MessagesBean m : data.message) {
                if(null == m) {
                    continue;
                }
                PathMessage message = new PathMessage();
                message.id = m.message_id;
                message.title = m.title;
                message.desc = m.content;
                message.image = m.goods_cover;
                // True only for the string "1"; null or any other value gives false.
                message.read_state = TextUtils.equals(m.read_state, "1");
                try {
                    message.time = AppUtils.formatDateForDisplay(App.getInstance(), m.addtime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Assigns type and keeps a local copy, which the first branch below compares.
                String type = (message.type = m.msg_type);
                message.url = m.url;
                message.goodsTitle = m.goods_name;
                // A msg_type outside these three codes leaves goodsDesc untouched. A null
                // subject_no is concatenated as the text "null".
                if (TextUtils.equals(type, "3001")) {
                    message.goodsDesc = "订单号: " + m.subject_no;
                } else if (TextUtils.equals(m.msg_type, "3002")) {
                    message.goodsDesc = "运单号: " + m.subject_no;
                } else if (TextUtils.equals(m.msg_type, "3003")) {
                    message.goodsDesc = "售后单号: " + m.subject_no;
                }
                message.jumpId = m.subject_id;
                list.add(message);
            }
        }
        return list;
    }

    public static class DataBean {
        public String offset;
        public boolean more;
        public List<MessagesBean> message;


        public static class MessagesBean {
            public String message_id;
            public String title;
            public Date addtime;
            public String msg_type;
            public String url;
            public String goods_cover;
            public String content;
            public String read_state;
            public String goods_name;
            public String subject_id;
            public String subject_name;
            public String subject_no;
        }
    }
}
