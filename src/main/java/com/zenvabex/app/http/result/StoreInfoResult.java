/*
 * Holds a store's profile under data.shop as strings (cover, name, intro, background image, id and
 * open date), with no conversion logic.
 */
package com.zenvabex.app.http.result;

import com.zenvabex.app.base2.BaseResult;

public class StoreInfoResult extends BaseResult
{

    public DataBean data;

    public static class DataBean
    {
        public ShopBean shop;

        public static class ShopBean
        {
            public String cover;
            public String name;
            public String intro;
            public String bg_image;
            public String shop_id;
            public String open_date;
        }
    }
}
