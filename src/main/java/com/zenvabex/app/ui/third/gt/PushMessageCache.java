/*
 * Holds one process-wide set of five ClearNotificationBean lists, one per message category, which
 * the push service appends to as silent messages arrive. The instance is created lazily by the
 * holder class on the first getInstance call. The lists are public ArrayLists, and clearAll
 * empties all five at once.
 */
package com.zenvabex.app.ui.third.gt;

import com.zenvabex.app.http.result.message.ClearNotificationBean;

import java.util.ArrayList;

public class PushMessageCache {

    private PushMessageCache(){

    }


    public static PushMessageCache getInstance() {
        return PushMessageCache.InstanceHolder.instance;
    }

    private static class InstanceHolder {
        private static PushMessageCache instance = new PushMessageCache();
    }


    public void clearAll() {
        orderMessages.clear();
        activityMessages.clear();
        systemMessages.clear();
        withdrawMessages.clear();
        goodsMessages.clear();
    }

    public ArrayList<ClearNotificationBean> orderMessages = new ArrayList<>();
    //活动消息
    public ArrayList<ClearNotificationBean> activityMessages = new ArrayList<>();
    //系统消息
    public ArrayList<ClearNotificationBean> systemMessages = new ArrayList<>();
    //取现消息
    public ArrayList<ClearNotificationBean> withdrawMessages = new ArrayList<>();
    //收藏宝贝消息
    public ArrayList<ClearNotificationBean> goodsMessages = new ArrayList<>();
}
