// Backend stand-in (not the real server): seller side of "my store": orders that
// customers placed through the user's store, their after-sales, and the seller's judgement.
package server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import server.Model.*;

/**
 * Shop orders are the buyer orders whose {@code Order.shopId} is the user's store (State.shopOrders). An
 * unpaid order is one main row ({@code is_order=Y}); a paid order shows one row per sub-order. List tabs
 * ({@code state}): 0 all, 1 unpaid (10xx), 2 to ship (12xx), 3 shipped (13xx/14xx), like the buyer tabs
 * (the app does not show the tab names). Income = retail - cost of the lines not refunded.
 */
public final class SellerApi implements Router.Domain {
    static final int PAGE = 10;
    private final State st;

    SellerApi(State st) {
        this.st = st;
    }

    @Override
    public void register(Router r) {
        r.on("/app/shopOrder/listShopOrderM", this::list);
        r.on("/app/shopOrder/search", this::search);
        r.on("/app/shopOrder/getShopOrderS", req -> orderDetail(req, req.need("order_id"), true));
        r.on("/app/shopSubOrder/getShopSubOrderS", req -> orderDetail(req, req.need("sub_order_id"), false));
        r.on("/app/shopSoldOrder/listShopSoldOrderM", req -> soldList(req, false));
        r.on("/app/shopNotJudgedSoldOrder/listShopNotJudgedSoldOrderM", req -> soldList(req, true));
        r.on("/app/shopSoldOrder/getShopSoldOrderS", this::soldDetail);
        r.on("/app/shopSoldOrder/judgeShopSoldOrderS", this::judge);
    }

    /** Store income of a sub-order: (retail - cost) x count over the lines not refunded. */
    public static BigDecimal income(SubOrder s) {
        BigDecimal sum = BigDecimal.ZERO;
        for (OrderLine l : s.lines)
            if (l.soldStateCode / 100 != 22) sum = sum.add(l.price.subtract(l.costPrice).max(BigDecimal.ZERO).multiply(BigDecimal.valueOf(l.count)));
        return sum;
    }

    public static BigDecimal income(Order o) {
        BigDecimal sum = BigDecimal.ZERO;
        for (SubOrder s : o.subs) sum = sum.add(income(s));
        return sum;
    }

    private Shop myShop(User u) {
        Shop s = st.shops.get(u.shopId);
        if (s == null) throw new ApiError(ApiError.NOT_ALLOWED, "您还没有开通店铺");
        return s;
    }

    // ---- orders ----------------------------------------------------------------------------

    private static boolean inTab(int tab, int code) {
        int h = code / 100;
        switch (tab) {
            case 1: return h == 10;
            case 2: return h == 12;
            case 3: return h == 13 || h == 14;
            default: return true;
        }
    }

    /** Rows of the store's orders (newest first), with their income. */
    private List<Map<String, Object>> rows(Shop shop, int tab, String phone) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Order o : st.shopOrders(shop.shopId)) {
            if (phone != null && !o.address.phone.replace(" ", "").contains(phone)) continue;
            if (!o.paid()) {
                if (!inTab(tab, o.stateCode)) continue;
                rows.add(Json.obj("type", type(o), "order_id", o.orderId, "sub_order_id", "", "is_order", "Y",
                        "state_code", o.stateCode, "order_total_price", Json.money(o.total), "addtime", Json.date(o.addtime),
                        "merchant_id", o.subs.size() == 1 ? o.subs.get(0).merchantId : "", "exists_express", "N",
                        "income", Json.dbl(income(o)), "sku_m", shopSkus(o.lines())));
                continue;
            }
            for (SubOrder s : o.subs) {
                if (!inTab(tab, s.stateCode)) continue;
                rows.add(Json.obj("type", type(o), "order_id", "", "sub_order_id", s.subOrderId, "is_order", "N",
                        "state_code", s.stateCode, "order_total_price", Json.money(s.total), "addtime", Json.date(o.addtime),
                        "finish_time", Json.date(s.finishTime), "merchant_id", s.merchantId, "exists_express", Json.yn(shipped(s.lines)),
                        "income", Json.dbl(income(s)), "sku_m", shopSkus(s.lines)));
            }
        }
        return rows;
    }

    private Object page(List<Map<String, Object>> rows, Req req) {
        BigDecimal total = BigDecimal.ZERO;
        for (Map<String, Object> r : rows) total = total.add(BigDecimal.valueOf((Double) r.get("income")));
        Views.Page<Map<String, Object>> p = Views.page(rows, req.str("offset"), PAGE);
        return Json.obj("offset", String.valueOf(p.next), "more", p.more, "income", Json.money(total), "order_m", p.items);
    }

    private Object list(Req req) {
        Shop shop = myShop(req.user());
        return page(rows(shop, req.num("state", 0), null), req);
    }

    private Object search(Req req) {
        Shop shop = myShop(req.user());
        String phone = req.need("phone").replace(" ", "");
        return page(rows(shop, 0, phone), req);
    }

    /** An order of my store (3073 when it was closed because payment expired). */
    private Object orderDetail(Req req, String id, boolean wantMain) {
        Shop shop = myShop(req.user());
        Order o = st.resolveOrder(id);
        if (o == null || !o.shopId.equals(shop.shopId)) throw ApiError.notFound("订单");
        if (o.stateCode == 1102) throw new ApiError(ApiError.HAS_AFTER_SALE_OR_PAY_EXPIRED, "订单支付已过期");
        SubOrder s = st.subOrders.get(id.trim());
        if (s == null && !wantMain && o.subs.size() == 1) s = o.subs.get(0);
        Map<String, Object> addr = Json.obj("phone", o.address.phone, "name", o.address.name, "address", o.address.address, "region", o.address.region);
        if (s == null) {
            List<OrderLine> lines = o.lines();
            return Json.obj("order_total_pay_price", Json.money(o.total), "order_total_price", Json.money(o.total),
                    "addtime", Json.date(o.addtime), "expire_time", o.stateCode / 100 == 10 ? Json.date(o.expireTime) : null,
                    "close_time", Json.date(o.cancelTime), "exists_express", Json.yn(shipped(lines)), "order_id", o.orderId,
                    "sub_order_id", "", "merchant_id", o.subs.size() == 1 ? o.subs.get(0).merchantId : "", "income", Json.dbl(income(o)),
                    "state_code", o.stateCode, "type", type(o), "address", addr, "remarks", o.remarks,
                    "express_cost", Json.money(o.freight), "sku_m", shopSkus(lines));
        }
        return Json.obj("order_total_pay_price", Json.money(s.total), "order_total_price", Json.money(s.total),
                "addtime", Json.date(o.addtime), "expire_time", s.stateCode / 100 == 10 ? Json.date(o.expireTime) : null,
                "close_time", Json.date(o.cancelTime), "finish_time", Json.date(s.finishTime), "exists_express", Json.yn(shipped(s.lines)),
                "order_id", "", "sub_order_id", s.subOrderId, "merchant_id", s.merchantId, "income", Json.dbl(income(s)),
                "state_code", s.stateCode, "type", type(o), "address", addr, "remarks", o.remarks,
                "express_cost", Json.money(s.freight), "sku_m", shopSkus(s.lines));
    }

    // ---- after-sales -----------------------------------------------------------------------

    private List<AfterSale> shopAfterSales(Shop shop) {
        List<AfterSale> l = new ArrayList<>();
        for (AfterSale a : st.afterSales.values()) if (a.shopId.equals(shop.shopId)) l.add(a);
        l.sort(Comparator.comparingLong((AfterSale a) -> a.addtime).reversed());
        return l;
    }

    /** All after-sales of my store, or those waiting for my judgement. */
    private Object soldList(Req req, boolean notJudged) {
        AfterSaleApi.sweep(st);
        Shop shop = myShop(req.user());
        List<Object> rows = new ArrayList<>();
        for (AfterSale a : shopAfterSales(shop)) {
            if (notJudged && !AfterSaleApi.waitingForSeller(a.stateCode)) continue;
            rows.add(Json.obj("sold_id", a.soldId, "state_code", a.stateCode, "addtime", Json.date(a.addtime),
                    "expire_time", Json.date(a.expireTime), "sku_m", AfterSaleApi.lineViews(st, a, true)));
        }
        Views.Page<Object> p = Views.page(rows, req.str("offset"), PAGE);
        return Json.obj("offset", String.valueOf(p.next), "more", p.more, "order_m", p.items);
    }

    private AfterSale mySold(Req req) {
        Shop shop = myShop(req.user());
        AfterSale a = st.afterSales.get(req.need("sold_id"));
        if (a == null || !a.shopId.equals(shop.shopId)) throw ApiError.notFound("售后单");
        return a;
    }

    /** StoreOrderResult for an after-sale (reason, pictures, amount, judge, countdown, buyer address). */
    private Object soldDetail(Req req) {
        AfterSaleApi.sweep(st);
        AfterSale a = mySold(req);
        SubOrder s = st.subOrders.get(a.subOrderId);
        Order o = st.orders.get(a.orderId);
        Map<String, Object> addr = o == null ? null : Json.obj("phone", o.address.phone, "name", o.address.name,
                "address", o.address.address, "region", o.address.region);
        List<OrderLine> lines = AfterSaleApi.linesOf(st, a);
        return Json.obj("order_total_pay_price", s == null ? "0.00" : Json.money(s.total),
                "order_total_price", s == null ? "0.00" : Json.money(s.total), "addtime", Json.date(a.addtime),
                "expire_time", Json.date(a.expireTime), "close_time", Json.date(a.closeTime), "success_time", Json.date(a.successTime),
                "refuse_time", Json.date(a.refuseTime), "finish_time", s == null ? null : Json.date(s.finishTime),
                "sold_id", a.soldId, "exists_express", Json.yn(shipped(lines)), "order_id", "", "sub_order_id", a.subOrderId,
                "sold_express_id", String.valueOf(a.returnExpressId), "merchant_id", a.merchantId,
                "income", s == null ? 0d : Json.dbl(income(s)), "state_code", a.stateCode, "type", o == null ? 1 : type(o),
                "address", addr, "remarks", a.remarks, "express_cost", s == null ? "0.00" : Json.money(s.freight),
                "refund_reason_name", a.refundReasonName,
                "judge", Json.obj("reason", a.judgeReason, "pictures", new ArrayList<>(a.judgePictures)),
                "sold_refund_amount", Json.money(a.amount), "pictures", new ArrayList<>(a.pictures), "sku_m", AfterSaleApi.lineViews(st, a, true));
    }

    /** Judgement: result Y agree / N refuse with reason and pictures (JSON list). */
    private Object judge(Req req) {
        AfterSale a = mySold(req);
        String result = req.need("result");
        if (!result.equals("Y") && !result.equals("N")) throw ApiError.param("result");
        AfterSaleApi.judge(st, a.soldId, result.equals("Y"), req.str("reason"), AfterSaleApi.strings(req.json("pictures")));
        return null;
    }

    // ---- helpers ---------------------------------------------------------------------------

    private static int type(Order o) {
        try {
            return Integer.parseInt(o.type.trim());
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private static boolean shipped(List<OrderLine> lines) {
        for (OrderLine l : lines) if (l.expressId > 0) return true;
        return false;
    }

    private static List<Object> shopSkus(List<OrderLine> lines) {
        List<Object> out = new ArrayList<>();
        for (OrderLine l : lines) out.add(Views.shopSku(l));
        return out;
    }
}
