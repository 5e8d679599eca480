/*
 * Converts an asset message response into AssetMessage items for display. toLocalMessage walks
 * data.messages, skips null entries and copies the id, text and link fields. It formats addtime
 * through AppUtils with the application context and derives a numeric tag from the server type.
 */
package com.zenvabex.app.http.result.message;

import android.text.TextUtils;

import com.zenvabex.app.base.App;
import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.model.message.AssetMessage;
import com.zenvabex.app.util.AppUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AssetMessageResult extends BaseResult {
    public int consume;
    public DataBean data;

    public ArrayList<AssetMessage> toLocalMessage() {
        ArrayList<AssetMessage> list = new ArrayList<>();
        list.clear();
        // If data, messages or the list contents are missing or empty, the method returns the
        // empty list, never null.
        if (data != null && data.messages != null && data.messages.size() > 0) {
            for (DataBean.MessagesBean m : data.messages) {
                if(null == m) {
                    continue;
                }
                AssetMessage am = new AssetMessage();
                am.id = m.id;
                am.title = m.title;
                am.desc = m.content;
                // If formatting throws, the raw Date's toString is used instead, so time is still
                // filled for the entry.
                try {
                    am.time = AppUtils.formatDateForDisplay(App.getInstance(), m.addtime);
                } catch (Exception e) {
                    e.printStackTrace();
                    am.time = m.addtime.toString();
                }
                am.type = m.msg_type;
                am.url = m.url;
                am.jumpId = m.jump_id;
                // Only the exact string "1" gives tag 1; null or any other value gives 0.
                am.tag = TextUtils.equals(m.type, "1") ? 1 : 0;
                list.add(am);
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
            public Date addtime;
            public String msg_type;
            public String url;
            public String type;
            public String jump_id;
        }
    }
}
