/*
 * Holds an after-sales refund detail response and converts it into a BackOrderDetail view model.
 * toLocal reads the numeric state_code once and derives action visibility flags from fixed
 * hundred-wide code bands. It then copies each SKU into an Order.Shop and asks
 * SampleOrderBeanTransition for titles, texts, timer and money strings keyed on the same code.
 * Last, it builds the key/value rows for the detail list. data is read without a null check, so
 * toLocal must only be called on a response whose data is set.
 */
package com.zenvabex.app.http.result.mine;

import android.text.TextUtils;

import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.model.mine.BackOrderDetail;
import com.zenvabex.app.model.mine.LeftRightCopy;
import com.zenvabex.app.model.mine.Order;
import com.zenvabex.app.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class BackPayDetailResult extends BaseResult {

    public DataBean data;


    public static class DataBean {

        public String type;
        public String sold_id;
        public int state_code;
        public String desc;
        public Date addtime;
        public ArrayList<SkusBean> sku_m;
        public Date expire_time;
        public String refund_reason_name;
        public String refund_reason_id;
        public String remarks;
        public ArrayList<String> pictures;
        /**
         * Defaults to "0", so when the server omits the field the emptiness check and parseDouble
         * in toLocal see a number; an explicit empty value skips the refund-amount row instead.
         */
        public String sold_refund_amount = "0";
        public String  refund_amount = "0";
        public Date success_time;
        public Date close_time;
        public Date refuse_time;
        public int sold_express_id;
        public String merchant_address_id;
        public AddressBean address;
        public String state_time;
        /**
         * Defaults to "1", which toLocal treats as refund-only (backPayOnly true) when the field
         * is absent.
         */
        public String refund_type = "1";

        /**
         * Optional; its reason and pictures reach the top area only when the state code allows it
         * and this bean is present.
         */
        public JudgeBean judge;

        public static class JudgeBean{
            public String reason;
            public ArrayList<String> pictures;

        }

        public static class AddressBean {
            public String name;
            public String phone;
            public String region;
            public String address;
        }
    }

    public BackOrderDetail toLocal() {
        BackOrderDetail backOrder = new BackOrderDetail();
        backOrder.type = data.type;
        backOrder.orderNo = data.sold_id;
        int backStatus = data.state_code;
        backOrder.backStatus = backStatus;
        // Any positive sold_express_id enables isShowBackPath; 0, the int default when the field
        // is missing, hides it.
        if(data.sold_express_id > 0){
            backOrder.isShowBackPath = true;
        }else{
            backOrder.isShowBackPath = false;
        }
        // Bounds are exclusive: 2450 lies inside 2400–2500 and sets the flag, but 2400 and 2500
        // themselves do not.
        if(backStatus > 2400 && backStatus < 2500
                || backStatus > 2800 && backStatus < 2900
                || backStatus > 3100 && backStatus < 3200
                || backStatus > 3500 && backStatus < 3600){
            backOrder.isShowChangeApply = true;
        }else {
            backOrder.isShowChangeApply = false;
        }
        // Inverted logic: cancel is shown for every code outside these four bands, including 0 and
        // the exact boundaries, and hidden only strictly inside them, e.g. 3050.
        if(backStatus > 2500 && backStatus < 2600
                || backStatus > 3200 && backStatus < 3300
                || backStatus > 3000 && backStatus < 3100
                || backStatus > 3800 && backStatus < 3900){
            backOrder.isShowCancelApply = false;
        }else {
            backOrder.isShowCancelApply = true;
        }
        // The help-application action appears only strictly inside these bands, e.g. 2650 or 3350.
        if(backStatus > 2600 && backStatus < 2700
                || backStatus > 2900 && backStatus < 3000
                || backStatus > 3300 && backStatus < 3400
                || backStatus > 3600 && backStatus < 3700){
            backOrder.isShowApplyHelp = true;
        }else {
            backOrder.isShowApplyHelp = false;
        }
        // Only codes 3701 through 3799 show the back-to-shop action.
        if(backStatus > 3700 && backStatus < 3800){
            backOrder.isShowBackShop = true;
        }else {
            backOrder.isShowBackShop = false;
        }
        // TextUtils.equals tolerates null, so a null refund_type gives false rather than throwing.
        backOrder.backPayOnly = TextUtils.equals(data.refund_type, "1");

        ArrayList<Order.Shop> orderShopArrayList = new ArrayList<>();
        // A null or empty sku_m still yields an empty, non-null shopList.
        if (data.sku_m != null && data.sku_m.size() > 0) {
            for (SkusBean item : data.sku_m) {
                Order.Shop orderShop = new Order.Shop();
                orderShop.shopUrl = item.goods_cover;
                orderShop.shopTitle = item.goods_name;
                orderShop.shopDesc = item.sku_name;
                orderShop.shopPrice = item.pay_price;
                // pay_price fills both the display price and the paid price.
                orderShop.shopPayPrice = item.pay_price;
                orderShop.shopRefundPayPrice = item.available_refund_amount;
                orderShop.shopNum = item.sku_count;
                int shopStatus = item.sold_state_code;
                orderShop.shopState = shopStatus;
                // Per-item status text is set only for item codes 2101–2199 and 2201–2299; any
                // other code leaves shopStateText unset.
                if(shopStatus > 2100 && shopStatus < 2200){
                    orderShop.shopStateText = "退款中";
                }
                if(shopStatus > 2200 && shopStatus < 2300){
                    orderShop.shopStateText = "退款成功";
                }
                orderShop.sub_order_id = item.sub_order_id;
                orderShop.shopId = item.goods_id;
                orderShop.shopSkuId = item.sku_id;
                orderShop.cate_id = item.cate_id;

                // Each item carries the parent response's type.
                orderShop.orderType = this.data.type;
                orderShopArrayList.add(orderShop);
            }
        }
        backOrder.shopList = orderShopArrayList;
        backOrder.backStatusTitle = SampleOrderBeanTransition.getCheckStateText(data.state_code);
        // The countdown is used only when the state code calls for a timer and an expiry exists;
        // every other path sets 0.
        if(SampleOrderBeanTransition.getShowTimer(data.state_code)){
            if(data.expire_time != null){
                // Remaining seconds are the expiry in epoch seconds (milliseconds truncated by
                // integer division) minus the result's time value, taken as seconds: expiry at
                // 5,000 s and time 4,940 give 60.
                backOrder.seconds = (int) ((data.expire_time.getTime() / 1000 - time));
            }else {
                backOrder.seconds = 0;
            }
        }else{
            backOrder.seconds = 0;
        }
        if(data.address!= null){
            // showAddress needs name, phone and region all non-empty; the street address is not
            // checked.
            if(!TextUtils.isEmpty(data.address.name)
            && !TextUtils.isEmpty(data.address.phone)
            && !TextUtils.isEmpty(data.address.region)){
                backOrder.showAddress = true;
            }else {
                backOrder.showAddress = false;
            }
        }else {
            backOrder.showAddress = false;
        }
        if(data.address!= null){
            backOrder.backAddressName = data.address.name;
            backOrder.backAddressPhone = data.address.phone;
            // The region goes through AppUtils.removeDuplicateSegments and the street address is
            // appended with no separator; these fields are copied whenever an address exists, even
            // if showAddress is false.
            backOrder.backAddressDesc = AppUtils.removeDuplicateSegments(data.address.region) + data.address.address;}
        backOrder.backPayTotalMoney = SampleOrderBeanTransition.getRefundMoneyInfo(data.state_code, data.sold_refund_amount);


        backOrder.topTitleText = SampleOrderBeanTransition.getStateDetailTitle(data.state_code);
        // Precedence groups the condition as (subtitle flag && judge != null), so the judge reason
        // is used only when both hold and the text is empty otherwise.
        backOrder.topDescText = SampleOrderBeanTransition.getStateDetailSubTitle(data.state_code) && data.judge != null ? data.judge.reason: "";
        backOrder.topTips = SampleOrderBeanTransition.getStateDetailDesc(data.state_code);
        backOrder.topDescList = SampleOrderBeanTransition.getStateDetailItems(data.state_code);
        // topPics stays unset, not an empty list, unless judge exists and topPicShow allows
        // pictures.
        if(data.judge!= null && SampleOrderBeanTransition.topPicShow(data.state_code)){
            backOrder.topPics = data.judge.pictures;
        }

        // Closed, refused and succeeded states show their matching timestamp, chosen by comparing
        // the post-state label; if that timestamp is null, backStatusDesc stays unset. Every other
        // state gets a description built from code, expiry, refund amount and time.
        if(TextUtils.equals(SampleOrderBeanTransition.getPostStateText(data.state_code), "退款关闭")){
            if(data.close_time != null){
                backOrder.backStatusDesc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CANADA).format(data.close_time);
            }
        }else if(TextUtils.equals(SampleOrderBeanTransition.getPostStateText(data.state_code), "退款被拒绝")){
            if(data.refuse_time != null){
                backOrder.backStatusDesc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CANADA).format(data.refuse_time);
            }
        }else if(TextUtils.equals(SampleOrderBeanTransition.getPostStateText(data.state_code), "退款成功")){
            if(data.success_time != null){
                backOrder.backStatusDesc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CANADA).format(data.success_time);
            }
        }else{
            backOrder.backStatusDesc = SampleOrderBeanTransition.getCheckDescriptionText(data.state_code, data.expire_time, data.sold_refund_amount, time);
        }


        // Rows are added in a fixed order (reason, amount, remarks, after-sales number, apply
        // time), each only when its source value is present.
        ArrayList<LeftRightCopy>descList = new ArrayList<>();
        descList.clear();
        if(!TextUtils.isEmpty(data.refund_reason_name)){
            LeftRightCopy itemDesc = new LeftRightCopy();
            itemDesc.key = "退款原因: ";
            itemDesc.value = data.refund_reason_name;
            backOrder.backReason = data.refund_reason_name;
            backOrder.backReasonId = data.refund_reason_id;
            descList.add(itemDesc);
        }

        if(!TextUtils.isEmpty(data.sold_refund_amount)){
            LeftRightCopy itemDesc = new LeftRightCopy();
            itemDesc.key = "退款金额: ";
            if(!TextUtils.isEmpty(data.sold_refund_amount)){
                // The amount must parse as a double, or parseDouble throws NumberFormatException
                // out of toLocal; e.g. "12.5" becomes "￥" followed by
                // AppUtils.formatDecimal(12.5).
                itemDesc.value = "￥" + AppUtils.formatDecimal(Double.parseDouble(data.sold_refund_amount));
            }

            backOrder.backMoney = data.sold_refund_amount;
            descList.add(itemDesc);
        }
        // A non-null pictures list adds this row even when remarks is empty and the list is empty;
        // an empty list then sets picList and backPicList to null.
        if(!TextUtils.isEmpty(data.remarks) || data.pictures != null){
            LeftRightCopy itemDesc = new LeftRightCopy();
            itemDesc.key = "退款说明: ";
            itemDesc.value = data.remarks;
            backOrder.backRemark = data.remarks;
            if(data.pictures != null && data.pictures.size() > 0){
                itemDesc.picList = data.pictures;
                backOrder.backPicList = data.pictures;
            }else{
                itemDesc.picList = null;
                backOrder.backPicList = null;
            }
            descList.add(itemDesc);
        }
        if(!TextUtils.isEmpty(data.sold_id)){
            LeftRightCopy itemDesc = new LeftRightCopy();
            itemDesc.key = "售后编号: ";
            itemDesc.value = data.sold_id;
            // The copy tag marks this row's value as one the user can copy.
            itemDesc.tag = "复制";
            backOrder.backOrderNo = data.sold_id;
            descList.add(itemDesc);
        }

        if(data.addtime!= null){
            LeftRightCopy itemDesc = new LeftRightCopy();
            itemDesc.key = "申请时间: ";
            if(data.addtime != null){
                itemDesc.value = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CANADA).format(data.addtime);
            }
            descList.add(itemDesc);
        }
        backOrder.backDescList = descList;
        // merchant_address_id is copied as addressId regardless of showAddress.
        backOrder.addressId = data.merchant_address_id;
        return backOrder;
    }
}
