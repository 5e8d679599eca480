/*
 * Turns a product-detail response into the app's Shop model. toModel copies plain fields, turns
 * "Y" (or "1" for is_top) flag strings into booleans, parses price strings, and builds the SKU
 * list with gifts, the spec tree through the recursive toSpec, and the freight areas. Several
 * steps depend on their order. The sale price falls back to the lowest SKU price only after the
 * SKU loop, the show fields copy values after that fallback, and later state fields override
 * earlier ones. The instance toModel just converts this result's data field.
 */
package com.zenvabex.app.http.result;

import android.text.TextUtils;

import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.http.result.mine.FreightTplInfoBean;
import com.zenvabex.app.model.Gift;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.model.Spec;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;

public class ShopResult extends BaseResult
{
    public Data data;

    /**
     * Copies a gift bean field by field; the SKU loop in toModel skips null beans before calling
     * it.
     */
    public static Gift toGift(Data.GiftBean bean)
    {
        Gift gift = new Gift();
        gift.id = bean.gift_id;
        gift.name = bean.name;
        gift.cover = bean.cover;
        gift.stock = bean.stock;
        return gift;
    }

    /**
     * Builds one spec node and recurses into sub, so the resulting tree is as deep as the input; a
     * null sub ends that branch without touching childList.
     */
    public static Spec toSpec(Data.SpecBean bean)
    {
        Spec spec = new Spec();
        spec.id = bean.spec_id;
        spec.name = bean.name;
        spec.pid = bean.pid;
        spec.image = bean.img;

        if (bean.sub == null) return spec;

        for (int i = 0; i < bean.sub.size(); i++)
        {
            spec.childList.add(toSpec(bean.sub.get(i)));
        }
        return spec;
    }

    public Shop toModel()
    {
        return toModel(data);
    }

    public static Shop toModel(Data data)
    {
        Shop shop = new Shop();
        shop.id = data.goods_id;
        shop.title = data.name;
        shop.cover = data.cover;
        shop.stock = data.stock;

        if (data.service != null)
        {
            shop.serviceList.addAll(data.service);
        }

        // refuse_region is a comma-separated list, so "a,b" adds "a" and "b"; a null or empty
        // string adds nothing.
        if (!TextUtils.isEmpty(data.refuse_region))
        {
            String[] ss = TextUtils.split(data.refuse_region, ",");
            shop.refuseRegionList.addAll(Arrays.asList(ss));
        }

        shop.imageList = data.images;
        shop.detail = data.content;
        shop.minPrice = data.min_cost_price;
        shop.maxPrice = data.max_cost_price;
        shop.businessLicense = data.merchant_license;
        shop.deliveryCity = data.delivery_city;
        shop.hkDelivery = TextUtils.equals("Y", data.is_hk_delivery);
        shop.minShopInitPrice = data.min_init_retail_price;
        shop.avgPrice = data.min_channel_price;

        // The ratios are parsed with the default locale's percent format, so "12%" reads as 0.12
        // and is kept, while "0%" reads as 0 and is dropped. Text the format cannot parse throws
        // and is kept unchanged by the catch.
        NumberFormat format = NumberFormat.getPercentInstance();
        if (!TextUtils.isEmpty(data.min_cheap_ratio))
        {
            try
            {
                if (format.parse(data.min_cheap_ratio).doubleValue() > 0)
                {
                    shop.minCheapRatio = data.min_cheap_ratio;
                }
            }
            catch (Exception e)
            {
                shop.minCheapRatio = data.min_cheap_ratio;
            }
        }

        if (!TextUtils.isEmpty(data.max_cheap_ratio))
        {
            try
            {
                if (format.parse(data.max_cheap_ratio).doubleValue() > 0)
                {
                    shop.maxCheapRatio = data.max_cheap_ratio;
                }
            }
            catch (Exception e)
            {
                shop.maxCheapRatio = data.max_cheap_ratio;
            }
        }

        shop.saleCount = data.sales_volume;

        // A null or non-numeric min_retail_price leaves minSalePrice at its prior value; the SKU
        // fallback below treats a value of 0 as unset.
        try
        {
            shop.minSalePrice = Double.parseDouble(data.min_retail_price);
        }
        catch (Exception ignored)
        {
        }
        try
        {
            shop.maxSalePrice = Double.parseDouble(data.max_retail_price);
        }
        catch (Exception ignored)
        {
        }
        shop.merchantId = data.merchant_id;
        shop.commission = data.min_cps_fee;
        shop.commissionRatio = data.min_cps_ratio;
        shop.soldOut = TextUtils.equals("Y", data.is_soldout);
        shop.inStore = TextUtils.equals("Y", data.in_shop);
        shop.overseas = TextUtils.equals("Y", data.is_cross_border);
        shop.single = TextUtils.equals("Y", data.is_single);
        shop.top = TextUtils.equals("1", data.is_top);
        shop.inCatalog = TextUtils.equals("Y", data.in_cate);
        shop.priceChanged = TextUtils.equals("Y", data.change_price);
        shop.needChangePrice = TextUtils.equals("Y", data.need_change_price);
        shop.catalogId = data.shop_cate_id;

        // -1 is the Data default for an absent value; a non-empty shop_online, read next,
        // overrides whatever this sets.
        if (data.shop_state != -1)
        {
            shop.online = data.shop_state == 1;
        }

        if (!TextUtils.isEmpty(data.shop_online))
        {
            shop.online = TextUtils.equals("Y", data.shop_online);
        }

        // state is applied after goods_state, so when both are present state wins.
        if (data.goods_state != -1)
        {
            shop.state = data.goods_state;
        }

        if (data.state != -1)
        {
            shop.state = data.state;
        }

        // Stays at Integer.MAX_VALUE when no SKU sale price could be parsed
        double price = Integer.MAX_VALUE;
        if (data.skus != null && data.skus.size() > 0)
        {
            for (Data.SkuBean sku1 : data.skus)
            {
                Shop.Sku sku = new Shop.Sku();
                sku.id = sku1.sku_id;
                sku.name = sku1.name;
                sku.stock = sku1.stock;
                sku.image = sku1.cover;

                // An unparseable cost_price leaves sku.price unchanged instead of skipping the
                // SKU.
                try
                {
                    sku.price = Double.parseDouble(sku1.cost_price);
                }
                catch (Exception ignored)
                {

                }

                sku.specId = sku1.spec_id;
                sku.minSuggestPrice = sku1.markup_min;
                sku.maxSuggestPrice = sku1.markup_max;
                sku.salePrice = sku1.retail_price;


                // Only when no usable min_retail_price arrived, this tracks the lowest parseable
                // retail_price across SKUs; for example "19.9" and "15" leave price at 15.
                if (shop.minSalePrice == 0)
                {
                    try
                    {
                        price = Math.min(Double.parseDouble(sku.salePrice), price);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }

                sku.liveSku = TextUtils.equals(sku1.live_sku, "Y");

                if (sku1.gift_list != null && sku1.gift_list.size() > 0)
                {
                    // Gifts are rebuilt from this response, and null entries in gift_list are
                    // skipped.
                    sku.giftList.clear();
                    for (Data.GiftBean giftBean : sku1.gift_list)
                    {
                        if (giftBean == null) continue;
                        sku.giftList.add(toGift(giftBean));
                    }
                }

                sku.commission = sku1.cps_fee;
                sku.commissionRatio = sku1.cps_ratio;

                shop.skuList.add(sku);
            }
        }

        // Applies the SKU fallback; if no SKU price parsed, price still holds the sentinel and
        // minSalePrice stays 0.
        if (shop.minSalePrice == 0 && (price != Integer.MAX_VALUE))
        {
            shop.minSalePrice = price;
        }

        // These copies must come after the fallback so that showSalePrice sees the final minimum.
        shop.showSalePrice = shop.minSalePrice;
        shop.showCommission = shop.commission;
        shop.showCommissionRatio = shop.commissionRatio;

        if (data.specs != null && data.specs.size() > 0)
        {
            for (Data.SpecBean bean : data.specs)
            {
                shop.specList.add(toSpec(bean));
            }
        }

        // Each area is recorded twice, as a Shop.Freight entry and inside a FreightTplInfoBean.
        // freight_tpl_info is set only when both the template and its area_list are present.
        ArrayList<FreightTplInfoBean.AreaListBean> areaListBeans = new ArrayList<>();
        if (data.freight_tpl_info != null && data.freight_tpl_info.area_list != null)
        {
            for (Data.AreaBean areaBean : data.freight_tpl_info.area_list)
            {
                shop.freightList.add(new Shop.Freight(areaBean.id, areaBean.area, areaBean.fee));
                areaListBeans.add(new FreightTplInfoBean.AreaListBean(areaBean.id, areaBean.area, areaBean.fee));
            }
            shop.freight_tpl_info = new FreightTplInfoBean(data.freight_tpl_info.freight_tpl_id, data.freight_tpl_info.name, areaListBeans);
        }
        // isLiveShop is assigned only when live_goods is non-empty; otherwise it keeps Shop's
        // default.
        if (!TextUtils.isEmpty(data.live_goods))
        {
            shop.isLiveShop = TextUtils.equals("Y", data.live_goods);
        }

        return shop;
    }

    /**
     * The three int state fields default to -1 so that toModel can tell a missing value from a
     * real one. The images, skus and specs lists start empty, and toModel still null-checks skus
     * and specs before reading them.
     */
    public static class Data
    {
        public String goods_id;
        public String name;
        public String cover;
        public long stock;
        public ArrayList<String> service;
        public String refuse_region;
        public ArrayList<String> images = new ArrayList<>();
        public String content;
        public String min_cost_price;
        public String max_cost_price;
        public String merchant_license;
        public String delivery_city;
        public String is_hk_delivery;
        public String min_init_retail_price;
        public String min_channel_price;
        public String min_cheap_ratio;
        public String max_cheap_ratio;
        public int sales_volume;
        public String min_retail_price;
        public String max_retail_price;
        public String merchant_id;
        public String min_cps_fee;
        public String min_cps_ratio;
        public String mim_cps_ratio;
        public String is_soldout;
        public String in_shop;
        public String is_cross_border;
        public String is_single;
        public String is_top;
        public String in_cate;
        public String shop_cate_id;
        public String change_price;
        public String need_change_price;
        public ArrayList<SkuBean> skus = new ArrayList<>();
        public ArrayList<SpecBean> specs = new ArrayList<>();
        public int shop_state = -1;
        public int state = -1;
        public int goods_state = -1;
        public String shop_online;
        public FreightBean freight_tpl_info;
        public String live_goods;

        public static class SkuBean
        {
            public String sku_id;
            public String name;
            public int stock;
            public String cover;
            public String cost_price;
            public String retail_price;
            public String spec_id;
            public double markup_min;
            public double markup_max;
            public String shop_price;
            public String cps_fee;
            public String cps_ratio;
            public String live_sku;
            public int live_stock;
            public ArrayList<GiftBean> gift_list = new ArrayList<>();
        }

        public static class SpecBean
        {
            public String spec_id;
            public String name;
            public String pid;
            public String img;
            public ArrayList<SpecBean> sub;
        }

        public static class GiftBean
        {
            public String gift_id;
            public String name;
            public int stock;
            public String cover;
        }

        public static class FreightBean
        {
            public String freight_tpl_id;
            public String name;
            public ArrayList<AreaBean> area_list;
        }

        public static class AreaBean
        {
            public String id;
            public String area;
            public String fee;
        }
    }
}
