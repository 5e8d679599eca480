/*
 * Handles callbacks from the push SDK. The client id it gets is stored in
 * MessageConstants.emptyText and sent through MessageRepository only while a user is logged in.
 * Each message payload is parsed as JSON into a PushBean and then split on is_transmission. A
 * value of 1 raises an unread counter in MessageNumManager and, for most types, records a
 * ClearNotificationBean in the shared PushMessageCache. A value of 0 starts a screen chosen by
 * msg_type and, for most types, lowers the same counter the first path raised. The other callbacks
 * do nothing.
 */
package com.zenvabex.app.ui.third.gt;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.http.result.PushBean;
import com.zenvabex.app.http.result.message.ClearNotificationBean;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.repository.MessageRepository;
import com.zenvabex.app.session.UserManager;
import com.zenvabex.app.ui.main.MainActivity;
import com.zenvabex.app.ui.message.MessageConstants;
import com.zenvabex.app.ui.message.MessageNumManager;
import com.zenvabex.app.ui.message.SysMessageActivity;
import com.zenvabex.app.ui.mine.orders.ordersdetail.BackPayDetailActivity;
import com.zenvabex.app.ui.mine.orders.ordersdetail.OrderDetailActivity;
import com.zenvabex.app.ui.mine.orders.path.FindPathActivity;
import com.zenvabex.app.ui.shop.DetailActivity;
import com.zenvabex.app.ui.shop.PostActivity;
import com.zenvabex.app.ui.store.OrderActivity;
import com.zenvabex.app.ui.store.WithdrawListActivity;
import com.zenvabex.app.ui.web.WebActivity;
import com.zenvabex.app.util.Logger;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import com.google.gson.Gson;

public class BangBangIntentService extends GTIntentService {


    @Override
    public void onReceiveServicePid(Context context, int i) {
        Logger.debug("getui", "onReceiveServicePid---" + i);
    }

    @Override
    public void onReceiveClientId(Context context, String s) {
        Logger.debug("getui", "cid---" + s);
        // The client id is stored whether or not anyone is logged in, but it is uploaded with
        // updateCid(true, ...) only when a user is.
        MessageConstants.emptyText = s;
        if (UserManager.getInstance().getUser().isLoggedIn()) {
            MessageRepository.getInstance().updateCid(true, s);
        }
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        // A null payload is only logged and nothing else is handled; a non-null one is decoded
        // with the platform default charset.
        byte[] payload = msg.getPayload();
        String data = "";
        if (payload == null) {
            Logger.debug("getui", "receiver payload = null");
        } else {
            data = new String(payload);
            Logger.debug("getui", "xiaoxi--payload-----" + data);
            try {

                // Any failure from here on, such as malformed JSON or a missing field, goes to the
                // catch at the end, which only logs it.
                PushBean pushBean = new Gson().fromJson(data, PushBean.class);

                // This check must stay ahead of both switches, because switching on a null String
                // throws NullPointerException.
                if (pushBean.getMsg_type() == null) {
                    Logger.debug("getui", "push数据Subject_type为空");
                    return;
                }
                // Only 1 and 0 are handled; any other is_transmission value falls through and is
                // ignored.
                if (pushBean.getIs_transmission() == 1) {// 透传
                    //判断消息类型

                    if (!UserManager.getInstance().getUser().isLoggedIn()) {//如果没有登录不展示通知
                        return;
                    }

                    // One bean is built per message from msg_type and msg_id, and it goes into at
                    // most one cache list; any type without a case below changes neither a counter
                    // nor a list.
                    ClearNotificationBean bean = new ClearNotificationBean(pushBean.getMsg_type(), pushBean.getMsg_id());
                    switch (pushBean.getMsg_type()) {
                        case "1001"://账户审核通过 小眼睛红点 更新mine消息未读状态
                        case "1002":
                            //账户审核失败 小眼睛红点 更新mine消息未读状态
                            org.greenrobot.eventbus.EventBus.getDefault().post(new ValueHolder<>(1004));
                            MessageNumManager.getInstance().addSysNum(1);
                            PushMessageCache.getInstance().systemMessages.add(bean);
                            break;
                        case "1003"://账户冻结
                        case "1004"://官方消息
                        case "1005"://账户注销

                            MessageNumManager.getInstance().addSysNum(1);
                            PushMessageCache.getInstance().systemMessages.add(bean);
                            break;
                        case "2001"://前往使绷使绷提现
                            MessageNumManager.getInstance().addStoreNum(1);
                            PushMessageCache.getInstance().activityMessages.add(bean);
                            break;
                        case "3001"://等待服务处理||退单成功
                        case "3002"://退单结算|部分退单结算中
                        case "3003"://退单完成，支付已退回
                            PushMessageCache.getInstance().orderMessages.add(bean);
                            MessageNumManager.getInstance().addPathNum(1);
                            break;
                        // These two types lower the path counter and add nothing to the cache,
                        // whereas 3001 to 3003 raise that counter and cache the bean.
                        case "3005"://退单被拒绝
                        case "3006"://成功退金币
                            MessageNumManager.getInstance().reducePathNum(1);
                            break;
                        case "4001"://提现已审核入账
                            MessageNumManager.getInstance().addAssetNum(1);
                            PushMessageCache.getInstance().withdrawMessages.add(bean);
                            break;
                        case "5001"://更改收藏宝贝人民币售价
                        case "5002"://更改收藏宝贝金币售价
                            PushMessageCache.getInstance().goodsMessages.add(bean);
                            MessageNumManager.getInstance().addPriceNum(1);
                            break;
                    }
                } else if (pushBean.getIs_transmission() == 0) {

                    // While logged out, a tapped notification never reaches the type switch: a
                    // 1004 message with a non-empty URL opens WebActivity and every other case
                    // opens MainActivity, with no counter change.
                    if (!UserManager.getInstance().getUser().isLoggedIn()) {
                        // 不是透传就是通知点击展开展开
                        Intent i = new Intent();
                        // NEW_TASK is needed because the activity is started from a service
                        // Context, not from an Activity.
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (TextUtils.equals(pushBean.getMsg_type(), "1004") && !TextUtils.isEmpty(pushBean.getUrl())) {
                            i.putExtra("url", pushBean.getUrl());
                            i.setClass(context, WebActivity.class);
                            context.startActivity(i);
                            return;
                        }
                        i.setClass(context, MainActivity.class);
                        context.startActivity(i);
                        return;
                    }

                    Intent i = new Intent();
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // When msg_type has no case here, the intent is built but never started, so
                    // nothing opens and no counter changes.
                    switch (pushBean.getMsg_type()) {
                        case "1001"://账户审核通过 到主页小眼睛 页面 并将消息未读状态改为已读
                        case "1003"://账户冻结 去我的页面
                            i.setClass(context, MainActivity.class);
                            context.startActivity(i);
                            //更新消息个数 更新消息状态
                            org.greenrobot.eventbus.EventBus.getDefault().post(new ValueHolder<>(1013, Integer.valueOf(0)));//去我的的消息也是已读
                            MessageNumManager.getInstance().reduceSysNum(1);
                            break;
                        case "1002"://账户审核失败 到我的消息页面
                            MessageNumManager.getInstance().reduceSysNum(1);
                            i.setClass(context, SysMessageActivity.class);
                            context.startActivity(i);
                            break;
                        case "1004"://官方消息 去对应的h5 没有就去我的页面
                            //更新消息状态
                            if (TextUtils.isEmpty(pushBean.getUrl())) {
                                i.setClass(context, MainActivity.class);
                            } else {
                                i.putExtra("url", pushBean.getUrl());
                                i.setClass(context, WebActivity.class);
                            }
                            context.startActivity(i);
                            MessageNumManager.getInstance().reduceSysNum(1);
                            break;
                        // 1005 opens MainActivity and posts two events, but unlike the other 100x
                        // types it does not lower the system counter.
                        case "1005"://账户注销 去登陆页面
                            i.setClass(context, MainActivity.class);
                            context.startActivity(i);
                            org.greenrobot.eventbus.EventBus.getDefault().post(new ValueHolder<>(1002));//刷新首页
                            org.greenrobot.eventbus.EventBus.getDefault().post(new ValueHolder<>(1013, Integer.valueOf(0)));
                            break;
                        case "2001"://前往使绷使绷提现 前往使绷信息页面
                            i.setClass(context, OrderActivity.class);
                            context.startActivity(i);
                            MessageNumManager.getInstance().reduceStoreNum(1);
                            break;
                        case "3001"://等待服务处理 退单详情页面
                            i.setClass(context, OrderDetailActivity.class);
                            // The order screens take subject_id as the order number and message_id
                            // as the message id; this is a different getter from the msg_id stored
                            // by the silent path.
                            i.putExtra("orderNo", pushBean.getSubject_id());
                            i.putExtra("isMainOrder", true);
                            i.putExtra("messageId", pushBean.getMessage_id());
                            context.startActivity(i);
                            // mine消息红点前往mine消息
                            MessageNumManager.getInstance().reducePathNum(1);
                            break;
                        case "3002"://退单结算|部分退单结算中 寻找足迹
                            i.setClass(context, FindPathActivity.class);
                            i.putExtra("orderNo", pushBean.getSubject_id());
                            // For 3002, FindPathActivity is told isBackOrder is false and hasList
                            // is true, and gets the same orderNo and messageId extras as 3001.
                            i.putExtra("isBackOrder", false);
                            i.putExtra("hasList", true);
                            i.putExtra("messageId", pushBean.getMessage_id());
                            context.startActivity(i);
                            MessageNumManager.getInstance().reducePathNum(1);
                            break;
                        case "3003"://退单完成，支付已退回 退单详情-结算
                            MessageNumManager.getInstance().reducePathNum(1);
                            i.setClass(context, BackPayDetailActivity.class);
                            i.putExtra("orderNo", pushBean.getSubject_id());
                            i.putExtra("messageId", pushBean.getMessage_id());
                            context.startActivity(i);
                            break;
                        case "4001"://提现已审核入账 资产与提现页面
                            MessageNumManager.getInstance().reduceAssetNum(1);
                            i.setClass(context, WithdrawListActivity.class);
                            context.startActivity(i);
                            break;
                        case "5001"://更改收藏宝贝人民币售价  商品详情
                            MessageNumManager.getInstance().reducePriceNum(1);
                            i.setClass(context, DetailActivity.class);
                            i.putExtra("from", 2);
                            // The Shop carries only the goods id and priceChanged set to true; to
                            // pass it through putExtra it must be Serializable or Parcelable.
                            Shop shop = new Shop();
                            shop.id = pushBean.getGoods_id();
                            shop.priceChanged = true;
                            i.putExtra("shop", shop);
                            context.startActivity(i);

                            break;
                        case "5002"://更改收藏宝贝金币售价  发布宝贝
                            MessageNumManager.getInstance().reducePriceNum(1);
                            i.setClass(context, PostActivity.class);
                            // 5002 passes the goods id as a plain "id" extra instead of a Shop,
                            // with the same from value of 2 as 5001.
                            i.putExtra("id", pushBean.getGoods_id());
                            i.putExtra("from", 2);
                            context.startActivity(i);
                            break;

                    }

                }

            } catch (Exception e) {
                // The raw payload is logged so the failed message can be seen, and the exception
                // stops here instead of reaching the SDK.
                Logger.debug("getui", "push数据解析中出错" + data);
                e.printStackTrace();
            }

        }

    }

    @Override
    public void onReceiveOnlineState(Context context, boolean b) {

    }


    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {

    }


    /**
     * Left empty, so the arrival or click of an SDK notification message does nothing in this
     * class; all routing happens in onReceiveMessageData.
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {

    }
}
