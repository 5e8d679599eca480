/*
 * Maps one store order detail, including its refund fields, into an Order model. toModel copies
 * times, amounts, the address and the refund details, and builds SKUs with the static toSku, which
 * StoreOrderListResult and StorePostOrderListResult also call. The order id is taken from several
 * candidate fields in a fixed order, and the express flag can be overridden by sold_express_id.
 */
package com.zenvabex.app.http.result;

import android.text.TextUtils;

import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.model.Gift;
import com.zenvabex.app.model.Order;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StoreOrderResult extends BaseResult
{

    public DataBean data;

    /**
     * Maps one SKU line. gifts is assigned only when the response lists gifts, each carrying a
     * name, a cover and a count; otherwise the Sku keeps its default gifts value.
     */
    public static Order.Sku toSku(DataBean.OrderSkusBean s)
    {
        Order.Sku sku = new Order.Sku();
        sku.id = s.sku_id;
        sku.name = s.sku_name;
        sku.shopId = s.goods_id;

        sku.amount = s.sku_count;
        sku.price = s.sku_price;
        sku.shopName = s.goods_name;
        sku.cover = s.goods_cover;
        sku.state = s.sold_state_code;
        sku.soldId = s.sold_id;

        if (s.gifts != null)
        {
            List<Gift> giftList = new ArrayList<>();
            for (DataBean.GiftBean giftBean : s.gifts)
            {
                Gift gift = new Gift();
                gift.name = giftBean.gift_name;
                gift.cover = giftBean.gift_cover;
                gift.num = giftBean.gift_count;
                giftList.add(gift);
            }
            sku.gifts = giftList;
        }

        return sku;
    }

    public Order toModel()
    {
        Order order = new Order();
        order.type = data.type;
        order.state = data.state_code;
        order.time = data.addtime;
        order.expireTime = data.expire_time;
        order.closeTime = data.close_time;
        order.successTime = data.success_time;
        order.refuseTime = data.refuse_time;
        order.showExpress = TextUtils.equals("Y", data.exists_express);
        order.merchantId = data.merchant_id;

        for (DataBean.OrderSkusBean s : data.sku_m)
        {
            order.skuList.add(toSku(s));
        }

        // The address is built only when present, so order.address otherwise keeps its default.
        if (data.address != null)
        {
            order.address = new Order.Address();
            order.address.name = data.address.name;
            order.address.phone = data.address.phone;
            order.address.detail = data.address.address;
            order.address.region = data.address.region;
        }

        order.remark = data.remarks;
        order.price = data.order_total_price;
        order.freightFee = data.express_cost;
        order.income = data.income;
        order.receivedTime = data.finish_time;
        // Each later non-empty id field overrides the one before it. With order_id "A",
        // sub_order_id "B" and sold_id "C", master ends false (set by sub_order_id) and id ends
        // "C", because sold_id changes the id but not master.
        if (!TextUtils.isEmpty(data.order_id))
        {
            order.master = true;
            order.id = data.order_id;
        }

        if (!TextUtils.isEmpty(data.sub_order_id))
        {
            order.master = false;
            order.id = data.sub_order_id;
        }

        if (!TextUtils.isEmpty(data.sold_id))
        {
            order.id = data.sold_id;
        }

        // A non-empty sold_express_id replaces the exists_express result: "0" hides the express
        // info and any other value shows it.
        if (!TextUtils.isEmpty(data.sold_express_id))
        {
            order.showExpress = !TextUtils.equals(data.sold_express_id, "0");
        }

        order.reason = data.refund_reason_name;
        // remarks feeds both remark and reasonDetail.
        order.reasonDetail = data.remarks;
        order.reasonImageList = data.pictures;
        order.refundFee = data.sold_refund_amount;

        // The judge pictures and reason are copied only when judge is present.
        if (data.judge != null)
        {
            order.refundImages = data.judge.pictures;
            order.refundSubTitle = data.judge.reason;
        }

        order.serverTime = time;

        return order;
    }

    /**
     * Timestamps arrive as Date values and most amounts as strings; income and sku_price are
     * doubles.
     */
    public static class DataBean
    {
        public String order_total_pay_price;
        public String order_total_price;
        public Date addtime;
        public Date expire_time;
        public Date close_time;
        public Date success_time;
        public Date refuse_time;
        public Date finish_time;
        public String sold_id;
        public String exists_express;
        public String order_id;
        public String sub_order_id;
        public String sold_express_id;
        public String merchant_id;
        public double income;
        public int state_code;
        public int type;
        public AddressBean address;
        public String remarks;
        public String express_cost;
        public String refund_reason_name;
        public JudgeBean judge;
        public String sold_refund_amount;
        public ArrayList<String> pictures;
        public List<OrderSkusBean> sku_m;

        public static class AddressBean
        {
            public String phone;
            public String name;
            public String address;
            public String region;
        }

        public static class GiftBean
        {
            public String gift_name;
            public String gift_cover;
            public int gift_count;
        }

        public static class OrderSkusBean
        {
            public String sku_id;
            public double sku_price;
            public String sold_id;
            public String sku_name;
            public String goods_id;
            public String goods_name;
            public String goods_cover;
            public int sold_state_code;
            public int sku_count;
            public ArrayList<GiftBean> gifts;
        }

        public static class JudgeBean
        {
            public String reason;
            public ArrayList<String> pictures;
        }
    }
}
