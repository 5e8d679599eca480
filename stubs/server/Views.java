// Backend stand-in (not the real server): JSON views of entities shared by several domains
// (<Goods>, <SkuLine> and <ShopSku>, addresses, order rows).
package server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.Model.*;

public final class Views {
    private Views() {}

    /** Commission of a price: retail - cost, never below 0. */
    static BigDecimal cps(BigDecimal retail, BigDecimal cost) {
        return retail.subtract(cost).max(BigDecimal.ZERO);
    }

    static String ratio(BigDecimal part, BigDecimal whole) {
        if (whole.signum() <= 0) return "0%";
        return part.multiply(BigDecimal.valueOf(100)).divide(whole, 0, RoundingMode.HALF_UP) + "%";
    }

    /**
     * {@code <Goods>} (ShopResult.Data) as seen by the owner of {@code shop} (null = anonymous).
     * {@code cateCtx} non-null adds in_cate for that store category.
     */
    public static Map<String, Object> goods(State st, Goods g, Shop shop, String cateCtx) {
        StoreGoods sg = shop == null ? null : shop.goods.get(g.goodsId);
        long stock = 0;
        BigDecimal minCost = null, maxCost = null, minRetail = null, maxRetail = null, minInit = null, minCps = null;
        String minCpsRatio = "0%";
        List<Object> skus = new ArrayList<>();
        for (Sku s : g.skus) {
            BigDecimal retail = st.retailPrice(shop, s);
            BigDecimal fee = cps(retail, s.costPrice);
            stock += s.stock;
            minCost = min(minCost, s.costPrice);
            maxCost = max(maxCost, s.costPrice);
            minRetail = min(minRetail, retail);
            maxRetail = max(maxRetail, retail);
            minInit = min(minInit, s.markupMin);
            if (minCps == null || fee.compareTo(minCps) < 0) {
                minCps = fee;
                minCpsRatio = ratio(fee, retail);
            }
            List<Object> gifts = new ArrayList<>();
            for (Gift gf : s.gifts) gifts.add(Json.obj("gift_id", gf.giftId, "name", gf.name, "stock", gf.stock, "cover", gf.cover));
            skus.add(Json.obj("sku_id", s.skuId, "name", s.name, "stock", s.stock, "cover", s.cover,
                    "cost_price", Json.money(s.costPrice), "retail_price", Json.money(retail), "spec_id", s.specId,
                    "markup_min", Json.dbl(s.markupMin), "markup_max", Json.dbl(s.markupMax),
                    "shop_price", sg != null && sg.prices.get(s.skuId) != null ? Json.money(sg.prices.get(s.skuId)) : "",
                    "cps_fee", Json.money(fee), "cps_ratio", ratio(fee, retail),
                    "live_sku", Json.yn(s.liveSku), "live_stock", s.liveStock, "gift_list", gifts));
        }
        Merchant m = st.merchants.get(g.merchantId);
        Map<String, Object> o = Json.obj(
                "goods_id", g.goodsId, "name", g.name, "cover", g.cover, "stock", stock,
                "service", new ArrayList<>(g.service), "refuse_region", g.refuseRegion,
                "images", new ArrayList<>(g.images), "content", st.origin + "/goods/content/" + g.goodsId + ".html",
                "min_cost_price", Json.money(minCost), "max_cost_price", Json.money(maxCost),
                "merchant_license", m == null ? "" : m.license, "delivery_city", m == null ? "" : m.deliveryCity,
                "is_hk_delivery", Json.yn(g.hkDelivery),
                "min_init_retail_price", Json.money(minInit), "min_channel_price", Json.money(g.channelPrice),
                "min_cheap_ratio", g.minCheapRatio, "max_cheap_ratio", g.maxCheapRatio,
                "sales_volume", g.salesVolume,
                "min_retail_price", Json.money(minRetail), "max_retail_price", Json.money(maxRetail),
                "merchant_id", g.merchantId, "min_cps_fee", Json.money(minCps), "min_cps_ratio", minCpsRatio,
                "is_soldout", Json.yn(stock <= 0), "in_shop", Json.yn(sg != null),
                "is_cross_border", Json.yn(g.crossBorder), "is_single", Json.yn(g.single),
                "is_top", sg != null && sg.top ? "1" : "0",
                "shop_cate_id", sg == null ? "" : String.join(",", sg.cates),
                "change_price", "N", "need_change_price", "N",
                "state", g.state, "goods_state", g.state,
                "live_goods", Json.yn(g.live),
                "freight_tpl_info", freightTpl(st, g.freightTplId),
                "skus", skus, "specs", g.specs.deepCopy());
        if (sg != null) {
            o.put("shop_state", sg.online ? 1 : 0);
            o.put("shop_online", Json.yn(sg.online));
        }
        if (cateCtx != null) o.put("in_cate", Json.yn(sg != null && sg.cates.contains(cateCtx)));
        return o;
    }

    public static Map<String, Object> freightTpl(State st, String tplId) {
        FreightTpl t = st.freightTpls.get(tplId);
        if (t == null) return null;
        List<Object> areas = new ArrayList<>();
        for (FreightTpl.Area a : t.areaList) areas.add(Json.obj("id", a.id, "area", a.area, "fee", Json.money(a.fee)));
        return Json.obj("freight_tpl_id", t.freightTplId, "name", t.name, "area_list", areas);
    }

    /** {@code <SkuLine>} (mine.SkusBean) of a buyer order line. */
    public static Map<String, Object> line(OrderLine l) {
        List<Object> gifts = new ArrayList<>();
        for (Gift g : l.gifts) gifts.add(Json.obj("gift_id", g.giftId, "gift_name", g.name, "gift_cover", g.cover, "gift_count", Math.max(1, g.stock) * l.count));
        BigDecimal pay = l.amount();
        return Json.obj("sub_order_id", l.subOrderId, "sold_expire_time", Json.date(l.soldExpireTime), "sold_id", l.soldId,
                "sku_count", l.count, "cate_id", l.classId, "goods_cover", l.cover, "goods_name", l.goodsName,
                "sku_customer_service", "", "sku_id", l.skuId, "sku_price", Json.money(l.price), "sku_name", l.skuName,
                "goods_id", l.goodsId, "sold_state_code", l.soldStateCode, "state_code", l.stateCode,
                "express_id", l.expressId, "pay_price", Json.money(pay),
                "available_refund_amount", Json.money(pay.subtract(l.refunded).max(BigDecimal.ZERO)), "gifts", gifts);
    }

    public static List<Object> lines(List<OrderLine> ls) {
        List<Object> out = new ArrayList<>();
        for (OrderLine l : ls) out.add(line(l));
        return out;
    }

    /** {@code <ShopSku>} (StoreOrderResult...OrderSkusBean) of an order line, for seller views. */
    public static Map<String, Object> shopSku(OrderLine l) {
        List<Object> gifts = new ArrayList<>();
        for (Gift g : l.gifts) gifts.add(Json.obj("gift_name", g.name, "gift_cover", g.cover, "gift_count", Math.max(1, g.stock) * l.count));
        return Json.obj("sku_id", l.skuId, "sku_price", Json.dbl(l.price), "sold_id", l.soldId, "sku_name", l.skuName,
                "goods_id", l.goodsId, "goods_name", l.goodsName, "goods_cover", l.cover,
                "sold_state_code", l.soldStateCode, "sku_count", l.count, "gifts", gifts);
    }

    /** Address with every field the app's address beans use. */
    public static Map<String, Object> address(Address a) {
        return Json.obj("address_id", a.addressId, "name", a.name, "phone", a.phone, "region", a.region,
                "address", a.address, "real_name", a.realName, "id_card", a.idCard, "is_def", Json.yn(a.isDef));
    }

    /** One page of a cursor-paged list: the cursor is the index of the first item ("0" first page). */
    public static final class Page<T> {
        public final List<T> items;
        public final int next;
        public final boolean more;

        Page(List<T> items, int next, boolean more) {
            this.items = items;
            this.next = next;
            this.more = more;
        }
    }

    public static <T> Page<T> page(List<T> all, String offset, int size) {
        int from;
        try {
            from = offset == null || offset.trim().isEmpty() ? 0 : Math.max(0, (int) Double.parseDouble(offset.trim()));
        } catch (NumberFormatException e) {
            from = 0;
        }
        from = Math.min(from, all.size());
        int to = Math.min(all.size(), from + size);
        return new Page<>(new ArrayList<>(all.subList(from, to)), to, to < all.size());
    }

    private static BigDecimal min(BigDecimal a, BigDecimal b) {
        return a == null ? b : a.min(b);
    }

    private static BigDecimal max(BigDecimal a, BigDecimal b) {
        return a == null ? b : a.max(b);
    }
}
