/*
 * Holds a page of goods, reusing ShopResult.Data for each item, together with paging fields and
 * status counts.
 */
package com.zenvabex.app.http.result;

import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.model.Shop;

import java.util.ArrayList;
import java.util.List;

public class ShopListResult extends BaseResult {
    public Data data;

    public static class Data {
        public String offset;
        public boolean more;
        public List<ShopResult.Data> goods; // 商品列表

        public CountBean count;
        public int goods_count;
    }

    public static class CountBean {
        public int sales_num; // 已售数量
        public int offline_num; // 下架数量
        public int soldout_num; // 待上架数量
    }

    /**
     * Requires data to be set; a null goods list gives an empty list, and each item is converted
     * by ShopResult.toModel in order.
     */
    public List<Shop> toList() {
        List<Shop> list = new ArrayList<>();
        if (data.goods == null) {
            return list;
        }
        for (ShopResult.Data shop : data.goods) {
            list.add(ShopResult.toModel(shop));
        }
        return list;
    }
}
