// Backend stand-in (not the real server): catalog browsing: banners, classes, tiles,
// goods feeds and search, goods detail (records visits) and its description page, sku stock, service tags, visit history.
package server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import server.Model.*;

final class GoodsApi implements Router.Domain {
    static final int PAGE = 10;
    /** Recently viewed goods come in short pages: the picker that lists them is small. */
    static final int VISIT_PAGE = 5;
    private final State st;

    GoodsApi(State st) {
        this.st = st;
    }

    @Override
    public void register(Router r) {
        r.on("/app/shop/getBanners", req -> Json.obj("banners", State.arr(st.seed("banners"))));
        r.on("/app/shop/getClasses", req -> Json.obj("classes", State.arr(st.seed("classes"))));
        r.on("/app/shop/getTiles", req -> Json.obj("tiles", State.arr(st.seed("tiles"))));
        r.on("/app/goods/getRecommendGoods", req -> feed(req, "recommend"));
        r.on("/app/goods/getGoods", req -> feed(req, req.str("class_id")));
        r.on("/app/goods/searchGoods", this::search);
        r.on("/app/goods/getGoodsInfo", this::goodsInfo);
        r.on("/app/goods/getStock", this::stock);
        r.on("/app/goods/service", req -> Json.obj("service", State.arr(st.seed("service_tags"))));
        r.on("/app/goods/getGoodsVisit", this::visits);
        r.onPrefix("/goods/content/", this::contentPage);
    }

    /** The description page of a goods item, /goods/content/{goods_id}.html: its seeded markup. */
    private Object contentPage(Req req) {
        Goods g = st.goods.get(req.path.substring("/goods/content/".length()).replace(".html", ""));
        if (g == null) return new Router.Raw(404, "text/plain", new byte[0]);
        return new Router.Raw(200, "text/html; charset=utf-8", ("<html><head><meta name=viewport content='width=device-width'></head><body>"
                + g.content + "</body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private Shop viewerShop(Req req) {
        User u = req.optUser();
        return u == null ? null : st.shops.get(u.shopId);
    }

    private Object feed(Req req, String classId) {
        List<Goods> list = new ArrayList<>();
        for (Goods g : st.goods.values()) {
            if (g.state != 1) continue;
            boolean in = classId.isEmpty() ? true            // no class: everything on sale
                    : classId.equals("recommend") ? g.recommend
                    : g.classId.equals(classId);
            if (in) list.add(g);
        }
        return listResult(req, list);
    }

    private Object search(Req req) {
        String kw = req.str("keyword").toLowerCase(Locale.ROOT);
        List<Goods> list = new ArrayList<>();
        for (Goods g : st.goods.values()) {
            if (g.state != 1) continue;
            Merchant m = st.merchants.get(g.merchantId);
            String hay = (g.name + " " + className(g.classId) + " " + (m == null ? "" : m.name)).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String t : kw.split("\\s+")) if (!t.isEmpty() && !hay.contains(t)) all = false;
            if (all) list.add(g);
        }
        return listResult(req, list);
    }

    private String className(String classId) {
        for (com.google.gson.JsonElement c : State.arr(st.seed("classes")))
            if (Json.str(c, "class_id").equals(classId)) return Json.str(c, "name");
        return "";
    }

    /** Sorts (sort 0 recommended, 1 sales, 2 newest, 3 price; order ASC/DESC) and pages a goods feed. */
    private Object listResult(Req req, List<Goods> list) {
        Shop shop = viewerShop(req);
        int sort = req.num("sort", 0);
        boolean asc = req.str("order").equalsIgnoreCase("ASC");
        Comparator<Goods> c;
        switch (sort) {
            case 1: c = Comparator.comparingInt(g -> g.salesVolume); break;
            case 2: c = Comparator.comparingLong(g -> g.addtime); break;
            case 3: c = Comparator.comparing(g -> minRetail(shop, g)); break;
            default: c = null;
        }
        if (c == null) list.sort(Comparator.comparingInt(g -> g.rank));
        else list.sort(asc ? c : c.reversed());
        Views.Page<Goods> p = Views.page(list, req.str("offset"), PAGE);
        List<Object> out = new ArrayList<>();
        for (Goods g : p.items) out.add(Views.goods(st, g, shop, null));
        return shopList(out, p, null, 0);
    }

    private BigDecimal minRetail(Shop shop, Goods g) {
        BigDecimal min = null;
        for (Sku s : g.skus) {
            BigDecimal p = st.retailPrice(shop, s);
            min = min == null ? p : min.min(p);
        }
        return min == null ? BigDecimal.ZERO : min;
    }

    /** ShopListResult.data with every member present. */
    static Map<String, Object> shopList(List<Object> goods, Views.Page<?> p, Map<String, Object> count, int goodsCount) {
        return Json.obj("offset", String.valueOf(p.next), "more", p.more, "goods", goods,
                "count", count != null ? count : Json.obj("sales_num", 0, "offline_num", 0, "soldout_num", 0),
                "goods_count", goodsCount);
    }

    private Object goodsInfo(Req req) {
        Goods g = st.goods.get(req.need("goods_id"));
        if (g == null) throw ApiError.notFound("商品");
        User u = req.optUser();
        if (u != null) {
            st.visits.removeIf(v -> v.uid == u.uid && v.goodsId.equals(g.goodsId));
            Visit v = new Visit();
            v.uid = u.uid;
            v.goodsId = g.goodsId;
            v.time = st.now();
            st.visits.add(v);
        }
        return Views.goods(st, g, viewerShop(req), null);
    }

    /** {"<sku_id>":"<stock>"}: the value must be a string (the app re-parses data.toString()). */
    private Object stock(Req req) {
        Map<String, Object> d = Json.obj();
        for (String id : req.need("sku_id").split(",")) {
            Sku s = st.skus.get(id.trim());
            Goods g = st.goodsOfSku.get(id.trim());
            d.put(id.trim(), String.valueOf(s == null || g == null || g.state != 1 ? 0 : Math.max(0, s.stock)));
        }
        return d;
    }

    private Object visits(Req req) {
        User u = req.user();
        Shop shop = st.shops.get(u.shopId);
        Set<String> seen = new LinkedHashSet<>();
        for (int i = st.visits.size() - 1; i >= 0; i--) {
            Visit v = st.visits.get(i);
            if (v.uid == u.uid) seen.add(v.goodsId);
        }
        Views.Page<String> p = Views.page(new ArrayList<>(seen), req.str("offset"), VISIT_PAGE);
        List<Object> list = new ArrayList<>();
        for (String id : p.items) {
            Goods g = st.goods.get(id);
            if (g == null) continue;
            Map<String, Object> full = Views.goods(st, g, shop, null);
            Map<String, Object> row = Json.obj();
            for (String k : new String[]{"goods_id", "cover", "name", "max_cost_price", "min_retail_price", "min_cost_price",
                    "min_cps_ratio", "min_cps_fee", "is_soldout", "min_cheap_ratio", "max_cheap_ratio",
                    "min_init_retail_price", "min_channel_price"}) row.put(k, full.get(k));
            list.add(row);
        }
        return Json.obj("offset", String.valueOf(p.next), "more", p.more, "goods_visit", list);
    }
}
