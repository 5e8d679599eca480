/*
 * Builds the options object for the customer-service SDK: status-bar notification settings, bot
 * and message link handlers, the input panel's action list and the chat UI look. The central piece
 * is the message-link handler. It either opens an order/history picker whose choice is sent back
 * into the chat as a product card, or parses a card link's query and opens the matching order or
 * product screen. Login state is read whenever the action list is built and whenever a link is
 * clicked. The avatar choice is fixed when createUiCustomization runs.
 */
package com.zenvabex.app.qiyu;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.zenvabex.app.base.App;
import com.zenvabex.app.model.Order;
import com.zenvabex.app.session.UserManager;
import com.zenvabex.app.ui.login.LoginActivity;
import com.zenvabex.app.ui.message.qiyu.HistoryAndOrderDialog;
import com.zenvabex.app.ui.message.qiyu.QiYuServiceActivity;
import com.zenvabex.app.ui.shop.DetailActivity;
import com.zenvabex.app.ui.store.OrderDetailActivity;
import com.zenvabex.app.util.AppUtils;
import com.zenvabex.app.util.Logger;
import com.chongmuniao.R;
import com.qiyukf.unicorn.api.OnBotEventListener;
import com.qiyukf.unicorn.api.OnMessageItemClickListener;
import com.qiyukf.unicorn.api.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.customization.action.AlbumAction;
import com.qiyukf.unicorn.api.customization.action.BaseAction;
import com.qiyukf.unicorn.api.customization.action.CameraAction;
import com.qiyukf.unicorn.api.customization.action.EvaluationAction;
import com.qiyukf.unicorn.api.customization.input.ActionListProvider;
import com.qiyukf.unicorn.api.customization.input.ActionPanelOptions;
import com.qiyukf.unicorn.api.customization.input.InputPanelOptions;
import com.qiyukf.unicorn.api.event.EventProcessFactory;
import com.qiyukf.unicorn.api.event.SDKEvents;
import com.qiyukf.unicorn.api.event.UnicornEventBase;
import com.qiyukf.unicorn.api.pop.OnShopEventListener;

import java.util.ArrayList;
import java.util.List;

public class QiyuConfig {//七鱼配置

    /**
     * Returns a new options object on every call and caches nothing, so the listeners created here
     * check login state only when they are invoked.
     */
    public static YSFOptions createOptions() {
        Resources resources = App.getInstance().getResources();
        Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + resources.getResourcePackageName(R.mipmap.ic_launcher)
                + "/" + resources.getResourceTypeName(R.mipmap.ic_launcher) + "/" + resources.getResourceEntryName(R.mipmap.ic_launcher));
        YSFOptions options = new YSFOptions();

        SDKEvents sdkEvents = new SDKEvents();
        // The factory only logs the event type and returns null, so no custom handling is supplied
        // for any SDK event.
        sdkEvents.eventProcessFactory = new EventProcessFactory() {
            @Override
            public UnicornEventBase eventOf(int eventType) {
                Logger.debug("qiyu", "UnicornEventBase--eventType:" + eventType);
                return null;
            }
        };
        options.sdkEvents = sdkEvents;
        // The config is attached to options before its fields are set; because it is the same
        // object, the assignments that follow still take effect.
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        options.statusBarNotificationConfig = config;
        config.contentTitle = "平台客服";
        config.notificationSmallIconId = R.mipmap.ic_launcher; //顶部状态栏消息通知图标
        config.bigIconUri = "mipmap://"+R.mipmap.ic_launcher;
        config.notificationEntrance = QiYuServiceActivity.class; // 点击通知消息跳转Activity
        options.onBotEventListener = new OnBotEventListener() {
            @Override
            public boolean onUrlClick(Context context, String url) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(intent);
                Logger.debug("qiyu", "OnBotEventListener" + url);
                return true;
            }
        };
        //七鱼消息点击事件
        options.onMessageItemClickListener = new OnMessageItemClickListener() {
            @Override
            public void onURLClicked(Context context, String url) {
                Logger.debug("qiyu", "onMessageItemClickListener:" + url);
                // Both keywords are compared after lower-casing, so "OrderAction" and
                // "orderaction" both match; any other URL goes to the card-link parser below.
                if (TextUtils.equals(url.toLowerCase(), "orderaction") || TextUtils.equals(url.toLowerCase(), "historyaction")) {
                    // A signed-out user is sent to the login screen instead of the picker.
                    if(!UserManager.getInstance().getUser().isLoggedIn()){
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                        return;
                    }

                    // The picker is a fragment dialog and needs the chat Activity's fragment
                    // manager, so from any other context the click only logs.
                    if(context instanceof QiYuServiceActivity){
                        boolean order = TextUtils.equals(url.toLowerCase(), "orderaction");
                        Bundle bundle = new Bundle();
                        // 订单页签在位置0，足迹页签在位置1
                        bundle.putInt("position",order? 0 :1);
                        HistoryAndOrderDialog dialog = new HistoryAndOrderDialog();
                        dialog.setArguments(bundle);
                        // setCancelable(false) keeps back presses and outside taps from dismissing
                        // the picker.
                        dialog.setCancelable(false);
                        dialog.show(((QiYuServiceActivity) context).getSupportFragmentManager(), "HistoryAndOrderServiceDialog");
                        // The listener gets a product or an order. With neither, nothing is sent.
                        // With an order, the card title is the order number and the link carries
                        // page=order, the order number as id, is_order y for a main order or n
                        // otherwise, and is_store n.
                        dialog.setListener((shop, order1) -> {
                            if(shop == null){
                                if(order1 == null) return;
                                ServiceMessageSender.sendProductMessage("订单编号:"+order1.orderNo,order1.shopTitle,"￥"+order1.orderPrice,order1.shopImg
                                                , "https://redirect.shop.example/messagecard"+String.format("?page=%s&id=%s&is_order=%s&is_store=%s","order",order1.orderNo,order1.isMainOrder? "y":"n","n"),null,null);
                            }else{
                                // Login is checked again at send time. A signed-in user's card
                                // shows the yuan sign plus the AppUtils-formatted minimum price; a
                                // signed-out user's card shows an empty note. The link carries
                                // page=goods and the product id.
                                boolean b = UserManager.getInstance().getUser().isLoggedIn();
                                String s = "￥"+ AppUtils.formatDecimalString(shop.minShopInitPrice);
                                ServiceMessageSender.sendProductMessage("", shop.shopTitle,!b?"" : s, shop.shopImg, "https://redirect.shop.example/messagecard"+String.format("?page=%s&id=%s","goods",shop.shopId),null,null);
                            }
                        });
                    }else{
                        Logger.debug("qiyu","context instanceof QiYuServiceActivity is true");
                    }
                }else {
                    // A link without '?' is ignored. Each parameter is split on '='. A parameter
                    // with no '=' is skipped.
                    String[] urlSplit = url.split("\\?");
                    if (urlSplit.length == 1) return;
                    String[] params = urlSplit[1].split("&");
                    String page = "";
                    String id = "";
                    // These are the values used when a parameter is absent: page and id are empty,
                    // while is_order and is_store default to y, so a link without is_store is
                    // routed as a store order.
                    String is_order = "y";
                    String is_store = "y";
                    String is_sold = "";
                    for (String s : params) {
                        // Limit -1 keeps trailing empty strings, so "id=" splits into two parts
                        // with an empty value instead of being skipped. "a=b=c" splits into three
                        // parts and yields the value b.
                        String[] st = s.split("=", -1);
                        if (st.length < 2) continue;
                        // Each match simply reassigns, so a repeated key keeps its last value; for
                        // example page=goods&page=order ends with page order.
                        if (TextUtils.equals(st[0], "page")) {
                            page = st[1];
                        }
                        if (TextUtils.equals(st[0], "id")) {
                            id = st[1];
                        }
                        if (TextUtils.equals(st[0], "is_order")) {
                            is_order = st[1];
                        }

                        if (TextUtils.equals(st[0], "is_store")) {
                            is_store = st[1];
                        }
                        if (TextUtils.equals(st[0], "is_sold")) {
                            is_sold = st[1];
                        }
                    }
                    // Example: ?page=order&id=123&is_order=n&is_store=n fails the store test and
                    // opens the mine-package order detail with id 123 and master false.
                    if (TextUtils.equals(page, "order")) {//点击商品订单链接
                        if(TextUtils.equals(is_store,"y")){
                            // The store branch builds an Order carrying only the id and passes it
                            // as the order extra, with master true only when is_order is exactly
                            // y.
                            Order order = new Order();
                            order.id = id;
                            Intent intent = new Intent(context, OrderDetailActivity.class);
                            intent.putExtra("order", order);
                            intent.putExtra("master",TextUtils.equals(is_order,"y"));
                            context.startActivity(intent);
                        }else{
                            com.zenvabex.app.ui.mine.orders.ordersdetail.OrderDetailActivity.start(context,id, TextUtils.equals(is_order,"y"));
                        }
                    }
                    // The page checks are independent; any other page value, including an empty
                    // one, opens nothing.
                    if (TextUtils.equals(page, "goods")) {//点击商品链接
                        Intent intent = new Intent(context, DetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", id);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                }

            }
        };
        // Each override only logs and then returns the superclass default, so shop,
        // notification-title and session-list behaviour are unchanged.
        options.onShopEventListener = new OnShopEventListener() {
            @Override
            public boolean onShopEntranceClick(Context context, String entranceId) {
                Logger.debug("qiyu", "onShopEntranceClick" + entranceId);
                return super.onShopEntranceClick(context, entranceId);
            }

            @Override
            public String getNotificationTitle(Context context, String message) {
                Logger.debug("qiyu", "getNotificationTitle" + message);
                return super.getNotificationTitle(context, message);
            }

            @Override
            public boolean onSessionListEntranceClick(Context context) {
                Logger.debug("qiyu", "onSessionListEntranceClick");
                return super.onSessionListEntranceClick(context);
            }
        };
        // Turns on the more button; the panel it opens is filled by the provider below.
        options.inputPanelOptions = new InputPanelOptions();
        options.inputPanelOptions.showActionPanel = true;
        options.inputPanelOptions.moreIconResId = R.drawable.ic_im_add_more;
        //更多按钮弹出的功能选项
        options.inputPanelOptions.actionPanelOptions = new ActionPanelOptions();
        ActionPanelOptions actionPanelOptions = options.inputPanelOptions.actionPanelOptions;
        actionPanelOptions.actionListProvider = new ActionListProvider() {
            // Login is checked on every call: a signed-in user gets five actions (camera, album,
            // evaluation, order, history), and a signed-out user gets the first three.
            @Override
            public List<BaseAction> getActionList() {
                List<BaseAction> list = new ArrayList<>();
                list.add(new CameraAction(R.drawable.ysf_ic_action_camera , "拍照"));
                list.add(new AlbumAction(R.drawable.ysf_ic_action_album, "相册"));
                list.add(new EvaluationAction(R.drawable.ysf_ic_action_evaluation, "评价"));
                if (UserManager.getInstance().getUser().isLoggedIn()){
                    list.add(new OrderAction(R.drawable.icon_service_qiyu_order, "订单"));
                    list.add(new HistoryAction(R.drawable.icon_service_qiyu_history, "足迹"));
                }

                return list;
            }
        };
        //更多按钮弹出的功能区域背景色
        actionPanelOptions.backgroundColor = Color.parseColor("#f8f8f8");
        // The UI customization is built during this call, so its avatar reflects login state at
        // this moment, not later.
        options.uiCustomization = createUiCustomization();
        return options;
    }

    public static UICustomization createUiCustomization() {
        UICustomization uiCustomization = new UICustomization();
        if (UserManager.getInstance().getUser().isLoggedIn()) {
            uiCustomization.rightAvatar = UserManager.getInstance().getUser().avatar;
        } else {
            uiCustomization.rightAvatar = "mipmap://" + R.mipmap.ic_launcher;
        }
        uiCustomization.msgBackgroundColor = Color.parseColor("#F8F8F8");//背景
        uiCustomization.avatarShape = 0;
        uiCustomization.hideLeftAvatar = false;
        uiCustomization.hideRightAvatar = false;
        uiCustomization.tipsTextColor = Color.parseColor("#ffffff");
        uiCustomization.msgItemBackgroundRight = R.drawable.bg_im_chat_right_selector;//用户气泡背景
        uiCustomization.msgRobotItemBackgroundRight = R.drawable.bg_im_chat_right_selector;//机器人气泡背景
        uiCustomization.textMsgColorRight = Color.parseColor("#ffffff");//用户文字
        uiCustomization.titleBackgroundResId = Color.parseColor("#ffffff"); // 标题栏背景
        uiCustomization.titleBackgroundColor = Color.parseColor("#ffffff");
        uiCustomization.titleBarStyle = 0; // 状态栏字体颜色样式
        uiCustomization.titleCenter = true;

        // 消息发送按钮颜色
        uiCustomization.buttonBackgroundColorList = R.color.app_red_background;

        // Voice input is hidden in both human and bot sessions, and the emoji button is hidden as
        // well.
        uiCustomization.hideAudio = true;
        uiCustomization.hideAudioWithRobot = true;
        uiCustomization.hideEmoji = true;
        uiCustomization.hideKeyboardOnEnterConsult = false;
        return uiCustomization;
    }
}
