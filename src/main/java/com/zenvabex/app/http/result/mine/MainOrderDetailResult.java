/*
 * Turns an order-detail response into an OrderDetail for display, serving both main orders and sub
 * orders through the isMain flag. The order-level state_code decides which action buttons are
 * shown by checking open numeric ranges. Each SKU in sku_m becomes an Order.Shop whose own
 * state_code and after-sales sold_state_code set its refund labels and after-sales buttons. The
 * time value inherited from the base result is compared with expiry timestamps converted to whole
 * seconds.
 */
package com.zenvabex.app.http.result.mine;

import android.text.TextUtils;

import com.zenvabex.app.util.AppUtils;
import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.model.mine.Order;
import com.zenvabex.app.model.mine.OrderDetail;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MainOrderDetailResult extends BaseResult {

    public DataBean data;


    public static class DataBean {
        public int state_code;
        public String name;
        public String phone;
        public String region;
        public String address;
        public String price;
        public Date addtime;
        public Date expire_time;
        public String exists_not_delivered_sku;
        public String exists_express;
        public String has_sku_in_sold;
        public List<SkusBean> sku_m;
        //for Main order use
        public String order_id;
        //for sub order use
        public String sub_order_id;
    }


    public OrderDetail toCommonLocal(boolean isMain) {
        OrderDetail orderDetail = new OrderDetail();
        // isMain picks which identifier becomes the order number, and it also hides
        // confirm-receipt further down.
        orderDetail.orderNo = isMain ? data.order_id : data.sub_order_id;
        orderDetail.orderState = SampleOrderBeanTransition.getStateType(data.state_code);
        orderDetail.addressName = data.name;
        orderDetail.addressPhone = data.phone;
        // The cleaned region and the street address are joined with no separator.
        orderDetail.addressDesc = AppUtils.removeDuplicateSegments(data.region) + data.address;
        orderDetail.orderCreateTime = data.addtime;
        orderDetail.totalMoney = data.price;

        //删除订单（ 1100< x <1200 ）
        int state = data.state_code;
        // Every range check is exclusive at both ends, so a state of exactly 1100 or 1200 leaves
        // delete hidden.
        if (state > 1100 && state < 1200) {
            orderDetail.isShowDeleteOrder = true;
        } else {
            orderDetail.isShowDeleteOrder = false;
        }
        //取消订单（ 1000< x <1100 ）
        if (state > 1000 && state < 1100) {
            // Cancel and pay-now use the same range, so they always appear or disappear together.
            orderDetail.isShowCandleOrder = true;
        } else {
            orderDetail.isShowCandleOrder = false;
        }
        //立即付款（ 1000< x <1100 ）
        if (state > 1000 && state < 1100) {
            orderDetail.isShowGoPay = true;
        } else {
            orderDetail.isShowGoPay = false;
        }
        //提醒发货（ 1200< x <1300 ）
        if (state > 1200 && state < 1300) {
            orderDetail.isShowWarningSend = true;
        } else {
            orderDetail.isShowWarningSend = false;
        }
        //确认收货：150X、160X不展示，存在未发货商品或主订单时也不展示
        if (state > 1500 && state < 1600) {
            orderDetail.isShowConfirmShop = false;
        } else if (state > 1600 && state < 1700) {
            orderDetail.isShowConfirmShop = false;
        } else {
            // The comparison is case-sensitive, so only the exact string "Y" counts as having
            // undelivered items. For example, a sub order in state 1705 with
            // exists_not_delivered_sku "N" shows confirm-receipt, while a main order in the same
            // state does not.
            if (TextUtils.equals(data.exists_not_delivered_sku, "Y")) {
                orderDetail.isShowConfirmShop = false;
            } else {
                if (isMain) {
                    orderDetail.isShowConfirmShop = false;
                } else {
                    orderDetail.isShowConfirmShop = true;
                }
            }
        }

        //批量退货：所有商品都处于 170X（ 1700< x <1800 ）且未售后或售后状态为 2301
        boolean isBatchBack = false;

        // A null or empty SKU list leaves batch return off. Otherwise the flag starts true and the
        // first SKU that fails the check clears it. For example, SKUs with states 1705/0 and
        // 1702/2301 keep it true, and a third SKU with sold state 2105 turns it off.
        if (data.sku_m != null && data.sku_m.size() > 0) {
            isBatchBack = true;
            for (SkusBean backBean : data.sku_m) {
                int state_code = backBean.state_code;
                if (state_code > 1700 && state_code < 1800) {
                    int sold_state_code = backBean.sold_state_code;
                    if (sold_state_code != 0 && sold_state_code != 2301) {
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


        // Any non-empty value enables route lookup; the content of the string is not checked.
        if (TextUtils.isEmpty(data.exists_express)) {
            orderDetail.isShowFindPath = false;
        } else {
            orderDetail.isShowFindPath = true;
        }

        orderDetail.has_sku_in_sold = TextUtils.equals(data.has_sku_in_sold, "Y");

        // When there is no expiry the remaining pay time keeps OrderDetail's initial value.
        // Otherwise it is the expiry in seconds minus time, and it goes negative once the expiry
        // has passed.
        if (data.expire_time != null) {
            orderDetail.residuePayTime = data.expire_time.getTime() / 1000 - time;
        }
        orderDetail.orderStateText = SampleOrderBeanTransition.getStateName(data.state_code);

        // 1、商品基本信息
        List<Order.Shop> subShops = new ArrayList<>();
        subShops.clear();
        if (data.sku_m != null && data.sku_m.size() > 0) {
            for (SkusBean bean : data.sku_m) {
                Order.Shop subShop = new Order.Shop();
                subShop.shopId = bean.goods_id;
                subShop.shopUrl = bean.goods_cover;
                subShop.shopTitle = bean.goods_name;
                subShop.shopDesc = bean.sku_name;
                subShop.shopPrice = bean.sku_price;
                subShop.shopNum = bean.sku_count;
                subShop.shopState = bean.sold_state_code;
                // Outside the ranges 2101–2199 and 2201–2299 the state text is left unset.
                if (subShop.shopState > 2100 && subShop.shopState < 2200) {
                    subShop.shopStateText = "退款中";
                }
                if (subShop.shopState > 2200 && subShop.shopState < 2300) {
                    subShop.shopStateText = "退款成功";
                }
                subShop.sold_id = bean.sold_id;
                subShop.cate_id = bean.cate_id;

                if (subShop.shopState > 2200 && subShop.shopState < 2300) {
                    subShop.isBackSuccessShow = true;
                } else {
                    subShop.isBackSuccessShow = false;
                }

                if (subShop.shopState > 2100 && subShop.shopState < 2200) {
                    subShop.isBackingShow = true;
                } else {
                    subShop.isBackingShow = false;
                }

                //商家未发货、商家待配货状态下可以售后服务
                if (bean.state_code > 1700 && bean.state_code < 1800) {
                    if (bean.sold_state_code == 0 || bean.sold_state_code == 2301) {
                        subShop.isSoldServiceShow = true;
                    }
                }
                //售后截止时间之前，商品展示售后服务按钮
                else {
                    if (bean.sold_expire_time != null) {
                        //时间戳
                        long now = time;
                        // The expiry is truncated to whole seconds before being compared with
                        // time.
                        long end = bean.sold_expire_time.getTime() / 1000;
                        if (now < end) {
                            // A state of exactly 1900 matches neither range, so it never gets the
                            // after-sales button.
                            if ((bean.state_code > 1800 && bean.state_code < 1900) || (bean.state_code > 1900 && bean.state_code < 2000)) {
                                if (bean.sold_state_code == 0 || bean.sold_state_code == 2301) {
                                    subShop.isSoldServiceShow = true;
                                }
                            }
                        } else {
                            subShop.isSoldServiceShow = false;
                        }
                    } else {
                        subShop.isSoldServiceShow = false;
                    }
                }

                if (subShop.isSoldServiceShow) {
                    //仅退款
                    if (bean.express_id <= 0) {
                        subShop.isOnlyBackPay = true;
                    } else {
                        subShop.isOnlyBackPay = false;
                    }
                } else {
                    subShop.isOnlyBackPay = false;
                }
                subShop.shopSkuId = bean.sku_id;
                subShop.shopExpressId = bean.express_id;
                subShops.add(subShop);
            }
        }


        // Clearing first leaves the list holding only the SKUs built above, even if OrderDetail
        // created it already filled.
        orderDetail.shopList.clear();
        if (subShops.size() > 0) {
            orderDetail.shopList.addAll(subShops);
        }
        return orderDetail;
    }

}
