/*
 * Server response holding cart SKUs, plus the conversion of each SKU into the app's Order.Shop
 * model. toLocal walks data.cart_skus in order, copying fields and turning the server's Y string
 * flags and numeric state into booleans. It uses toGift to build each attached gift.
 */
package com.zenvabex.app.http.result.mine;

import android.text.TextUtils;

import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.model.Gift;
import com.zenvabex.app.model.mine.Order;

import java.util.ArrayList;
import java.util.List;

public class ShopCarResult extends BaseResult {

    public DataBean data;

    /**
     * Returns a new list on each call; the list is empty, never null, when data or its SKU list is
     * null or empty.
     */
    public List<Order.Shop> toLocal() {
        List<Order.Shop> shops = new ArrayList<>();
        if (data == null || data.cart_skus == null || data.cart_skus.size() == 0) {
            return shops;
        }

        for (CartSkusBean bean : data.cart_skus) {
            Order.Shop shop = new Order.Shop();
            shop.item_id = bean.item_id;
            shop.shopId = bean.goods_id;
            shop.shopTitle = bean.goods_name;
            shop.shopDesc = bean.sku_name;
            shop.shopUrl = bean.goods_cover;
            shop.shopSkuId = bean.sku_id;
            shop.shopPrice = bean.sku_price;
            shop.shopNum = bean.sku_count;
            // Only state 0 marks the item as taken down; any other value leaves shopDown false.
            shop.shopDown = bean.state == 0;
            // TextUtils.equals is null-safe, so a missing flag reads as false; only the exact
            // string Y counts as true.
            shop.soldOut = TextUtils.equals(bean.is_soldout, "Y");
            shop.shopStock = bean.stock;
            shop.selected = TextUtils.equals(bean.sku_selected, "Y");
            shop.overseas = TextUtils.equals(bean.is_cross_border, "Y");
            shop.areaNoneShop = TextUtils.equals(bean.is_forbid, "Y");
            shop.refuse_region = bean.refuse_region;
            shop.areaNoneShopTips = bean.forbid_text;
            shop.earnNum = bean.cps_fee;
            if (bean.gifts != null && bean.gifts.size() > 0) {
                for (CartSkusBean.GiftBean giftBean : bean.gifts) {
                    // Null entries in the gift list are skipped.
                    if (giftBean == null) {
                        continue;
                    };
                    Gift gift = toGift(giftBean);
                    // A gift is greyed when its item is taken down, sold out or forbidden in the
                    // area, and its count follows the item's quantity, so sku_count 3 gives each
                    // gift num 3.
                    gift.gray = shop.shopDown || shop.soldOut || shop.areaNoneShop;
                    gift.num = shop.shopNum;
                    shop.giftList.add(gift);
                }
            }
            shop.merchantId = bean.merchant_id;
            shop.freight_tpl_info = bean.freight_tpl_info;
            shops.add(shop);
        }
        return shops;
    }

    /**
     * Copies name and cover, and puts gift_count into stock; gray and num are left for the caller
     * to set.
     */
    public static Gift toGift(CartSkusBean.GiftBean object) {
        Gift gift = new Gift();
        gift.name = object.gift_name;
        gift.cover = object.gift_cover;
        gift.stock = object.gift_count;
        return gift;
    }

    public static class DataBean {

        public int cart_sku_count;
        public List<CartSkusBean> cart_skus;

    }

    public static class CartSkusBean {

        public FreightTplInfoBean freight_tpl_info;
        public String cps_fee;
        public String sku_price;
        public int stock;
        public int state;
        public String refuse_region;
        public String item_id;
        public String goods_id;
        public String sku_selected;
        public String is_cross_border;
        public String goods_cover;
        public String sku_id;
        public String forbid_text;
        public String goods_name;
        public String is_forbid;
        public int sku_count;
        public String sku_name;
        public String merchant_id;
        public String is_soldout;
        public ArrayList<GiftBean> gifts;

        public static class GiftBean {

            public String gift_cover;
            public int gift_count;
            public String gift_name;
        }
    }
}
