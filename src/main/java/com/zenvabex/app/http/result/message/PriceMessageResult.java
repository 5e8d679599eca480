/*
 * Converts price message responses into PriceMessage items. toLocalMessage skips null messages and
 * picks one of two fixed titles from msg_type instead of using the server title. It copies the
 * goods id, content, picture and link, and formats addtime. Each non-null SKU is mapped into a
 * PriceSku.
 */
package com.zenvabex.app.http.result.message;

import android.text.TextUtils;

import com.zenvabex.app.base.App;
import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.model.message.PriceMessage;
import com.zenvabex.app.util.AppUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PriceMessageResult extends BaseResult {

    public int consume;
    public DataBean data;

    public ArrayList<PriceMessage> toLocalMessage() {
        ArrayList<PriceMessage> list = new ArrayList<>();
        list.clear();
        if (data != null && data.messages != null && data.messages.size() > 0) {
            for (DataBean.MessagesBean m : data.messages) {
                if(null == m) {
                    continue;
                }
                PriceMessage pm = new PriceMessage();
                pm.id = m.id;
                pm.shopId = m.goods_id;
                // "5001" selects the first title; every other value, null included, selects the
                // second.
                pm.title = TextUtils.equals(m.msg_type, "5001") ? "商品变价" : "商品下架";
                pm.desc = m.content;
                pm.image = m.picture_url;

                // If formatting throws, time stays unset for this entry, but the entry is still
                // added.
                try {
                    pm.time = AppUtils.formatDateForDisplay(App.getInstance(), m.addtime);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                pm.type = m.msg_type;
                pm.url = m.url;
                // When the server sends no SKUs, pm.sku_list is left as the new PriceMessage built
                // it.
                if (m.sku_list != null && m.sku_list.size() > 0) {

                    ArrayList<PriceMessage.PriceSku> skus = new ArrayList<>();
                    skus.clear();
                    // Null SKU entries are dropped, so skus can hold fewer items than sku_list.
                    for (DataBean.MessagesBean.SkuList sku : m.sku_list) {
                        if(null == sku) {
                            continue;
                        }
                        PriceMessage.PriceSku s = new PriceMessage.PriceSku();
                        s.id = sku.sku_id;
                        s.content = sku.content;
                        s.url = sku.picture_url;
                        skus.add(s);
                    }
                    // Cleared before refilling so it holds exactly the converted SKUs; if every
                    // SKU was null, it ends empty.
                    pm.sku_list.clear();
                    if (skus.size() > 0) {
                        pm.sku_list.addAll(skus);
                    }
                }
                list.add(pm);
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
            public String goods_id;
            public String title;
            public String content;
            public String picture_url;
            public Date addtime;
            public String msg_type;
            public String url;
            public List<SkuList> sku_list;


            public static class SkuList {
                public String sku_id;
                public String content;
                public String picture_url;
            }
        }
    }
}
