/*
 * Response whose data carries the cart's SKU count as an int.
 */
package com.zenvabex.app.http.result;

import com.zenvabex.app.base2.BaseResult;

public class CartNumberResult extends BaseResult {
    public DataBean data;

    public static class DataBean {
        public int cart_sku_count;
    }
}
