/*
 * Converts system message responses into SysMessage items. toLocalMessage walks data.messages,
 * skips null entries, and copies the title, content, picture, type and link. It formats addtime
 * for display, and a missing or empty list gives an empty result.
 */
package com.zenvabex.app.http.result.message;

import com.zenvabex.app.base.App;
import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.model.message.SysMessage;
import com.zenvabex.app.util.AppUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SysMessageResult extends BaseResult {
    public int consume;
    public DataBean data;


    public ArrayList<SysMessage> toLocalMessage() {
        ArrayList<SysMessage> list = new ArrayList<>();
        list.clear();
        if (data != null && data.messages != null && data.messages.size() > 0) {
            for (DataBean.MessagesBean m : data.messages) {
                if(null == m) {
                    continue;
                }
                SysMessage sm = new SysMessage();
                sm.title = m.title;
                sm.desc = m.content;
                sm.image = m.picture_url;
                // If formatting throws, the stack trace is printed and time keeps its initial
                // value; the message is still added.
                try {
                    sm.time = AppUtils.formatDateForDisplay(App.getInstance(), m.addtime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                sm.type = m.msg_type;
                sm.url = m.url;
                list.add(sm);
            }
        }
        return list;
    }

    public static class DataBean {
        public String offset;
        public boolean more;
        public List<MessagesBean> messages;

        public static class MessagesBean {
            public String id;
            public String title;
            public String content;
            public String picture_url;
            public Date addtime;
            public String msg_type;
            public String url;
        }
    }
}
