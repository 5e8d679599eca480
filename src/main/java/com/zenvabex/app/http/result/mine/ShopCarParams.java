/*
 * Plain field holder: item, goods and SKU ids, the selected SKU and an int count.
 */
package com.zenvabex.app.http.result.mine;

public class ShopCarParams {
    public String item_id;
    public String goods_id;
    public String sku_id;
    public String sku_selected;
    public int sku_count;
}
