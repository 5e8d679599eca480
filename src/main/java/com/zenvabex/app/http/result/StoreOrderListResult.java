/*
 * Converts a page of store orders into Order models. Each entry's id and master flag come from
 * order_id when it is present, otherwise from sub_order_id. SKUs are built with
 * StoreOrderResult.toSku, so both order views share one SKU mapping. offset and more in DataBean
 * carry the paging state.
 */
package com.zenvabex.app.http.result;

import android.text.TextUtils;

import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.model.Order;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StoreOrderListResult extends BaseResult
{

    public DataBean data;

    public List<Order> toList()
    {
        List<Order> orders = new ArrayList<>();
        // A null order_m gives an empty list.
        if (data.order_m == null) return orders;

        for (DataBean.ShopOrdersBean bean : this.data.order_m)
        {
            Order order = new Order();
            order.type = bean.type;
            order.time = bean.addtime;
            order.state = bean.state_code;
            order.price = bean.order_total_price;
            order.income = bean.income;
            order.receivedTime = bean.finish_time;
            order.master = TextUtils.equals("Y", bean.is_order);

            // An empty or null order_id marks a sub-order, whose id comes from sub_order_id with
            // master false; otherwise order_id is used with master true, whatever is_order said.
            if (TextUtils.isEmpty(bean.order_id))
            {
                order.master = false;
                order.id = bean.sub_order_id;
            }
            else
            {
                order.master = true;
                order.id = bean.order_id;
            }

            order.showExpress = TextUtils.equals("Y", bean.exists_express);

            for (StoreOrderResult.DataBean.OrderSkusBean s : bean.sku_m)
            {
                order.skuList.add(StoreOrderResult.toSku(s));
            }
            // time is inherited from BaseResult, so every order in one page gets the same server
            // time.
            order.serverTime = time;
            order.merchantId = bean.merchant_id;
            orders.add(order);
        }

        return orders;

    }

    public static class DataBean
    {
        public String offset;
        public boolean more;
        public String income = "0";
        public List<ShopOrdersBean> order_m;

        public static class ShopOrdersBean
        {
            public int type;
            public String sub_order_id;
            public int state_code;
            public String order_total_price;
            public Date addtime;
            public String merchant_id;
            public String exists_express;
            public String order_id;
            public double income;
            public Date finish_time;
            public List<StoreOrderResult.DataBean.OrderSkusBean> sku_m;
            public String is_order;
        }
    }
}
