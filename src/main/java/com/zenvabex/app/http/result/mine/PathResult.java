/*
 * Converts shipment tracking responses into Path models. toLocalDetail builds the tracking
 * timeline and a short header of key/value rows for one shipment, chosen by whether express_status
 * is "1". toLocalList splits an order into its packages, each with its items and gifts.
 * toLocalDetail expects data to be non-null, while toLocalList returns an empty list when data or
 * expresses is null.
 */
package com.zenvabex.app.http.result.mine;

import android.text.TextUtils;

import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.model.Gift;
import com.zenvabex.app.model.mine.LeftRightCopy;
import com.zenvabex.app.model.mine.Order;
import com.zenvabex.app.model.mine.Path;

import java.util.ArrayList;
import java.util.List;

public class PathResult extends BaseResult {

    public DataBean data;

    /**
     * Timeline entries keep server order; null entries are skipped. context becomes the title and
     * ftime the subtitle.
     */
    public Path toLocalDetail(){
        Path path = new Path();
        List<Path.PathDetail> pathInfoList = new ArrayList<>();
        if (data.express_info != null && data.express_info.size() > 0) {
            for (int i = 0; i < data.express_info.size(); i++) {
                DataBean.ExpressesInfoBean infoBean = data.express_info.get(i);
                if(infoBean == null ){
                    continue;
                }
                Path.PathDetail detail = new Path.PathDetail();
                detail.title = infoBean.context;
                detail.desc = infoBean.ftime;
                pathInfoList.add(detail);
            }
        }
        // Status "1" means real tracking data: the first timeline entry, if any, is marked
        // selected and isReal is set. Any other status, including null, gives isReal false.
        if (TextUtils.equals(data.express_status, "1")) {
            if(pathInfoList.size()>0){
                Path.PathDetail firstDetail = pathInfoList.get(0);
                firstDetail.select = true;
            }

            path.isReal = true;
        } else {
            path.isReal = false;
        }
        path.pathInfoList = pathInfoList;


        // Header rows are added only for non-empty values. With status "1" they are company,
        // tracking number and order number; otherwise they are order number and order time. The
        // capacity of 5 is only an initial size.
        List<LeftRightCopy> topInfoList = new ArrayList<>(5);
        if (TextUtils.equals(data.express_status, "1")) {
            if (!TextUtils.isEmpty(data.express_company_name)) {
                LeftRightCopy copy = new LeftRightCopy();
                copy.key = "快递公司: ";
                copy.value = data.express_company_name;
                topInfoList.add(copy);
            }
            if (!TextUtils.isEmpty(data.express_number)) {
                LeftRightCopy copy = new LeftRightCopy();
                copy.key = "快递单号: ";
                copy.value = data.express_number;
                // Only the tracking-number row carries the copy tag, so only that row offers
                // copying.
                copy.tag = "复制";
                topInfoList.add(copy);
            }
            if (!TextUtils.isEmpty(data.sub_order_id)) {
                LeftRightCopy copy = new LeftRightCopy();
                copy.key = "订单编号: ";
                copy.value = data.sub_order_id;
                topInfoList.add(copy);
            }
        } else {
            if (!TextUtils.isEmpty(data.sub_order_id)) {
                LeftRightCopy copy = new LeftRightCopy();
                copy.key = "订单编号: ";
                copy.value = data.sub_order_id;
                topInfoList.add(copy);
            }
            if (!TextUtils.isEmpty(data.addtime)) {
                LeftRightCopy copy = new LeftRightCopy();
                copy.key = "下单时间: ";
                copy.value = data.addtime;
                topInfoList.add(copy);
            }
        }
        path.topInfoList = topInfoList;
        return path;
    }


    /**
     * One PathOrder per non-null package, with its item list built from skus. skus is iterated
     * without a null check.
     */
    public List<Path.PathOrder> toLocalList(){
        List<Path.PathOrder> list = new ArrayList<>();
        if(data == null || data.expresses == null){
            return list;
        }
        for (DataBean.ExpressesBean expressesBean:data.expresses){
            if(expressesBean == null){
                continue;
            }
            Path.PathOrder pathOrder = new Path.PathOrder();
            pathOrder.pathOrderNo = expressesBean.express_id;
            // An express_id of "0" hides the tracking link for that package; any other value,
            // including null, shows it.
            pathOrder.showPath = !TextUtils.equals(pathOrder.pathOrderNo,"0");
            List<Order.Shop> skuList = new ArrayList<>();
            for (SkusBean skusBean:expressesBean.skus){
                Order.Shop skuLocal = new Order.Shop();
                skuLocal.shopUrl = skusBean.goods_cover;
                skuLocal.shopTitle = skusBean.goods_name;
                skuLocal.shopDesc = skusBean.sku_name;
                skuLocal.shopPrice = skusBean.sku_price;
                skuLocal.shopNum = skusBean.sku_count;
                // Gifts are mapped as in the order results; a null or empty gift list sets
                // showGift false.
                if (skusBean.gifts != null && skusBean.gifts.size() > 0) {
                    skuLocal.showGift = true;
                    skuLocal.giftList.clear();
                    for (SkusBean.GiftBean gift : skusBean.gifts) {
                        com.zenvabex.app.model.Gift giftLocal = new Gift();
                        giftLocal.id = gift.gift_id;
                        giftLocal.name = gift.gift_name;
                        giftLocal.cover = gift.gift_cover;
                        giftLocal.num = gift.gift_count;
                        skuLocal.giftList.add(giftLocal);
                    }
                } else {
                    skuLocal.showGift = false;
                }
                skuList.add(skuLocal);
            }
            pathOrder.shopList = skuList;
            list.add(pathOrder);
        }
        return list;
    }

    /**
     * express_info feeds the detail timeline and expresses feeds the package list. addtime is a
     * plain string here, not a Date as in the order results.
     */
    public static class DataBean {

        public String express_status;
        public String express_company_name;
        public String express_company_code;
        public String express_number;
        public List<ExpressesInfoBean> express_info;
        public String addtime;
        public String sub_order_id;
        public List<ExpressesBean> expresses;
        public static class ExpressesBean {
            public String express_id;
            public List<SkusBean> skus;
        }

        public static class ExpressesInfoBean {
            public String context;
            public String time;
            public String ftime;
        }
    }
}
