/*
 * Turns per-product sales statistics into Shop models for display. pv, uv, amounts and income go
 * through AppUtils.formatNumber, the conversion rate becomes a percent string, and the predicted
 * sales count is parsed to an int. A field that fails to parse stays unset on its Shop and does
 * not stop the list.
 */
package com.zenvabex.app.http.result;

import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StoreSaleStatisticListResult extends BaseResult
{

    public DataBean data;

    public List<Shop> toList()
    {
        // The local list shadows the data field, so the response is reached through this.data.
        List<Shop> data = new ArrayList<>();
        if (this.data.goods_list == null)
        {
            return data;
        }

        for (DataBean.GoodsListBean bean : this.data.goods_list)
        {
            Shop shop = new Shop();
            shop.id = bean.goods_id;
            shop.cover = bean.goods_img;
            shop.title = bean.goods_name;
            shop.pv = AppUtils.formatNumber(bean.pv);
            shop.uv = AppUtils.formatNumber(bean.uv);
            try
            {
                // A rate of "0.125" is multiplied to 12.5, formatted by AppUtils.formatDouble, and
                // %% appends a literal percent sign; a null or non-numeric rate leaves buyRatio
                // unset.
                shop.buyRatio = String.format(Locale.CHINA, "%s%%", AppUtils.formatDouble(Double.parseDouble(bean.goods_conversion_rate) * 100));
            }
            catch (Exception e)
            {

            }
            try
            {
                // Integer.parseInt rejects values such as "12.0" or null, and saleCount is then
                // left unset.
                shop.saleCount = Integer.parseInt(bean.predict_sales_count);
            }
            catch (Exception e)
            {

            }
            shop.saleValue = AppUtils.formatNumber(bean.predict_sales_amount);
            shop.income = AppUtils.formatNumber(bean.predict_income);

            data.add(shop);
        }

        return data;
    }

    public static class DataBean
    {
        public String predict_order_count;
        public String shop_conversion_rate;
        public String offset;
        public Boolean more;
        public String uv;

        public List<GoodsListBean> goods_list;

        public static class GoodsListBean
        {
            public String goods_conversion_rate;
            public String predict_income;
            public String goods_img;
            public String goods_name;
            public String goods_id;
            public String predict_sales_count;
            public String uv;
            public String predict_sales_amount;
            public String pv;
        }
    }
}
