/*
 * Converts a page of sold records into Order models keyed by sold_id, carrying state, creation
 * time and expiry time. SKUs reuse StoreOrderResult.toSku and the bean type it expects. Each order
 * gets the response time as serverTime, and a null order_m returns an empty list.
 */
package com.zenvabex.app.http.result;

import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.model.Order;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StorePostOrderListResult extends BaseResult
{

    public DataBean data;

    public List<Order> toList()
    {
        List<Order> orders = new ArrayList<>();
        if (data.order_m == null) return orders;

        for (DataBean.SoldBean bean : this.data.order_m)
        {
            Order order = new Order();
            order.id = bean.sold_id;
            order.state = bean.state_code;
            order.time = bean.addtime;
            order.expireTime = bean.expire_time;
            for (StoreOrderResult.DataBean.OrderSkusBean s : bean.sku_m)
            {
                order.skuList.add(StoreOrderResult.toSku(s));
            }
            order.serverTime = time;
            orders.add(order);
        }

        return orders;

    }



    public static class DataBean
    {
        public String offset;
        public boolean more;

        public List<SoldBean> order_m;

        public static class SoldBean
        {
            public String sold_id;
            public int state_code;
            public Date addtime;
            public Date expire_time;
            /**
             * Entries use StoreOrderResult's SKU bean so that toSku can map them directly.
             */
            public List<StoreOrderResult.DataBean.OrderSkusBean> sku_m;
        }
    }
}
