/*
 * Wraps the message service's HTTP endpoints and builds the customer service summary from the
 * Unicorn SDK. Request methods return the OkHttp Call from the shared HttpClient, or null when
 * they skip the request, so callers must check for null before cancelling. Message queries require
 * a logged-in user, and the four list queries page by an offset id appended to the URL.
 * getMainMessage works locally and also keeps MessageNumManager's service count in step when there
 * is no message.
 */
package com.zenvabex.app.repository;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.zenvabex.app.base.App;
import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.session.UserManager;
import com.zenvabex.app.http.result.message.AssetMessageResult;
import com.zenvabex.app.http.result.message.ClearNotificationBean;
import com.zenvabex.app.http.result.message.PriceMessageResult;
import com.zenvabex.app.http.result.message.StoreMessageResult;
import com.zenvabex.app.http.result.message.SysMessageResult;
import com.zenvabex.app.http.result.message.TypeMessageResult;
import com.zenvabex.app.model.message.MainMessage;
import com.zenvabex.app.http.HttpClient;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.ui.message.MessageNumManager;
import com.zenvabex.app.util.AppUtils;
import com.google.gson.Gson;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.msg.MsgTypeEnum;
import com.qiyukf.unicorn.api.msg.UnicornMessage;
import com.qiyukf.unicorn.api.msg.attachment.MsgAttachment;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

public class MessageRepository extends BaseRepository {

    public MessageRepository() {

    }

    public static MessageRepository getInstance() {
        return MessageRepository.SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static MessageRepository instance = new MessageRepository();
    }

    /**
     * Shorthand that sends no user id and no callback, so the server response is not handled.
     */
    public Call updateCid(boolean isAdd, String cid) {
        return this.updateCidWithUser(isAdd, cid, null, null);
    }

    /**
     * Sends the push client id (cid) to the register or block-list endpoint depending on isAdd.
     * Returns null without a request only when adding with an empty cid; a removal still posts,
     * even with an empty cid.
     */
    public Call updateCidWithUser(boolean isAdd, String cid, String userId, DefaultApiCallback<TypeMessageResult> callback) {
        if (isAdd && TextUtils.isEmpty(cid)) {
            return null;
        }
        // Capacity 2 covers cid plus the optional userid, which is sent only when non-empty.
        Map<String, String> params = new ArrayMap<>(2);
        params.put("cid", cid);
        if (!TextUtils.isEmpty(userId)) {
            params.put("userid", userId);
        }
        // isAdd registers the cid, otherwise it is added to the block list
        return HttpClient.getInstance().post("https://message-api.marketplace.example" + (isAdd ? "/app/getui/setGetuiCid" : "/app/getui/addCidListToBlk"), params, callback);
    }

    public Call revokeMessages(ArrayList<ClearNotificationBean> clearBeans, DefaultApiCallback<BaseResult> callback) {
        Map<String, String> params = new ArrayMap<>(1);
        // All beans are serialized together as one JSON array string in the msg_info_list form
        // field.
        params.put("msg_info_list", new Gson().toJson(clearBeans));
        return HttpClient.getInstance().post("https://message-api.marketplace.example/app/message/revokeMessage", params, callback);
    }

    /**
     * Returns null without a request when no user is logged in; offsetId goes into the query
     * string as given.
     */
    public Call getMoneyMessages(String offsetId, DefaultApiCallback<AssetMessageResult> callback) {
        if (!UserManager.getInstance().getUser().isLoggedIn()) {
            return null;
        }
        return HttpClient.getInstance().get("https://message-api.marketplace.example/app/messageMoney/listMoneyMessages?offset=" + offsetId, callback);
    }

    public Call getGoodsMessages(String offsetId, DefaultApiCallback<PriceMessageResult> callback) {
        if (!UserManager.getInstance().getUser().isLoggedIn()) {
            return null;
        }
        return HttpClient.getInstance().get("https://message-api.marketplace.example/app/messageGoods/listGoodsMessages?offset=" + offsetId, callback);
    }

    /**
     * Builds the customer service entry from the last Unicorn message.
     */
    public MainMessage getMainMessage() {
        MainMessage result = new MainMessage();
        // The count is read before the lookup below, so result.num carries the value held on entry
        // even when the no-message branch resets the counter.
        Integer num = MessageNumManager.getInstance().serviceNum.getNonNullValue();
        UnicornMessage message = Unicorn.queryLastMessage();
        if (message != null) {
            result.longTime = message.getTime();
            // A time of -1 counts as no timestamp, so the display string is left empty while
            // longTime keeps -1.
            if (message.getTime() == -1L) {
                result.time = "";
            } else {
                result.time = AppUtils.formatDateForDisplay(App.getInstance(), new Date(message.getTime()));
            }
            MsgTypeEnum msgTypeEnum = message.getMsgType();
            // Image messages get a fixed label and text messages use their content; other types
            // use their content, else the attachment's rendered text, else a fixed fallback label.
            if (msgTypeEnum == MsgTypeEnum.image) {
                result.desc = "[图片]";
            } else if (msgTypeEnum == MsgTypeEnum.text) {
                result.desc = message.getContent();
            } else {
                if (!TextUtils.isEmpty(message.getContent())) {
                    result.desc = message.getContent();
                } else {
                    MsgAttachment attachment = message.getAttachment();
                    if (attachment != null) {
                        String content = attachment.getContent(App.getInstance());
                        if (!TextUtils.isEmpty(content)) {
                            result.desc = content;
                        } else {
                            result.desc = "其他消息";
                        }
                    }
                }
            }
        } else {
            // No message at all: empty time, the same -1 sentinel as the no-timestamp case, and a
            // fixed placeholder description.
            result.time = "";
            result.longTime = -1L;
            result.desc = "暂无消息";
            // The count is set directly on the main thread and through postValue from any other
            // thread.
            if (AppUtils.isMainThread()) {
                MessageNumManager.getInstance().serviceNum.setValue(0);
            } else {
                MessageNumManager.getInstance().serviceNum.postValue(0);
            }
        }
        result.num = num;
        return result;
    }

    /**
     * Same login guard and offset paging as the other list queries, here for shop messages.
     */
    public Call getShopMessages(String offsetId, DefaultApiCallback<StoreMessageResult> callback) {
        if (!UserManager.getInstance().getUser().isLoggedIn()) {
            return null;
        }
        return HttpClient.getInstance().get("https://message-api.marketplace.example/app/messageShop/listShopMessages?offset=" + offsetId, callback);
    }

    public Call getSystemMessages(String offsetId, DefaultApiCallback<SysMessageResult> callback) {
        if (!UserManager.getInstance().getUser().isLoggedIn()) {
            return null;
        }
        return HttpClient.getInstance().get("https://message-api.marketplace.example/app/messageSystem/listSystemMessages?offset=" + offsetId, callback);
    }

    /**
     * Fetches the message type list; like the list queries, it returns null when no user is logged
     * in.
     */
    public Call getMessageTypes(DefaultApiCallback<TypeMessageResult> callback) {
        if (!UserManager.getInstance().getUser().isLoggedIn()) {
            return null;
        }
        return HttpClient.getInstance().get("https://message-api.marketplace.example/app/message/getMessageTypeList", callback);
    }

}
