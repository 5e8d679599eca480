/*
 * Converts a visited-goods response into ServiceShop cards. toLocal reads the current user's CPS
 * visibility once. For each goods_visit entry it copies the id, cover, name and price fields, and
 * marks the item sold out when is_soldout is "Y". It hides the CPS fee when the user may not see
 * it and builds a comparison description from max_cheap_ratio.
 */
package com.zenvabex.app.http.result.message;

import android.text.TextUtils;

import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.model.message.ServiceShop;
import com.zenvabex.app.session.UserManager;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class ServiceShopResult extends BaseResult {
    public DataBean data;

    public ArrayList<ServiceShop> toLocal() {
        // Read before the loop, so every card from one call uses the same visibility flag.
        boolean showCps = UserManager.getInstance().getUser().isCpsVisible();
        ArrayList<ServiceShop> list = new ArrayList<>();
        list.clear();
        if (data != null && data.goods_visit != null && data.goods_visit.size() > 0) {
            for (DataBean.GoodsVisitBean m : data.goods_visit) {
                ServiceShop s = new ServiceShop();
                s.shopId = m.goods_id;
                s.shopImg = m.cover;
                s.shopPrice = m.min_retail_price;
                s.shopTitle = m.name;
                s.soldOut = TextUtils.equals("Y", m.is_soldout);
                s.cps = m.min_cps_fee;
                s.minShopInitPrice = m.min_init_retail_price;
                s.avgPrice = m.min_channel_price;
                // cps is copied first and cleared here, so it is null whenever CPS is hidden.
                if (!showCps) {
                    s.cps = null;
                }
                // This branch needs max_cheap_ratio set, and the text always shows
                // max_cheap_ratio.
                if (!TextUtils.isEmpty(m.max_cheap_ratio)) {
                    String text = "比全网最低价低%s";
                    s.shopDesc = String.format(text, m.max_cheap_ratio);

                    // The ratio is parsed as a percentage in the default locale. For example,
                    // "15%" gives 0.15 and keeps the text, while "0%" gives 0 and clears it. If
                    // parsing throws, the formatted text is kept.
                    NumberFormat nf = NumberFormat.getPercentInstance();
                    try {
                        double ratio = nf.parse(m.max_cheap_ratio).doubleValue();
                        if (ratio <= 0) {
                            s.shopDesc = "";
                        }
                    } catch (Exception e) {
                        //ignore
                    }
                } else {
                    // Set to empty, not null, when no ratio is sent.
                    s.shopDesc = "";
                }
                list.add(s);
            }
        }
        return list;
    }


    public static class DataBean {
        public String offset;
        public boolean more;
        public List<GoodsVisitBean> goods_visit;


        public static class GoodsVisitBean {
            public String goods_id;
            public String cover;
            public String name;
            public String max_cost_price;
            public String min_retail_price;
            public String min_cost_price;
            public String min_cps_ratio;
            public String min_cps_fee;
            public String is_soldout;
            public String min_cheap_ratio;
            public String max_cheap_ratio;
            public String min_init_retail_price;
            public String min_channel_price;
        }
    }
}
