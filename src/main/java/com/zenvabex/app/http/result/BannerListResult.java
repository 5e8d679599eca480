/*
 * Holds banner entries from a response and converts them to the model Banner type.
 */
package com.zenvabex.app.http.result;

import com.zenvabex.app.base2.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class BannerListResult extends BaseResult {
    public Data data;

    public static class Data {

        public List<Data.Banner> banners;


        public static class Banner {
            public String banner_id;
            public String image;
            public String url;
        }
    }

    /**
     * The model Banner is fully qualified because the nested Data.Banner shares its simple name.
     * Requires data to be set; a null banners list gives an empty list.
     */
    public List<com.zenvabex.app.model.Banner> toList() {
        List<com.zenvabex.app.model.Banner> list = new ArrayList<>();
        if (data.banners == null) {
            return list;
        }
        for (Data.Banner b : data.banners) {
            com.zenvabex.app.model.Banner banner = new com.zenvabex.app.model.Banner();
            banner.id = b.banner_id;
            banner.imageUrl = b.image;
            banner.redirectUrl = b.url;
            list.add(banner);
        }
        return list;
    }
}
