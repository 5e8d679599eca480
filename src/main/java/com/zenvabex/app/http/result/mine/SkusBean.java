/*
 * Plain field holder for one ordered SKU: order and after-sale identifiers, item details, state
 * codes, prices and amounts kept as strings, and its gifts.
 */
package com.zenvabex.app.http.result.mine;

import java.util.ArrayList;
import java.util.Date;

public class SkusBean {

    public String sub_order_id;
    public Date sold_expire_time;
    public String sold_id;
    public int sku_count;
    public String cate_id;
    public String goods_cover;
    public String goods_name;
    public String sku_customer_service;
    public String sku_id;
    public String sku_price;
    public String sku_name;
    public String goods_id;
    public int sold_state_code;
    public ArrayList<GiftBean> gifts;
    public int state_code;
    public int express_id;
    public String pay_price;
    public String available_refund_amount;

    /**
     * Gift attached to the SKU, with its own identifier and count.
     */
    public static class GiftBean {

        public String gift_name;
        public String gift_cover;
        public String gift_id;
        public int gift_count;
    }
}
