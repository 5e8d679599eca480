/*
 * Static helpers that turn order data into shared types: replaceHolder swaps role placeholders in
 * server text for localized role names, and toCommonShop copies an Order.Shop into a common Shop
 * with a selected Sku.
 */
package com.zenvabex.app.http.result.mine;

import android.text.TextUtils;

import com.zenvabex.app.model.Shop;
import com.zenvabex.app.model.mine.Order;

import java.util.Arrays;

public class BeanUtils {

    /**
     * Each placeholder is replaced at every occurrence, and {merchant} and {seller} both map to
     * the same merchant label; e.g. "{buyer} applied" becomes the buyer label followed by "
     * applied". The input must be non-null, since contains is called on it first.
     */
    public static String replaceHolder(String  originStr) {
        String newStr = originStr;
        if (newStr.contains("{system}")) {
            newStr = newStr.replace("{system}", "系统");
        }

        if (newStr.contains("{admin}")) {
            newStr = newStr.replace("{admin}", "平台");
        }

        if (newStr.contains("{merchant}")) {
            newStr = newStr.replace("{merchant}", "商家");
        }
        if (newStr.contains("{seller}")) {
            newStr = newStr.replace("{seller}", "商家");
        }

        if (newStr.contains("{buyer}")) {
            newStr = newStr.replace("{buyer}", "买家");
        }
        return newStr;
    }

    public static Shop toCommonShop(Order.Shop item) {
        Shop shop = new Shop();
        shop.id = item.shopId;
        Shop.Sku sku = new Shop.Sku();
        sku.id = item.shopSkuId;
        // An empty or null shopPrice becomes "0", so the sku always has a price string.
        sku.salePrice = TextUtils.isEmpty(item.shopPrice) ? "0" : item.shopPrice;
        sku.image = item.shopUrl;
        sku.name = item.shopDesc;
        sku.giftList = item.giftList;
        shop.selectedSku = sku;
        shop.amount = item.shopNum;
        shop.soldOut = item.soldOut;
        shop.title = item.shopTitle;
        shop.overseas = item.overseas;
        shop.stock = item.shopStock;
        shop.merchantId = item.merchantId;
        shop.freight_tpl_info = item.freight_tpl_info;

        // refuse_region is a comma-separated id list: "11,12" adds "11" and "12" to
        // refuseRegionList, and an empty value adds nothing.
        if(!TextUtils.isEmpty(item.refuse_region)) {
            String[] ids = TextUtils.split(item.refuse_region, ",");
            shop.refuseRegionList.addAll(Arrays.asList(ids));
        }
        return shop;
    }
}
