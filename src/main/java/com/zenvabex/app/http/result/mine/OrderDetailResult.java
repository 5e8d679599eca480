/*
 * Turns an order-detail response into one OrderDetail for the detail screen, either for a whole
 * order or for a sub-order depending on the caller's flag. toCommonLocal copies the header fields
 * and turns the numeric order state code into show/hide flags for each action button. It then
 * builds one Order.Shop per purchased item, with its after-sales labels and gifts.
 * confirmButtonSkuJudge reads the same data.sku_m list to decide whether confirm-receipt is
 * offered. ServerConfigManager's server list is checked against merchant_id for both the state
 * text and hasMerchantId.
 */
package com.zenvabex.app.http.result.mine;

import android.text.TextUtils;

import com.zenvabex.app.util.AppUtils;
import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.model.Gift;
import com.zenvabex.app.model.mine.Order;
import com.zenvabex.app.model.mine.OrderDetail;
import com.zenvabex.app.launcher.ServerConfigManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OrderDetailResult extends BaseResult {


    public DataBean data;


    /**
     * Requires data to be non-null, because data is dereferenced on the first line with no check.
     * isOrder picks order_id and order_total_price when true, and sub_order_id and
     * order_total_pay_price when false. The sub-order path also copies per-item pay price and
     * refundable amount.
     */
    public OrderDetail toCommonLocal(boolean isOrder) {
        OrderDetail orderDetail = new OrderDetail();
        orderDetail.orderNo = isOrder?data.order_id:data.sub_order_id;
        orderDetail.type = data.type;
        orderDetail.orderState = SampleOrderBeanTransition.getStateType(data.state_code);
        if (data.address != null) {
            orderDetail.addressName = data.address.name;
            orderDetail.addressPhone = data.address.phone;
            // The address line is the region, with repeated segments removed by AppUtils, followed
            // directly by the street address with no separator in between.
            orderDetail.addressDesc = AppUtils.removeDuplicateSegments(data.address.region) + data.address.address;
        }
        orderDetail.orderCreateTime = data.addtime;
        orderDetail.totalExpress = data.express_cost;
        //如果是订单
        if(isOrder){
            orderDetail.totalMoney = data.order_total_price;
        }else {
            // For a sub-order an empty total pay price is skipped, so totalMoney keeps whatever
            // value OrderDetail starts with.
            if(!TextUtils.isEmpty(data.order_total_pay_price)){
                orderDetail.totalMoney = data.order_total_pay_price;
            }
        }

        // Button visibility follows hundred-wide bands of state_code, and both bounds are
        // exclusive. For example, 1050 turns on cancel and go-pay and nothing else, 1150 turns on
        // delete only, and a boundary value such as 1100 or 1200 matches no band.
        int stateCode = data.state_code;
        //删除按钮判定
        if (stateCode > 1100 && stateCode < 1200) {
            orderDetail.isShowDeleteOrder = true;
        } else {
            orderDetail.isShowDeleteOrder = false;
        }
        //取消订单判定
        if (stateCode > 1000 && stateCode < 1100) {
            orderDetail.isShowCandleOrder = true;
        } else  {
            orderDetail.isShowCandleOrder = false;
        }
        //去付款判定
        if (stateCode > 1000 && stateCode < 1100) {
            orderDetail.isShowGoPay = true;
        } else {
            orderDetail.isShowGoPay = false;
        }
        //提醒发货判定
        if (stateCode > 1200 && stateCode < 1300) {
            orderDetail.isShowWarningSend = true;
        } else {
            orderDetail.isShowWarningSend = false;
        }
        //确认收货判定
        if (stateCode > 1300 && stateCode < 1500) {
            // Confirm receipt needs the order in 1301..1499 and also no item in the 1701..1799
            // item state band; confirmButtonSkuJudge checks the items.
            orderDetail.isShowConfirmShop = confirmButtonSkuJudge();
        } else {
            orderDetail.isShowConfirmShop = false;
        }
        //批量退款判定
        boolean isBatchBack = false;
        // Batch refund is offered only when there are at least two items and every item is in
        // state 1701..1799 with sold_state_code 0 or 2301. For example, states 1750/1720 with sold
        // codes 0/2301 give true, while a single item, or one item with sold code 2150, gives
        // false.
        if (data.sku_m != null && data.sku_m.size() > 1) {
            isBatchBack = true;
            for (SkusBean bean : data.sku_m) {
                int tmpStateCode = bean.state_code;
                int tmpBackCode = bean.sold_state_code;
                if (1700 < tmpStateCode && tmpStateCode < 1800) {
                    if (tmpBackCode != 0 && tmpBackCode != 2301) {
                        isBatchBack = false;
                        break;
                    }
                } else {
                    isBatchBack = false;
                    break;
                }
            }

        }
        orderDetail.isShowBatchBack = isBatchBack;
        // A null, empty or "N" exists_express hides the tracking button; any other value shows it.
        if (TextUtils.isEmpty(data.exists_express) || TextUtils.equals(data.exists_express, "N")) {
            orderDetail.isShowFindPath = false;
        } else {
            orderDetail.isShowFindPath = true;
        }
        orderDetail.has_sku_in_sold = TextUtils.equals(data.has_sku_in_sold, "Y") ? true : false;
        if (data.expire_time != null) {
            // Remaining pay time is expire_time converted from milliseconds to seconds, minus the
            // inherited time value. It is left unset when expire_time is null and can come out
            // negative once the deadline has passed.
            orderDetail.residuePayTime = (data.expire_time.getTime() / 1000) - time;
        }

        orderDetail.orderStateText = SampleOrderBeanTransition.getDetailStateName(data.state_code, ServerConfigManager.getInstance().getServerList().contains(data.merchant_id));
        //商品列表
        List<Order.Shop> orderShopList = new ArrayList<>();
        orderShopList.clear();

        // Each SkusBean becomes one Order.Shop in list order; a null or empty sku_m gives an empty
        // shopList.
        if (data.sku_m != null && data.sku_m.size() > 0) {
            for (SkusBean bean : data.sku_m) {
                Order.Shop shop = new Order.Shop();
                shop.shopId = bean.goods_id;
                shop.shopUrl = bean.goods_cover;
                shop.shopTitle = bean.goods_name;
                shop.shopDesc = bean.sku_name;
                // Both branches copy sku_price; only sub-orders also carry the paid price and the
                // refundable amount per item.
                if(isOrder){
                    shop.shopPrice = bean.sku_price;
                }else {
                    shop.shopPrice = bean.sku_price;
                    shop.shopPayPrice = bean.pay_price;
                    shop.shopRefundPayPrice = bean.available_refund_amount;
                }

                shop.shopNum = bean.sku_count;
                //售后状态
                int soldCode = bean.sold_state_code;
                shop.shopState = soldCode;
                // sold_state_code 2101..2199 labels the item as refund in progress and 2201..2299
                // as refund succeeded. Other codes, including 0, leave shopStateText untouched.
                if (soldCode > 2100 && soldCode < 2200) {
                    shop.shopStateText = "退款中";
                }
                if (soldCode > 2200 && soldCode < 2300) {
                    shop.shopStateText = "退款成功";
                }
                shop.sold_id = bean.sold_id;
                //商品状态
                shop.cate_id = bean.cate_id;
                if (soldCode > 2200 && soldCode < 2300) {
                    shop.isBackSuccessShow = true;//退款成功
                } else {
                    shop.isBackSuccessShow = false;
                }
                if (soldCode > 2100 && soldCode < 2200) {
                    shop.isBackingShow = true;//退款申请中
                } else {
                    shop.isBackingShow = false;
                }
                int tmpStateCode = bean.state_code;
                int tmpBackCode = bean.sold_state_code;
                // The after-sales button is shown for an item in state 1701..1799 whose sold code
                // is 0 or 2301. Outside that band it depends on sold_expire_time, and if that is
                // null the button is hidden.
                if (1700 < tmpStateCode && tmpStateCode < 1800) {
                    if (tmpBackCode == 0 || tmpBackCode == 2301) {
                        shop.isSoldServiceShow = true;
                    }
                } else if(bean.sold_expire_time!=null){
                    Calendar c = Calendar.getInstance();
                    c.setTime(bean.sold_expire_time);
                    // The item counts as expired when time is at or past sold_expire_time in
                    // seconds, but a deadline falling in the year 1970 (e.g. epoch zero) is never
                    // treated as expired. Such an item falls through to the 1801..1899 /
                    // 1901..1999 state check, where 1900 itself is excluded.
                    if((time >= bean.sold_expire_time.getTime()/1000) && c.get(Calendar.YEAR) != 1970){
                        shop.isSoldServiceShow = false;
                    } else {
                        if ((tmpStateCode > 1800 && tmpStateCode < 1900) || (tmpStateCode > 1900 && tmpStateCode < 2000)) {
                            if (tmpBackCode == 0 || tmpBackCode == 2301) {
                                shop.isSoldServiceShow = true;
                            }
                        }
                    }
                } else {
                    shop.isSoldServiceShow = false;
                }
                //是否支持退货退款
                if (shop.isSoldServiceShow && bean.express_id > 0) {
                    // Return-and-refund needs both a shown after-sales button and an express_id
                    // above 0. Otherwise the item is marked refund-only, for example an item whose
                    // express_id is 0.
                    shop.isOnlyBackPay = false;
                } else {
                    shop.isOnlyBackPay = true;
                }
                shop.shopSkuId = bean.sku_id;
                shop.shopExpressId = bean.express_id;
                shop.orderType = data.type;


                ArrayList<SkusBean.GiftBean> gifts = bean.gifts;
                // Gifts are copied field by field into new Gift objects; showGift is false when
                // the list is null or empty.
                if (gifts != null && gifts.size() > 0) {
                    shop.showGift = true;
                    shop.giftList.clear();
                    for (SkusBean.GiftBean gift : bean.gifts) {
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
                orderShopList.add(shop);
            }
        }
        // shopList is cleared before the new items are added, so the OrderDetail holds only this
        // response's items.
        orderDetail.shopList.clear();
        if (orderShopList.size() > 0){
            orderDetail.shopList.addAll(orderShopList) ;
        }
        orderDetail.remarks = data.remarks;
        // Uses the same merchant_id membership test that selected the state text above.
        orderDetail.hasMerchantId = ServerConfigManager.getInstance().getServerList().contains(data.merchant_id);
        return orderDetail;
    }


    /**
     * Returns false as soon as any item is in state 1701..1799, and true otherwise. It iterates
     * data.sku_m without a null check, so sku_m must be present whenever the order state is in
     * 1301..1499.
     */
    private boolean confirmButtonSkuJudge() {

        for (SkusBean bean : data.sku_m) {
            int tmpStateCode = bean.state_code;
            if (1700 < tmpStateCode && tmpStateCode < 1800) {
                return false;
            }
        }
        return true;
    }


    /**
     * Response payload with snake_case fields matching the server's keys; dates arrive as Date
     * objects and state_code defaults to 0 when absent.
     */
    public static class DataBean {

        public String order_id;
        public String sub_order_id;
        public String type;
        public String price;
        public String pay_price;
        public String order_total_price;
        public String order_total_pay_price;
        public String express_cost;
        public String has_sku_in_sold;
        public Date addtime;
        public AddressBean address;
        public int state_code;
        public Date expire_time;
        public List<SkusBean> sku_m;
        public String exists_express;
        public String remarks;
        public String merchant_id;

        public static class AddressBean {
            public String id_card;
            public String real_name;
            public String name;
            public String phone;
            public String region;
            public String address;
        }

    }


}
