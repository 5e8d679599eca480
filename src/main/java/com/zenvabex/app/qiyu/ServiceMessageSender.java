/*
 * Opens the customer-service chat screen and builds product cards for it. Order and goods entry
 * points encode a card link whose page, id, is_order and is_store query parameters are later
 * parsed by the click handler in QiyuConfig. startConsultActivity puts a title and a
 * ConsultSource, which may carry a card, into the Intent extras. sendProductMessage sends a card
 * through MessageService.
 */
package com.zenvabex.app.qiyu;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.zenvabex.app.ui.message.qiyu.QiYuServiceActivity;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.msg.MessageService;

import java.util.List;

public class ServiceMessageSender {

    public static void startServiceChat(Context context) {
        // Opens a plain chat with no product card; with sendProduct false, the empty strings and
        // null tags only fill the ConsultSource fields.
        startConsultActivity(context, false, "平台客服", "", "", "",   "","", "", "", "", "", "", "", null);
    }

    /**
     * Every card uses the same settings: shown, always sent, sent by the user, no template and red
     * action text. Only the content changes between callers.
     */
    public static ProductDetail buildProductDetail(String title, String desc, String note, String picture, String url, String actiontext, List<ProductDetail.Tag> tags) {
        ProductDetail productDetail = new ProductDetail.Builder()
                .setTitle(title)
                .setDesc(desc)
                .setNote(note)
                .setPicture(picture)
                .setUrl(url)
                .setShow(1)
                .setAlwaysSend(true)
                .setTags(tags)
                .setOpenTemplate(false)
                .setSendByUser(true)//设置是否由用户手动发送商品
                .setActionText(actiontext)
                .setActionTextColor(Color.parseColor("#F01B1B"))
                .build();
        return productDetail;
    }

    public static void sendProductMessage(String title, String desc, String note, String picture, String url,String actiontext,List<ProductDetail.Tag> tags) {
        ProductDetail productDetail = buildProductDetail(title,desc,note,picture,url,actiontext,tags);
        // 添加商品详情
        MessageService.sendProductMessage(productDetail);
    }

    public static void startOrderChat(Context context, String title, String type, String price, String img, String orderNo, String isOrder, String isStore, List<ProductDetail.Tag> tags) {
        // Example: orderNo 88, isOrder y and isStore n give
        // ?page=order&id=88&is_order=y&is_store=n, which the link handler routes to the non-store
        // order screen.
        String url = "https://redirect.shop.example/messagecard"+String.format("?page=%s&id=%s&is_order=%s&is_store=%s","order",orderNo,isOrder,isStore);
        startConsultActivity(context, true, "平台客服", "", "", "",  "","", title, type, price, img, url, "发送订单", tags);
    }

    public static void startGoodsChat(Context context, String title, String type, String price, String img, String shopId, List<ProductDetail.Tag> tags) {
        String url =  "https://redirect.shop.example/messagecard"+String.format("?page=%s&id=%s","goods",shopId);
        startConsultActivity(context, true, "平台客服", "", "", "",  "","", title, type, price, img, url, "发送商品", tags);
    }

    public static void startConsultActivity(Context context, boolean sendProduct, String title, String sourceTitle, String sourceData, String sourceUrl,String sourceRefer,
                                            String commodityInfoSuffix, String commodityInfo, String type, String price, String img,
                                            String url, String actionText, List<ProductDetail.Tag> tags) {
        // A null or empty title falls back to the default service title.
        if (TextUtils.isEmpty(title)) {
            title = "平台客服";
        }
        ConsultSource consultSource = new ConsultSource(sourceTitle, sourceData, sourceUrl);
        // The constructor takes the source title, data and url, and title and uri are then set
        // from sourceRefer and commodityInfoSuffix.
        consultSource.title = sourceRefer;
        consultSource.uri = commodityInfoSuffix;

        if (sendProduct) {
            // Card fields map onto the builder as follows: commodityInfo is the title, type the
            // description, price the note and img the picture.
            ProductDetail productDetail = buildProductDetail(commodityInfo,type,price,img,url,actionText,tags);
            consultSource.productDetail = productDetail;
        }

        Intent intent = new Intent(context, QiYuServiceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title",title);
        bundle.putSerializable("source",consultSource);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void startOrderChatOrDefault(Context context, String title, String type, String price, String img, String orderNo, String isMaster, List<ProductDetail.Tag> tags) {
        // isMaster y opens a plain chat with no card. Any other value sends an order card whose
        // link sets is_store y and copies isMaster into is_order.
        if (TextUtils.equals(isMaster,"y"))  startServiceChat(context);
        else startConsultActivity(context, true,  "平台客服","","","","","",
                    title, type,price, img
                    , "https://redirect.shop.example/messagecard"+String.format("?page=%s&id=%s&is_order=%s&is_store=%s","order",orderNo,isMaster,"y")
                    , "发送订单", tags);
    }

}
