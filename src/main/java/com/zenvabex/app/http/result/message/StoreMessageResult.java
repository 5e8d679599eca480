/*
 * Converts store message responses into StoreMessage items. toLocalMessage returns an empty list
 * when data or messages is missing or empty, and skips null entries. It copies the id, title,
 * content, picture and link fields as they are, and formats addtime through AppUtils with the
 * application context.
 */
package com.zenvabex.app.http.result.message;

import com.zenvabex.app.base.App;
import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.model.message.StoreMessage;
import com.zenvabex.app.util.AppUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StoreMessageResult extends BaseResult {

    public int consume;
    public DataBean data;

    public ArrayList<StoreMessage> toLocalMessage() {
        ArrayList<StoreMessage> list = new ArrayList<>();
        list.clear();
        if (data != null && data.messages != null && data.messages.size() > 0) {
            for (DataBean.MessagesBean m : data.messages) {
                if(null == m) {
                    continue;
                }
                StoreMessage sm = new StoreMessage();
                sm.id = m.id;
                sm.title = m.title;
                sm.desc = m.content;
                sm.image = m.picture_url;
                // A failed format leaves time unset, but the message is still added, so one bad
                // date does not drop it from the list.
                try {
                    sm.time = AppUtils.formatDateForDisplay(App.getInstance(), m.addtime);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // msg_type is copied as a raw string, with no mapping of its codes here.
                sm.type =m.msg_type;
                sm.url = m.url;
                list.add(sm);
            }
        }
        return list;
    }

    public static class DataBean {
        public boolean more;
        public String offset;
        public List<MessagesBean> messages;

        public static class MessagesBean {
            public String id;
            public String uid;
            public String title;
            public String content;
            public String picture_url;
            public Date addtime;
            public String msg_type;
            public String url;
        }
    }
}
