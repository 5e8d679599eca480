/*
 * Turns a customer-service order list into ServiceOrder summaries. For each entry in data.order_m,
 * toLocal picks the order number and resolves a state name from state_code and from whether
 * merchant_id is in the ServerConfigManager server list. It takes the image, title, description
 * and gifts from the first SKU only, and rounds the total price. A parsing failure is printed and
 * leaves that field unset; the order itself is not dropped.
 */
package com.zenvabex.app.http.result.message;

import android.text.TextUtils;

import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.http.result.mine.SampleOrderBeanTransition;
import com.zenvabex.app.http.result.mine.SkusBean;
import com.zenvabex.app.launcher.ServerConfigManager;
import com.zenvabex.app.model.Gift;
import com.zenvabex.app.model.message.ServiceOrder;
import com.zenvabex.app.util.AppUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ServiceOrderResult extends BaseResult {
    public int consume;
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public ArrayList<ServiceOrder> toLocal() {
        ArrayList<ServiceOrder> list = new ArrayList<>();
        list.clear();
        if (data != null && data.order_m != null && data.order_m.size() > 0) {
            for (DataBean.OrderMBean m : data.order_m) {
                ServiceOrder s = new ServiceOrder();
                // A non-empty order_id marks a main order and becomes orderNo; otherwise
                // sub_order_id is used. For example, order_id "" and sub_order_id "S1" give
                // orderNo "S1" and isMainOrder false.
                s.isMainOrder = !TextUtils.isEmpty(m.order_id);
                s.orderNo = TextUtils.isEmpty(m.order_id) ? m.sub_order_id : m.order_id;
                s.orderTime = m.addtime;

                // A state_code that is null or not an integer makes parseInt throw, so orderState
                // keeps its initial value.
                try {
                    s.orderState = SampleOrderBeanTransition.getStateName(Integer.parseInt(m.state_code),
                            ServerConfigManager.getInstance().getServerList().contains(m.merchant_id));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Only the first SKU feeds the summary. With no SKUs, the shop fields and showGift
                // are not touched.
                if (m.sku_m != null && m.sku_m.size() > 0) {
                    s.shopImg = m.sku_m.get(0).goods_cover;
                    s.shopTitle = m.sku_m.get(0).goods_name;
                    s.shopDesc = m.sku_m.get(0).sku_name;
                    if (m.sku_m.get(0).gifts != null && m.sku_m.get(0).gifts.size() > 0) {
                        s.showGift = true;
                        // Cleared first so the list holds only this order's gifts.
                        s.giftList.clear();
                        for (SkusBean.GiftBean _bean : m.sku_m.get(0).gifts) {
                            Gift gift = new Gift();
                            gift.id = _bean.gift_id;
                            gift.name = _bean.gift_name;
                            gift.cover = _bean.gift_cover;
                            gift.num = _bean.gift_count;
                            s.giftList.add(gift);
                        }
                    } else {
                        s.showGift = false;
                    }
                }
                // A null or non-numeric order_total_price throws here, and orderPrice stays unset.
                try {
                    s.orderPrice = AppUtils.round2(Double.parseDouble(m.order_total_price));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                s.type = m.type;
                list.add(s);
            }
        }
        return list;
    }



    public static class DataBean {
        public String offset;
        public boolean more;
        public List<OrderMBean> order_m;


        public static class OrderMBean {
            public String sub_order_id;
            /**
             * Deserialized straight into a Date and passed to orderTime without formatting.
             */
            public Date addtime;
            public String state_code;
            public String order_id;
            public String order_total_price;
            public List<SkuMBean> sku_m;
            public String type;
            public String merchant_id;
            public String price;


            public static class SkuMBean {
                public String goods_name;
                public String sku_name;
                public String goods_cover;
                public ArrayList<SkusBean.GiftBean> gifts;

                public static class GiftBean {
                    public String gift_id;
                    public String gift_cover;
                    public String gift_name;
                    public int gift_count;
                }
            }
        }
    }
}
