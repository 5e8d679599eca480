// Backend stand-in (not the real server): cart, buyer "sample" orders and payment
// info. Orders are never marked paid here: tests call State.markPaid(orderNo).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.Model.*;

final class CartOrderApi implements Router.Domain {
    static final int ORDER_PAGE = 20;
    private final State st;

    CartOrderApi(State st) {
        this.st = st;
    }

    @Override
    public void register(Router r) {
        r.on("/app/sampleCartSku/addSampleCartSkuS", this::addCart);
        r.on("/app/sampleCartSku/listSampleCartSkuM", this::listCart);
        r.on("/app/sampleCartSku/setSampleCartSkuM", this::setCart);
        r.on("/app/sampleCartSku/delSampleCartSkuM", this::delCart);
        r.on("/app/sampleCartSkuCount/getSampleCartSkuCountS", req -> Json.obj("cart_sku_count", cartCount(req.user())));
        r.on("/app/preOrderFreight/getPreOrderFreight", this::freight);
        r.on("/app/sampleOrder/addSampleOrderS", this::addOrder);
        r.on("/app/sampleOrder/listSampleOrderM", this::listOrders);
        r.on("/app/sampleOrder/getSampleOrderS", req -> detail(req, req.need("order_id"), true));
        r.on("/app/sampleSubOrder/getSampleSubOrderS", req -> detail(req, req.need("sub_order_id"), false));
        r.on("/app/sampleOrder/celSampleOrderS", this::cancel);
        r.on("/app/sampleOrder/delSampleOrderS", req -> delete(req, req.need("order_id")));
        r.on("/app/sampleSubOrder/delSampleSubOrderS", req -> delete(req, req.need("sub_order_id")));
        r.on("/app/sampleSubOrder/receivedSampleSubOrderS", this::received);
        r.on("/app/sampleOrderDeliveryRemind/addSampleOrderDeliveryRemindS", this::remind);
        r.on("/app/unpaidOrderTimeoutEvent/triggerUnpaidOrderTimeoutEventS", this::timeout);
        r.on("/app/writeoffCode/getWriteoffCode", this::writeoffCode);
        r.on("/app/ShopSaleOrderInfo/getShopSaleOrderInfoS", this::badges);
        r.on("/app/SampleOrderCard/listSampleOrderCardM", this::cards);
        r.on("/app/SampleOrderPayInfo/getSampleOrderPayInfoS", this::payInfo);
        r.on("/app/sampleOrderPrepayInfo/getSampleOrderPrepayInfoS", this::prepayInfo);
    }

    // =====================================================================================
    // Cart
    // =====================================================================================

    private Goods goodsOf(String goodsId, String skuId) {
        Sku s = st.skus.get(skuId);
        Goods g = st.goodsOfSku.get(skuId);
        if (s == null || g == null || (!goodsId.isEmpty() && !g.goodsId.equals(goodsId))) throw ApiError.notFound("商品规格");
        return g;
    }

    private Object addCart(Req req) {
        User u = req.user();
        String skuId = req.need("sku_id");
        Goods g = goodsOf(req.str("goods_id"), skuId);
        int n = req.num("sku_count", 1);
        if (n <= 0) throw ApiError.param("sku_count");
        if (g.state != 1) throw new ApiError(ApiError.NO_STOCK_OR_OFF_SHELF, "商品已下架");
        CartLine line = null;
        for (CartLine c : st.cart) if (c.uid == u.uid && c.skuId.equals(skuId)) line = c;
        int want = n + (line == null ? 0 : line.count);
        if (st.skus.get(skuId).stock < want) throw new ApiError(ApiError.LOW_STOCK, "库存不足");
        if (line == null) {
            line = new CartLine();
            line.itemId = st.nextId("cart");
            line.uid = u.uid;
            line.goodsId = g.goodsId;
            line.skuId = skuId;
            line.addtime = st.now();
            st.cart.add(line);
        }
        line.count = want;
        line.selected = true;
        return null;
    }

    private int cartCount(User u) {
        int n = 0;
        for (CartLine c : st.cart) if (c.uid == u.uid) n += c.count;
        return n;
    }

    private Object listCart(Req req) {
        User u = req.user();
        String region = req.str("region");
        Shop shop = st.shops.get(u.shopId);
        List<CartLine> lines = st.cart(u.uid);
        lines.sort(Comparator.comparingLong((CartLine c) -> c.addtime).reversed());
        List<Object> out = new ArrayList<>();
        for (CartLine c : lines) {
            Goods g = st.goods.get(c.goodsId);
            Sku s = st.skus.get(c.skuId);
            if (g == null || s == null) continue;
            BigDecimal price = st.retailPrice(shop, s);
            boolean forbid = State.refused(g, region);
            List<Object> gifts = new ArrayList<>();
            for (Gift gf : s.gifts) gifts.add(Json.obj("gift_name", gf.name, "gift_cover", gf.cover, "gift_count", Math.max(1, gf.stock)));
            out.add(Json.obj("item_id", c.itemId, "goods_id", g.goodsId, "goods_name", g.name,
                    "goods_cover", s.cover.isEmpty() ? g.cover : s.cover, "sku_id", s.skuId, "sku_name", s.name,
                    "sku_price", Json.money(price), "sku_count", c.count, "stock", Math.max(0, s.stock), "state", g.state,
                    "is_soldout", Json.yn(s.stock <= 0), "sku_selected", Json.yn(c.selected),
                    "is_cross_border", Json.yn(g.crossBorder), "is_forbid", Json.yn(forbid),
                    "forbid_text", forbid ? "该地区暂不支持配送" : "", "refuse_region", g.refuseRegion,
                    "cps_fee", Json.money(Views.cps(price, s.costPrice)), "merchant_id", g.merchantId,
                    "freight_tpl_info", Views.freightTpl(st, g.freightTplId), "gifts", gifts));
        }
        return Json.obj("cart_sku_count", cartCount(u), "cart_skus", out);
    }

    /** cart_skus is a JSON array of {item_id, goods_id, sku_id, sku_count, sku_selected} (one object tolerated). */
    private static List<JsonElement> entries(Req req) {
        JsonElement e = req.json("cart_skus");
        if (e == null) throw ApiError.param("cart_skus");
        List<JsonElement> l = new ArrayList<>();
        if (e.isJsonArray()) for (JsonElement x : (JsonArray) e) l.add(x);
        else if (e.isJsonObject()) l.add(e);
        else throw ApiError.param("cart_skus");
        return l;
    }

    private CartLine findLine(User u, JsonElement e) {
        String item = Json.str(e, "item_id"), sku = Json.str(e, "sku_id"), goods = Json.str(e, "goods_id");
        for (CartLine c : st.cart) {
            if (c.uid != u.uid) continue;
            if (!item.isEmpty() ? c.itemId.equals(item) : c.skuId.equals(sku) && (goods.isEmpty() || c.goodsId.equals(goods))) return c;
        }
        return null;
    }

    /** Quantity / selection / SKU change of existing lines (same item_id with a new sku_id). */
    private Object setCart(Req req) {
        User u = req.user();
        for (JsonElement e : entries(req)) {
            CartLine c = findLine(u, e);
            if (c == null) continue;
            String sku = Json.str(e, "sku_id");
            if (!sku.isEmpty() && !sku.equals(c.skuId)) {
                Goods g = goodsOf(c.goodsId, sku);
                CartLine other = null;
                for (CartLine x : st.cart) if (x != c && x.uid == u.uid && x.skuId.equals(sku)) other = x;
                if (other != null) {                   // merge into the line that already holds that sku
                    other.count += c.count;
                    st.cart.remove(c);
                    c = other;
                } else {
                    c.skuId = sku;
                    c.goodsId = g.goodsId;
                }
            }
            int n = Json.num(e, "sku_count", 0);
            if (n > 0) c.count = n;
            String sel = Json.str(e, "sku_selected");
            if (!sel.isEmpty()) c.selected = sel.equals("Y");
        }
        return null;
    }

    private Object delCart(Req req) {
        User u = req.user();
        for (JsonElement e : entries(req)) {
            CartLine c = findLine(u, e);
            if (c != null) st.cart.remove(c);
        }
        return null;
    }

    // =====================================================================================
    // Orders
    // =====================================================================================

    /** Freight: per merchant the highest fee of its lines' templates for the region; summed over merchants. */
    private Object freight(Req req) {
        String region = req.need("region");
        JsonElement list = req.json("sku_list");
        Map<String, BigDecimal> perMerchant = new HashMap<>();
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonElement tpl = e.isJsonObject() ? e.getAsJsonObject().get("freight_tpl_info") : null;
                FreightTpl known = st.freightTpls.get(Json.str(tpl, "freight_tpl_id"));
                List<FreightTpl.Area> areas = known != null ? known.areaList : new ArrayList<>();
                if (known == null && tpl != null && tpl.isJsonObject() && tpl.getAsJsonObject().has("area_list")) {
                    for (JsonElement a : tpl.getAsJsonObject().getAsJsonArray("area_list")) {
                        FreightTpl.Area area = new FreightTpl.Area();
                        area.area = Json.str(a, "area");
                        BigDecimal fee = Json.parseMoney(Json.str(a, "fee"));
                        area.fee = fee == null ? BigDecimal.ZERO : fee;
                        areas.add(area);
                    }
                }
                perMerchant.merge(Json.str(e, "merchant_id"), State.fee(areas, region), BigDecimal::max);
            }
        }
        BigDecimal total = BigDecimal.ZERO;
        for (BigDecimal f : perMerchant.values()) total = total.add(f);
        return Json.obj("express_cost", Json.money(total));
    }

    private Object addOrder(Req req) {
        User u = req.user();
        JsonElement skus = req.json("order_skus");
        if (skus == null) throw ApiError.param("order_skus");
        if (skus.isJsonObject()) {
            JsonArray a = new JsonArray();
            a.add(skus);
            skus = a;
        }
        if (!skus.isJsonArray()) throw ApiError.param("order_skus");
        List<State.Item> items = new ArrayList<>();
        for (JsonElement e : skus.getAsJsonArray())
            items.add(new State.Item(Json.str(e, "goods_id"), Json.str(e, "sku_id"), Json.num(e, "sku_count", 0)));
        int payType = req.num("pay_type", 0);
        if (payType != 3 && payType != 4) throw new ApiError(ApiError.BAD_PARAM, "请选择支付方式");
        Address addr = req.has("address_id") ? st.addresses.get(req.str("address_id")) : st.defaultAddress(u.uid);
        if (addr == null || addr.uid != u.uid) throw new ApiError(ApiError.BAD_PARAM, "请选择收货地址");
        Order o = st.placeOrder(u.uid, "", items, addr, payType, req.str("remarks"), req.str("real_name"), req.str("id_card"));
        if ("Y".equals(req.str("is_from_cart"))) {
            for (State.Item it : items) st.cart.removeIf(c -> c.uid == u.uid && c.skuId.equals(it.skuId));
        }
        return submitResult(o, payType);
    }

    /** SubmitOrderResult.data with fake WeChat (pay_type 3) and Alipay (4) prepay fields. */
    private Map<String, Object> submitResult(Order o, int payType) {
        String ts = String.valueOf(st.now() / 1000);
        String nonce = st.randomHex(8);
        Map<String, Object> prepay = Json.obj("appid", "wx_stand_in_appid", "partnerid", "1900000109",
                "prepayid", "wx" + ts + o.orderId, "package", "Sign=WXPay", "noncestr", nonce, "timestamp", ts,
                "sign", st.randomHex(16).toUpperCase(),
                "orderinfo", "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + o.orderId
                        + "&total_amount=" + Json.money(o.total) + "&sign=" + st.randomHex(16));
        return Json.obj("order_id", o.orderId, "pay_type", payType, "source", o.source, "prepay", prepay);
    }

    /** The buyer's order for an id (main or sub); 3074 when absent, deleted or not the user's. */
    private Order mine(User u, String id) {
        Order o = st.resolveOrder(id);
        if (o == null || o.uid != u.uid || o.deleted) throw new ApiError(ApiError.ORDER_GONE, "订单不存在或已删除");
        SubOrder s = st.subOrders.get(id.trim());
        if (s != null && s.deleted) throw new ApiError(ApiError.ORDER_GONE, "订单不存在或已删除");
        return o;
    }

    private static boolean inSold(List<OrderLine> lines) {
        for (OrderLine l : lines) if (!l.soldId.isEmpty()) return true;
        return false;
    }

    private static boolean hasExpress(List<OrderLine> lines) {
        for (OrderLine l : lines) if (l.expressId > 0) return true;
        return false;
    }

    /** List rows: an unpaid/cancelled order is one main row; a paid order shows one row per sub-order. */
    private List<Map<String, Object>> rows(User u) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Order o : st.orders(u.uid)) {
            if (o.deleted) continue;
            if (!o.paid()) {
                rows.add(Json.obj("order_id", o.orderId, "sub_order_id", "", "type", o.type,
                        "price", Json.money(o.goodsAmount), "order_total_price", Json.money(o.total),
                        "order_total_pay_price", Json.money(o.total), "has_sku_in_sold", "N",
                        "addtime", Json.date(o.addtime), "state_code", o.stateCode,
                        "expire_time", o.stateCode / 100 == 10 ? Json.date(o.expireTime) : null,
                        "exists_express", "N", "merchant_id", o.subs.size() == 1 ? o.subs.get(0).merchantId : "",
                        "sold_id", "", "sold_refund_amount", "", "refund_amount", "", "pay_price", Json.money(o.total),
                        "sku_m", Views.lines(o.lines())));
                continue;
            }
            for (SubOrder s : o.subs) {
                if (s.deleted) continue;
                rows.add(Json.obj("order_id", "", "sub_order_id", s.subOrderId, "type", o.type,
                        "price", Json.money(s.goodsAmount), "order_total_price", Json.money(s.total),
                        "order_total_pay_price", Json.money(s.total), "has_sku_in_sold", Json.yn(inSold(s.lines)),
                        "addtime", Json.date(o.addtime), "state_code", s.stateCode,
                        "exists_express", Json.yn(hasExpress(s.lines)), "merchant_id", s.merchantId,
                        "sold_id", "", "sold_refund_amount", "", "refund_amount", "", "pay_price", Json.money(s.total),
                        "sku_m", Views.lines(s.lines)));
            }
        }
        return rows;
    }

    /** Tabs: 0 all, 1 unpaid (10xx), 2 to ship (12xx), 3 to receive (13xx-14xx). */
    private static boolean inTab(int tab, int code) {
        int h = code / 100;
        switch (tab) {
            case 1: return h == 10;
            case 2: return h == 12;
            case 3: return h == 13 || h == 14;
            default: return true;
        }
    }

    private Object listOrders(Req req) {
        User u = req.user();
        int tab = req.num("state", 0);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> r : rows(u)) if (inTab(tab, (Integer) r.get("state_code"))) rows.add(r);
        if (req.str("order").equalsIgnoreCase("ASC")) java.util.Collections.reverse(rows);
        Views.Page<Map<String, Object>> p = Views.page(rows, req.str("offset"), ORDER_PAGE);
        return Json.obj("offset", p.next, "more", p.more, "order_m", p.items);
    }

    private Object cards(Req req) {
        User u = req.user();
        List<Map<String, Object>> rows = rows(u);
        if (req.str("order").equalsIgnoreCase("ASC")) java.util.Collections.reverse(rows);
        Views.Page<Map<String, Object>> p = Views.page(rows, req.str("offset"), GoodsApi.PAGE);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> r : p.items) {
            List<Object> skus = new ArrayList<>();
            for (Object o : (List<?>) r.get("sku_m")) {
                Map<?, ?> l = (Map<?, ?>) o;
                skus.add(Json.obj("goods_name", l.get("goods_name"), "sku_name", l.get("sku_name"),
                        "goods_cover", l.get("goods_cover"), "gifts", l.get("gifts")));
            }
            out.add(Json.obj("sub_order_id", r.get("sub_order_id"), "order_id", r.get("order_id"), "addtime", r.get("addtime"),
                    "state_code", String.valueOf(r.get("state_code")), "order_total_price", r.get("order_total_price"),
                    "type", r.get("type"), "merchant_id", r.get("merchant_id"), "price", r.get("price"), "sku_m", skus));
        }
        return Json.obj("offset", String.valueOf(p.next), "more", p.more, "order_m", out);
    }

    /** Detail of a main order or a sub-order (ids are resolved against both tables). */
    private Object detail(Req req, String id, boolean wantMain) {
        User u = req.user();
        Order o = mine(u, id);
        SubOrder sub = st.subOrders.get(id.trim());
        if (sub == null && !wantMain && o.subs.size() == 1) sub = o.subs.get(0);
        Map<String, Object> addr = Json.obj("id_card", o.address.idCard, "real_name", o.address.realName, "name", o.address.name,
                "phone", o.address.phone, "region", o.address.region, "address", o.address.address);
        if (sub == null) {
            List<OrderLine> lines = o.lines();
            return Json.obj("order_id", o.orderId, "sub_order_id", "", "type", o.type, "price", Json.money(o.goodsAmount),
                    "pay_price", Json.money(o.total), "order_total_price", Json.money(o.total),
                    "order_total_pay_price", Json.money(o.total), "express_cost", Json.money(o.freight),
                    "has_sku_in_sold", Json.yn(inSold(lines)), "addtime", Json.date(o.addtime), "address", addr,
                    "state_code", o.stateCode, "expire_time", o.stateCode / 100 == 10 ? Json.date(o.expireTime) : null,
                    "exists_express", Json.yn(hasExpress(lines)), "remarks", o.remarks,
                    "merchant_id", o.subs.size() == 1 ? o.subs.get(0).merchantId : "", "sku_m", Views.lines(lines));
        }
        return Json.obj("order_id", o.orderId, "sub_order_id", sub.subOrderId, "type", o.type, "price", Json.money(sub.goodsAmount),
                "pay_price", Json.money(sub.total), "order_total_price", Json.money(sub.total),
                "order_total_pay_price", Json.money(sub.total), "express_cost", Json.money(sub.freight),
                "has_sku_in_sold", Json.yn(inSold(sub.lines)), "addtime", Json.date(o.addtime), "address", addr,
                "state_code", sub.stateCode, "expire_time", sub.stateCode / 100 == 10 ? Json.date(o.expireTime) : null,
                "exists_express", Json.yn(hasExpress(sub.lines)), "remarks", o.remarks,
                "merchant_id", sub.merchantId, "sku_m", Views.lines(sub.lines));
    }

    private Object cancel(Req req) {
        Order o = mine(req.user(), req.need("order_id"));
        st.cancelOrder(o, 1101);
        return null;
    }

    private static boolean deletable(int code) {
        int h = code / 100;
        return h == 11 || h == 15 || h == 16;
    }

    /** Soft delete of a finished (cancelled, completed, closed) main order or sub-order. */
    private Object delete(Req req, String id) {
        Order o = mine(req.user(), id);
        SubOrder s = st.subOrders.get(id.trim());
        if (s == null || !o.paid()) {                       // whole order
            if (!deletable(o.stateCode)) throw new ApiError(ApiError.ORDER_STATE, "当前订单状态不可删除");
            o.deleted = true;
            for (SubOrder x : o.subs) x.deleted = true;
            return null;
        }
        if (!deletable(s.stateCode)) throw new ApiError(ApiError.ORDER_STATE, "当前订单状态不可删除");
        s.deleted = true;
        if (o.subs.stream().allMatch(x -> x.deleted)) o.deleted = true;
        return null;
    }

    private Object received(Req req) {
        String id = req.need("sub_order_id");
        Order o = mine(req.user(), id);
        SubOrder s = st.subOrders.get(id.trim());
        if (s != null) {
            st.confirmReceived(s);
            return null;
        }
        boolean any = false;
        for (SubOrder x : o.subs) {
            int h = x.stateCode / 100;
            if (h == 13 || h == 14) {
                st.confirmReceived(x);
                any = true;
            }
        }
        if (!any) throw new ApiError(ApiError.ORDER_STATE, "订单当前状态不能确认收货");
        return null;
    }

    private Object remind(Req req) {
        String id = req.need("order_id");
        Order o = mine(req.user(), id);
        SubOrder only = st.subOrders.get(id.trim());
        int n = 0;
        for (SubOrder s : o.subs) {
            if ((only != null && s != only) || s.stateCode / 100 != 12) continue;
            s.remindCount++;
            s.lastRemind = st.now();
            n++;
        }
        if (n == 0) throw new ApiError(ApiError.ORDER_STATE, "当前订单无需提醒发货");
        return null;
    }

    /** Closes the unpaid order once its expire_time has passed; code 0 when settled or closed. */
    private Object timeout(Req req) {
        Order o = mine(req.user(), req.need("order_id"));
        if (o.stateCode / 100 == 10) {
            if (st.now() < o.expireTime) throw new ApiError(ApiError.ORDER_STATE, "订单尚未超时");
            st.cancelOrder(o, 1102);
        }
        return null;
    }

    private Object writeoffCode(Req req) {
        String id = req.need("sub_order_id");
        Order o = mine(req.user(), id);
        SubOrder s = st.subOrders.get(id.trim());
        if (s == null && o.subs.size() == 1) s = o.subs.get(0);
        if (s == null || s.writeoffCode.isEmpty() || s.stateCode / 100 != 12)
            throw new ApiError(ApiError.NOT_ALLOWED, "该订单暂无核销码");
        return Json.obj("writeoff_code", s.writeoffCode);
    }

    private Object badges(Req req) {
        User u = req.user();
        int unpaid = 0, unshipped = 0, notReceived = 0;
        for (Order o : st.orders(u.uid)) {
            if (o.deleted) continue;
            if (o.stateCode / 100 == 10) unpaid++;
            if (!o.paid()) continue;
            for (SubOrder s : o.subs) {
                int h = s.stateCode / 100;
                if (s.deleted) continue;
                if (h == 12) unshipped++;
                if (h == 13 || h == 14) notReceived++;
            }
        }
        return Json.obj("unpaid_count", unpaid, "unshipped_count", unshipped, "not_recived_count", notReceived);
    }

    // =====================================================================================
    // Payment
    // =====================================================================================

    private Order unpaid(Req req) {
        Order o = mine(req.user(), req.need("order_id"));
        if (o.stateCode / 100 != 10) throw new ApiError(ApiError.ORDER_STATE, o.paid() ? "订单已支付" : "订单已关闭");
        return o;
    }

    private Object payInfo(Req req) {
        Order o = unpaid(req);
        return Json.obj("order_total_pay_price", Json.money(o.total), "order_id", o.orderId, "pay_price", Json.money(o.total),
                "pay_type", o.payType, "expire_time", Json.date(o.expireTime));
    }

    private Object prepayInfo(Req req) {
        Order o = unpaid(req);
        int payType = req.num("pay_type", o.payType);
        if (payType != 3 && payType != 4) throw new ApiError(ApiError.BAD_PARAM, "请选择支付方式");
        o.payType = payType;
        return submitResult(o, payType);
    }
}
