// Backend stand-in (not the real server): store sales statistics, computed from
// the paid orders sold through the user's store (by payment time, refunded lines left out) and goods visits.
package server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import server.Model.*;

/**
 * /app/shopSoldData/getDailySalesData exists on two hosts: statis-api.shop.example answers the seven-day
 * table ({@code size=N}, SaleSevenDayDataResult), statis-api.example the paged daily list ({@code offset},
 * DailyStatisticResult). Without X-Original-Host the {@code size} parameter decides.
 */
public final class StatsApi implements Router.Domain {
    static final String DAILY = "/app/shopSoldData/getDailySalesData";
    static final int PAGE = 10;
    private final State st;

    StatsApi(State st) {
        this.st = st;
    }

    @Override
    public void register(Router r) {
        r.on("/app/shopSoldData/getDataOverview", this::overview);                       // ST1
        r.on("statis-api.shop.example", DAILY, this::sevenDays);                          // ST2
        r.on("statis-api.example", DAILY, this::daily);                                   // ST5
        r.on(DAILY, req -> req.has("size") ? sevenDays(req) : daily(req));                // ST2/ST5 without host header
        r.on("/app/shopSoldData/getDailySalesGoodsData", req -> goods(req, req.need("day"), false));    // ST3
        r.on("/app/shopSoldData/getMonthlySalesGoodsData", req -> goods(req, req.need("month"), true)); // ST4
        r.on("/app/shopSoldData/getMonthlySalesData", this::monthly);                     // ST6
    }

    /** One sold line of the store: when paid, buyer, goods, pieces, sales, income. */
    static final class Sale {
        long time;
        int buyer;
        String orderId, goodsId;
        int count;
        BigDecimal amount, income;
    }

    /** The store's sales: lines of paid orders bought through it, refunded lines excluded. */
    static List<Sale> sales(State st, String shopId) {
        List<Sale> out = new ArrayList<>();
        for (Order o : st.shopOrders(shopId)) {
            if (!o.paid()) continue;
            for (OrderLine l : o.lines()) {
                if (l.soldStateCode / 100 == 22) continue;
                Sale s = new Sale();
                s.time = o.payTime;
                s.buyer = o.uid;
                s.orderId = o.orderId;
                s.goodsId = l.goodsId;
                s.count = l.count;
                s.amount = l.amount();
                s.income = l.price.subtract(l.costPrice).max(BigDecimal.ZERO).multiply(BigDecimal.valueOf(l.count));
                out.add(s);
            }
        }
        return out;
    }

    private Shop myShop(Req req) {
        User u = req.user();
        Shop s = st.shops.get(u.shopId);
        if (s == null) throw new ApiError(ApiError.NOT_ALLOWED, "您还没有开通店铺");
        return s;
    }

    /** Fraction with up to 4 decimals ("0.125"); "0" when the whole is 0. */
    static String rate(int part, int whole) {
        if (whole <= 0) return "0";
        return BigDecimal.valueOf(Math.min(part, whole)).divide(BigDecimal.valueOf(whole), 4, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** Visitors (not the owner) of the store's goods in [from, to), plus the buyers (a buyer has visited). */
    private Set<Integer> visitors(Shop shop, String goodsId, long from, long to, List<Sale> sales) {
        Set<Integer> v = new HashSet<>();
        for (Visit x : st.visits)
            if (x.uid != shop.uid && x.time >= from && x.time < to && (goodsId == null ? shop.goods.containsKey(x.goodsId) : x.goodsId.equals(goodsId))) v.add(x.uid);
        for (Sale s : sales) if (s.time >= from && s.time < to && (goodsId == null || s.goodsId.equals(goodsId))) v.add(s.buyer);
        return v;
    }

    /** ST1: totals since the store opened. */
    private Object overview(Req req) {
        Shop shop = myShop(req);
        List<Sale> sales = sales(st, shop.shopId);
        Set<String> orders = new HashSet<>();
        Set<Integer> buyers = new HashSet<>();
        int pieces = 0;
        BigDecimal amount = BigDecimal.ZERO;
        for (Sale s : sales) {
            orders.add(s.orderId);
            buyers.add(s.buyer);
            pieces += s.count;
            amount = amount.add(s.amount);
        }
        int uv = visitors(shop, null, 0, Long.MAX_VALUE, sales).size();
        return Json.obj("order_count_total", String.valueOf(orders.size()), "predict_sales_amount", Json.money(amount),
                "predict_sales_count", String.valueOf(pieces), "uv", String.valueOf(uv), "sale_conversion_rate", rate(buyers.size(), uv));
    }

    // ---- per period ------------------------------------------------------------------------

    private Calendar cal(long t) {
        Calendar c = Calendar.getInstance(Json.zone);
        c.setTimeInMillis(t);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /** Figures of [from, to): sales amount, income, orders. */
    private Map<String, Object> figures(List<Sale> sales, String date, long from, long to, boolean countAsNumber) {
        Set<String> orders = new HashSet<>();
        BigDecimal amount = BigDecimal.ZERO, income = BigDecimal.ZERO;
        for (Sale s : sales) {
            if (s.time < from || s.time >= to) continue;
            orders.add(s.orderId);
            amount = amount.add(s.amount);
            income = income.add(s.income);
        }
        return Json.obj("date", date, "sales_amount", Json.money(amount), "predict_income", Json.money(income),
                "order_count", countAsNumber ? (Object) (long) orders.size() : String.valueOf(orders.size()));
    }

    /** ST2: the last size days (today first). */
    private Object sevenDays(Req req) {
        Shop shop = myShop(req);
        int size = Math.max(1, Math.min(31, req.num("size", 7)));
        List<Sale> sales = sales(st, shop.shopId);
        List<Object> rows = new ArrayList<>();
        Calendar c = cal(st.now());
        for (int i = 0; i < size; i++) {
            long from = c.getTimeInMillis();
            c.add(Calendar.DAY_OF_MONTH, 1);
            long to = c.getTimeInMillis();
            c.add(Calendar.DAY_OF_MONTH, -2);
            rows.add(figures(sales, Json.day(from), from, to, true));
        }
        return Json.obj("offset", String.valueOf(size), "total_page", 1, "more", false, "sales_list", rows);
    }

    /** Start of the first period to list: the first sale, but at least {@code min} periods back. */
    private long earliest(List<Sale> sales, long min) {
        long first = min;
        for (Sale s : sales) first = Math.min(first, s.time);
        return first;
    }

    /** ST5: every day from today back to the first sale (at least a week), 10 a page. */
    private Object daily(Req req) {
        Shop shop = myShop(req);
        List<Sale> sales = sales(st, shop.shopId);
        Calendar today = cal(st.now());
        Calendar weekAgo = cal(st.now());
        weekAgo.add(Calendar.DAY_OF_MONTH, -6);
        long stop = cal(earliest(sales, weekAgo.getTimeInMillis())).getTimeInMillis();
        List<long[]> days = new ArrayList<>();
        for (Calendar c = today; c.getTimeInMillis() >= stop; c.add(Calendar.DAY_OF_MONTH, -1)) {
            long from = c.getTimeInMillis();
            Calendar n = cal(from);
            n.add(Calendar.DAY_OF_MONTH, 1);
            days.add(new long[]{from, n.getTimeInMillis()});
        }
        Views.Page<long[]> p = Views.page(days, req.str("offset"), PAGE);
        List<Object> rows = new ArrayList<>();
        for (long[] d : p.items) rows.add(figures(sales, Json.day(d[0]), d[0], d[1], false));
        return Json.obj("offset", String.valueOf(p.next), "more", p.more, "sales_list", rows);
    }

    /** ST6: every month from this one back to the first sale, 10 a page. */
    private Object monthly(Req req) {
        Shop shop = myShop(req);
        List<Sale> sales = sales(st, shop.shopId);
        Calendar c = cal(st.now());
        c.set(Calendar.DAY_OF_MONTH, 1);
        Calendar stopC = cal(earliest(sales, c.getTimeInMillis()));
        stopC.set(Calendar.DAY_OF_MONTH, 1);
        long stop = stopC.getTimeInMillis();
        List<long[]> months = new ArrayList<>();
        for (; c.getTimeInMillis() >= stop; c.add(Calendar.MONTH, -1)) {
            Calendar n = cal(c.getTimeInMillis());
            n.add(Calendar.MONTH, 1);
            months.add(new long[]{c.getTimeInMillis(), n.getTimeInMillis()});
        }
        Views.Page<long[]> p = Views.page(months, req.str("offset"), PAGE);
        List<Object> rows = new ArrayList<>();
        for (long[] m : p.items) rows.add(figures(sales, Json.fmt("yyyy-MM").format(new Date(m[0])), m[0], m[1], false));
        return Json.obj("offset", String.valueOf(p.next), "more", p.more, "sales_list", rows);
    }

    /** ST3 (day yyyy-MM-dd) / ST4 (month yyyy-MM): per goods figures of the period, best sellers first. */
    private Object goods(Req req, String period, boolean month) {
        Shop shop = myShop(req);
        long from, to;
        try {
            java.text.SimpleDateFormat f = Json.fmt(month ? "yyyy-MM" : "yyyy-MM-dd");
            f.setLenient(false);
            from = f.parse(period.trim()).getTime();
        } catch (ParseException e) {
            throw ApiError.param(month ? "month" : "day");
        }
        Calendar n = cal(from);
        n.add(month ? Calendar.MONTH : Calendar.DAY_OF_MONTH, 1);
        to = n.getTimeInMillis();
        List<Sale> sales = sales(st, shop.shopId);
        Map<String, List<Sale>> byGoods = new LinkedHashMap<>();
        Set<String> orders = new HashSet<>();
        Set<Integer> buyers = new HashSet<>();
        for (Sale s : sales) {
            if (s.time < from || s.time >= to) continue;
            byGoods.computeIfAbsent(s.goodsId, k -> new ArrayList<>()).add(s);
            orders.add(s.orderId);
            buyers.add(s.buyer);
        }
        for (Visit v : st.visits)
            if (v.uid != shop.uid && v.time >= from && v.time < to && shop.goods.containsKey(v.goodsId)) byGoods.computeIfAbsent(v.goodsId, k -> new ArrayList<>());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, List<Sale>> e : byGoods.entrySet()) {
            Goods g = st.goods.get(e.getKey());
            int pv = 0, pieces = 0;
            Set<Integer> gBuyers = new HashSet<>();
            BigDecimal amount = BigDecimal.ZERO, income = BigDecimal.ZERO;
            for (Visit v : st.visits) if (v.uid != shop.uid && v.goodsId.equals(e.getKey()) && v.time >= from && v.time < to) pv++;
            for (Sale s : e.getValue()) {
                pieces += s.count;
                amount = amount.add(s.amount);
                income = income.add(s.income);
                gBuyers.add(s.buyer);
            }
            int uv = visitors(shop, e.getKey(), from, to, sales).size();
            rows.add(Json.obj("goods_id", e.getKey(), "goods_name", g == null ? "" : g.name, "goods_img", g == null ? "" : g.cover,
                    "pv", String.valueOf(Math.max(pv, uv)), "uv", String.valueOf(uv), "goods_conversion_rate", rate(gBuyers.size(), uv),
                    "predict_sales_count", String.valueOf(pieces), "predict_sales_amount", Json.money(amount), "predict_income", Json.money(income)));
        }
        rows.sort((a, b) -> new BigDecimal((String) b.get("predict_sales_amount")).compareTo(new BigDecimal((String) a.get("predict_sales_amount"))));
        int uv = visitors(shop, null, from, to, sales).size();
        Views.Page<Map<String, Object>> p = Views.page(rows, req.str("offset"), PAGE);
        return Json.obj("predict_order_count", String.valueOf(orders.size()), "shop_conversion_rate", rate(buyers.size(), uv),
                "offset", String.valueOf(p.next), "more", p.more, "uv", String.valueOf(uv), "goods_list", p.items);
    }
}
