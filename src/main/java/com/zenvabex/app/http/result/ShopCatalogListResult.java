/*
 * Holds a shop's categories from a response and maps each to a Catalog carrying id, name and goods
 * count.
 */
package com.zenvabex.app.http.result;

import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.model.Catalog;

import java.util.ArrayList;
import java.util.List;

public class ShopCatalogListResult extends BaseResult {
    public Data data;

    public static class Data {
        public List<Classes> cates;

        public static class Classes {
            public String shop_cate_id; // id
            public String name; // 分类名称
            public int goods_num; // 商品数量
        }
    }

    /**
     * Requires data to be set; a null cates list returns an empty list. goods_num fills the
     * Catalog's amount, which CatalogListResult leaves unset.
     */
    public List<Catalog> toList() {
        List<Catalog> list = new ArrayList<>();
        if (data.cates == null) {
            return list;
        }
        for (Data.Classes cat : data.cates) {
            Catalog catalog = new Catalog();
            catalog.id = cat.shop_cate_id;
            catalog.name = cat.name;
            catalog.amount = cat.goods_num;
            list.add(catalog);
        }
        return list;
    }
}
