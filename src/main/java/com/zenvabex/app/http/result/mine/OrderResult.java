/*
 * Turns a paged order-list response into Order objects for two lists: the normal order list and
 * the after-sales (refund) list. toList handles each entry as a full order or a sub-order
 * depending on whether order_id is present, sets the action-button flags from state code bands and
 * maps items and gifts. toBackList instead keys each row by sold_id and fills refund texts from
 * SampleOrderBeanTransition. Both return an empty list when order_m is null, and both expect data
 * itself to be non-null. confirmButtonSkuJudge serves toList's confirm-receipt decision.
 */
package com.zenvabex.app.http.result.mine;

import android.text.TextUtils;

import com.zenvabex.app.util.AppUtils;
import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.model.Gift;
import com.zenvabex.app.model.mine.Order;
import com.zenvabex.app.launcher.ServerConfigManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OrderResult extends BaseResult {


    public DataBean data;

    /**
     * Produces one Order per entry of order_m, in the same order. Each entry's sku_m is iterated
     * without a null check, so every entry must carry an item list.
     */
    public List<Order> toList() {
        List<Order> orderList = new ArrayList<>();
        if (data.order_m == null) {
            return orderList;
        }
        for (DataBean.SampleOrdersBean orderBean : data.order_m) {
            Order order = new Order();
            order.orderState = orderBean.state_code;
            order.has_sku_in_sold = TextUtils.equals(orderBean.has_sku_in_sold, "Y") ? true : false;
            // Membership of merchant_id in the server list drives both hasMerchantId and the
            // state-name lookup on the next line.
            order.hasMerchantId = ServerConfigManager.getInstance().getServerList().contains(orderBean.merchant_id);
            order.orderStateText = SampleOrderBeanTransition.getStateName(orderBean.state_code, ServerConfigManager.getInstance().getServerList().contains(orderBean.merchant_id));
            order.orderTime = orderBean.addtime;

            order.is_order = TextUtils.isEmpty(orderBean.order_id) ? "N" : "Y";
            // An empty order_id marks a sub-order: its number comes from sub_order_id and its
            // price from order_total_pay_price. Otherwise order_id and order_total_price are used.
            // An empty price leaves orderPrice unset.
            boolean isOrder = !TextUtils.isEmpty(orderBean.order_id);
            if (TextUtils.isEmpty(orderBean.order_id)) {
                order.is_order = "N";
                order.orderNo = orderBean.sub_order_id ;

                if (!TextUtils.isEmpty(orderBean.order_total_pay_price)) {
                    order.orderPrice = orderBean.order_total_pay_price;
                }

            } else {
                order.is_order = "Y";
                order.orderNo = orderBean.order_id ;
                if (!TextUtils.isEmpty(orderBean.order_total_price)) {
                    order.orderPrice = orderBean.order_total_price;
                }
            }
            //提醒发货判定
            int stateCode = orderBean.state_code;
            // The bands match the detail screen: 1201..1299 remind-ship, 1001..1099 cancel and
            // pay, 1101..1199 delete, 1301..1499 confirm. All bounds are exclusive.
            if (stateCode > 1200 && stateCode < 1300) {
                order.isShowWarningSend = true;
            } else {
                order.isShowWarningSend = false;
            }
            if (TextUtils.isEmpty(orderBean.exists_express) || TextUtils.equals(orderBean.exists_express, "N")) {
                order.isShowFindPath = false;
            } else {
                order.isShowFindPath = true;
            }

            //确认收货判定
            if (stateCode > 1300 && stateCode < 1500) {
                // Confirm receipt is also suppressed when any item is in state 1701..1799.
                order.isShowConfirmShop = confirmButtonSkuJudge(orderBean);
            } else {
                order.isShowConfirmShop = false;
            }
            //删除按钮判定
            if (stateCode > 1100 && stateCode < 1200) {
                order.isShowDeleteOrder = true;
            } else {
                order.isShowDeleteOrder = false;
            }
            //取消订单判定
            if (stateCode > 1000 && stateCode < 1100) {
                order.isShowCandleOrder = true;
            } else {
                order.isShowCandleOrder = false;
            }

            //去付款判定
            if (stateCode > 1000 && stateCode < 1100) {
                order.isShowGoPay = true;
            } else {
                order.isShowGoPay = false;
            }
            // The service entry appears only when none of the six action buttons is shown. For
            // example, a state of 1150 shows delete, so service stays hidden.
            order.isShowService = !order.isShowCandleOrder && !order.isShowWarningSend && !order.isShowFindPath
                    && !order.isShowDeleteOrder && !order.isShowConfirmShop && !order.isShowGoPay;
            //商品列表
            List<Order.Shop> orderShopList = new ArrayList<>();
            // Empty price strings are skipped so the Shop keeps its starting value; only
            // sub-orders copy pay_price.
            for (SkusBean productBean : orderBean.sku_m) {
                Order.Shop shop = new Order.Shop();
                shop.shopUrl = productBean.goods_cover;
                shop.shopTitle = productBean.goods_name;
                shop.shopDesc = productBean.sku_name;
                if (isOrder) {
                    if (!TextUtils.isEmpty(productBean.sku_price)) {
                        shop.shopPrice = productBean.sku_price;
                    }
                } else {
                    if (!TextUtils.isEmpty(productBean.sku_price)) {
                        shop.shopPrice = productBean.sku_price;
                    }
                    if (!TextUtils.isEmpty(productBean.pay_price)) {
                        shop.shopPayPrice = productBean.pay_price;
                    }
                }
                shop.shopNum = productBean.sku_count;

                //售后状态
                int soldCode = productBean.sold_state_code;
                // The same sold-code bands as the detail view: 2101..2199 is refund in progress
                // and 2201..2299 is refund succeeded.
                shop.shopState = soldCode;
                if (soldCode > 2100 && soldCode < 2200) {
                    shop.shopStateText = "退款中";
                }
                if (soldCode > 2200 && soldCode < 2300) {
                    shop.shopStateText = "退款成功";
                }
                shop.shopId = productBean.goods_id;
                ArrayList<SkusBean.GiftBean> gifts = productBean.gifts;
                if (gifts != null && gifts.size() > 0) {
                    shop.showGift = true;
                    shop.giftList.clear();
                    for (SkusBean.GiftBean gift : productBean.gifts) {
                        com.zenvabex.app.model.Gift giftLocal = new Gift();
                        giftLocal.id = gift.gift_id;
                        giftLocal.name = gift.gift_name;
                        giftLocal.cover = gift.gift_cover;
                        giftLocal.num = gift.gift_count;
                        shop.giftList.add(giftLocal);
                    }
                } else {
                    shop.showGift = false;
                }
                shop.orderType = orderBean.type;
                orderShopList.add(shop);
            }
            // The list is cleared and then refilled, so each Order holds only its own items.
            order.shopList.clear();
            if (orderShopList.size() > 0) {

                order.shopList.addAll(orderShopList);
            }
            orderList.add(order);
        }

        return orderList;
    }

    /**
     * Builds the after-sales list. Every row is marked as a non-order ("N") and numbered by
     * sold_id, and its state, check and description texts all come from state_code through
     * SampleOrderBeanTransition.
     */
    public List<Order> toBackList() {
        List<Order> orderList = new ArrayList<>();
        if (data.order_m == null) {
            return orderList;
        }
        for (DataBean.SampleOrdersBean orderBean : data.order_m) {
            Order order = new Order();
            order.is_order = "N";
            order.orderNo = orderBean.sold_id;
            order.orderState = orderBean.state_code;
            order.orderStateText = SampleOrderBeanTransition.getPostStateText(orderBean.state_code);
            order.backStateText = SampleOrderBeanTransition.getCheckStateText(orderBean.state_code);
            // The refund amount is parsed as a double and reformatted with AppUtils.formatDecimal
            // before it goes into the description. An empty amount, or one that fails to parse
            // such as "abc", falls back to an empty string instead of aborting the list.
            if (TextUtils.isEmpty(orderBean.sold_refund_amount)) {
                order.backTipsText = SampleOrderBeanTransition.getCheckDescriptionText(orderBean.state_code, orderBean.expire_time, "", time);
            } else {
                try {
                    double tmpMoney = Double.parseDouble(orderBean.sold_refund_amount);
                    order.backTipsText = SampleOrderBeanTransition.getCheckDescriptionText(orderBean.state_code, orderBean.expire_time, AppUtils.formatDecimal(tmpMoney), time);
                } catch (Exception e) {
                    e.printStackTrace();
                    order.backTipsText = SampleOrderBeanTransition.getCheckDescriptionText(orderBean.state_code, orderBean.expire_time, "", time);
                }

            }
            order.orderTime = orderBean.addtime;

            //商品列表
            List<Order.Shop> orderShopList = new ArrayList<>();
            if (orderBean.sku_m != null && orderBean.sku_m.size() > 0) {
                for (SkusBean productBean : orderBean.sku_m) {
                    Order.Shop shop = new Order.Shop();
                    shop.shopUrl = productBean.goods_cover;
                    shop.shopTitle = productBean.goods_name;
                    shop.shopDesc = productBean.sku_name;
                    if (!TextUtils.isEmpty(productBean.sku_price)) {
                        shop.shopPrice = productBean.sku_price;
                    }
                    if (!TextUtils.isEmpty(productBean.pay_price)) {
                        shop.shopPayPrice = productBean.pay_price;
                    }
                    shop.shopNum = productBean.sku_count;
                    shop.shopState = productBean.sold_state_code;
                    // Here shopState keeps the item's sold code while shop_state_code keeps its
                    // item state, so the refund list can read both.
                    shop.shop_state_code = productBean.state_code;
                    shop.shopExpressId = productBean.express_id;
                    shop.shopId = productBean.goods_id;
                    shop.orderType = orderBean.type;
                    orderShopList.add(shop);
                }
            }
            order.shopList.clear();
            if(orderShopList.size() > 0){
                order.shopList.addAll(orderShopList);
            }

            orderList.add(order);
        }

        return orderList;
    }


    /**
     * Mirrors the detail version: false if any item's state is in 1701..1799, else true.
     * productList must be non-null.
     */
    private boolean confirmButtonSkuJudge(DataBean.SampleOrdersBean orderBean) {
        List<SkusBean> productList = orderBean.sku_m;
        for (int i = 0; i < productList.size(); i++) {
            SkusBean productBean = productList.get(i);
            int tmpStateCode = productBean.state_code;
            if (1700 < tmpStateCode && tmpStateCode < 1800) {
                return false;
            }
        }
        return true;
    }


    /**
     * offset and more come with the page, next to the order_m entries. Each SampleOrdersBean
     * serves both toList and toBackList, so it carries both order and refund fields.
     */
    public static class DataBean {

        public int offset;
        public boolean more;

        public List<SampleOrdersBean> order_m;

        public static class SampleOrdersBean {
            public String order_id;
            public String sub_order_id;
            public String type;
            public String price;
            public String order_total_price;
            public String order_total_pay_price;
            public String has_sku_in_sold;
            public Date addtime;
            public int state_code;
            public Date expire_time;
            public List<SkusBean> sku_m;
            public String exists_express;
            public String merchant_id;
            public String sold_id;
            public String sold_refund_amount;
            public String refund_amount;
            public String pay_price;

        }
    }
}
