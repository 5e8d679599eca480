// Backend stand-in (not the real server): "my store": listing goods with my prices,
// shelf state, pinning, store categories and their goods, store profile, live tab, home dashboard.
package server;

import com.google.gson.JsonElement;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import server.Model.*;

final class StoreApi implements Router.Domain {
    static final int MAX_TOP = 4;
    private final State st;

    StoreApi(State st) {
        this.st = st;
    }

    @Override
    public void register(Router r) {
        r.on("/app/shop/onlineGoods", req -> list(req, false));
        r.on("/app/shop/multiOnlineGoods", this::multiOnline);
        r.on("/app/shop/offlineGoods", this::offline);
        r.on("/app/shop/delGoods", this::delete);
        r.on("/app/shop/setGoodsTop", this::setTop);
        r.on("/app/shop/setGoodsPrice", req -> list(req, true));
        r.on("/app/shop/getShopGoods", req -> shopGoods(req, false));
        r.on("/app/shop/getLiveGoods", req -> shopGoods(req, true));
        r.on("/app/shop/hasLive", this::hasLive);
        r.on("/app/cate/getShopCates", this::cates);
        r.on("/app/cate/createCate", this::createCate);
        r.on("/app/cate/setCateInfo", this::renameCate);
        r.on("/app/cate/delCate", this::deleteCates);
        r.on("/app/cate/getGoods", this::cateGoods);
        r.on("/app/cate/addGoodsList", this::addableGoods);
        r.on("/app/cate/addGoods", this::setCateGoods);
        r.on("/app/shop/getShopInfo", this::shopInfo);
        r.on("/app/shop/setShopInfo", this::setShopInfo);
        r.on("/app/shopIndexData/getShopIndexDataS", this::dashboard);     // on order-api.example
    }

    private Shop myShop(Req req) {
        User u = req.user();
        Shop s = st.shops.get(u.shopId);
        if (s == null) throw new ApiError(ApiError.NOT_FOUND, "店铺不存在");
        return s;
    }

    private static List<String> ids(String csv) {
        List<String> l = new ArrayList<>();
        for (String s : csv.split(",")) if (!s.trim().isEmpty()) l.add(s.trim());
        return l;
    }

    // ---- listing and prices ----------------------------------------------------------------

    /** Put on shelf with prices (adding to the store when needed), or change prices of a listed goods. */
    private Object list(Req req, boolean priceOnly) {
        Shop shop = myShop(req);
        Goods g = st.goods.get(req.need("goods_id"));
        if (g == null) throw ApiError.notFound("商品");
        StoreGoods row = shop.goods.get(g.goodsId);
        if (priceOnly && row == null) throw new ApiError(ApiError.NOT_ALLOWED, "商品不在您的店铺中");
        if (!priceOnly && g.state != 1) throw new ApiError(ApiError.NOT_ALLOWED, "该商品暂不支持销售");
        Map<String, BigDecimal> prices = prices(req.json("sku_price"), g);
        if (row == null) {
            row = new StoreGoods();
            row.goodsId = g.goodsId;
            for (Sku s : g.skus) row.prices.put(s.skuId, s.markupMin);
            shop.goods.put(g.goodsId, row);
        }
        row.prices.putAll(prices);
        if (req.params.containsKey("shop_cate_id")) row.cates = knownCates(shop, req.str("shop_cate_id"));
        if (!priceOnly) row.online = true;
        row.opTime = st.now();
        return null;
    }

    /** sku_price JSON {"sku_id":"59.90",...} (an array of {sku_id, price|retail_price} is tolerated), checked against markup_min..max. */
    private static Map<String, BigDecimal> prices(JsonElement json, Goods g) {
        Map<String, BigDecimal> out = new LinkedHashMap<>();
        if (json == null) return out;
        Map<String, String> raw = new LinkedHashMap<>();
        if (json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet())
                raw.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : "");
        } else if (json.isJsonArray()) {
            for (JsonElement e : json.getAsJsonArray()) {
                String p = Json.str(e, "price");
                raw.put(Json.str(e, "sku_id"), p.isEmpty() ? Json.str(e, "retail_price") : p);
            }
        } else {
            throw ApiError.param("sku_price");
        }
        for (Map.Entry<String, String> e : raw.entrySet()) {
            Sku sku = null;
            for (Sku s : g.skus) if (s.skuId.equals(e.getKey())) sku = s;
            if (sku == null) throw new ApiError(ApiError.BAD_PARAM, "规格不存在: " + e.getKey());
            BigDecimal p = Json.parseMoney(e.getValue());
            if (p == null) throw new ApiError(ApiError.BAD_PARAM, "价格格式错误: " + e.getValue());
            if (p.compareTo(sku.markupMin) < 0 || p.compareTo(sku.markupMax) > 0)
                throw new ApiError(ApiError.PRICE_OUT_OF_RANGE, "「" + sku.name + "」售价需在" + Json.money(sku.markupMin) + "~" + Json.money(sku.markupMax) + "之间");
            out.put(sku.skuId, p);
        }
        return out;
    }

    private static Set<String> knownCates(Shop shop, String csv) {
        Set<String> out = new LinkedHashSet<>();
        for (String id : ids(csv)) for (ShopCate c : shop.cates) if (c.shopCateId.equals(id)) out.add(id);
        return out;
    }

    private Object multiOnline(Req req) {
        Shop shop = myShop(req);
        int refused = 0;
        for (String id : ids(req.need("goods_id"))) {
            Goods g = st.goods.get(id);
            if (g == null || g.state != 1) {
                refused++;
                continue;
            }
            StoreGoods row = shop.goods.get(id);
            if (row == null) {
                row = new StoreGoods();
                row.goodsId = id;
                for (Sku s : g.skus) row.prices.put(s.skuId, s.markupMin);
                shop.goods.put(id, row);
            }
            row.online = true;
            row.opTime = st.now();
        }
        if (refused > 0) throw new ApiError(ApiError.NOT_ALLOWED, "部分商品暂不支持销售");
        return null;
    }

    private Object offline(Req req) {
        Shop shop = myShop(req);
        for (String id : ids(req.need("goods_id"))) {
            StoreGoods row = shop.goods.get(id);
            if (row == null) continue;
            row.online = false;
            row.top = false;
            row.opTime = st.now();
        }
        return null;
    }

    private Object delete(Req req) {
        Shop shop = myShop(req);
        for (String id : ids(req.need("goods_id"))) shop.goods.remove(id);
        return null;
    }

    private Object setTop(Req req) {
        Shop shop = myShop(req);
        StoreGoods row = shop.goods.get(req.need("goods_id"));
        if (row == null) throw new ApiError(ApiError.NOT_ALLOWED, "商品不在您的店铺中");
        if ("1".equals(req.str("is_top"))) {
            if (!row.online) throw new ApiError(ApiError.NOT_ALLOWED, "请先上架该商品");
            if (stock(row.goodsId) <= 0) throw new ApiError(ApiError.NOT_ALLOWED, "售罄商品不能置顶");
            long tops = shop.goods.values().stream().filter(x -> x.top && x != row).count();
            if (!row.top && tops >= MAX_TOP) throw new ApiError(ApiError.NOT_ALLOWED, "最多只能置顶" + MAX_TOP + "个商品");
            row.top = true;
            row.topTime = st.now();
        } else {
            row.top = false;
        }
        return null;
    }

    private long stock(String goodsId) {
        Goods g = st.goods.get(goodsId);
        long n = 0;
        if (g != null) for (Sku s : g.skus) n += s.stock;
        return n;
    }

    // ---- store goods lists -----------------------------------------------------------------

    /** Pinned first (latest pin first), then latest listed/changed first. */
    private static List<StoreGoods> ordered(Shop shop) {
        List<StoreGoods> rows = new ArrayList<>(shop.goods.values());
        rows.sort(Comparator.comparing((StoreGoods x) -> !x.top).thenComparing(x -> -x.topTime).thenComparing(x -> -x.opTime));
        return rows;
    }

    /** Filters shop_cate_id (all / "" / live / id), state (1 on shelf, 0 off), is_soldout (Y/N). */
    private Object shopGoods(Req req, boolean liveOnly) {
        Shop shop = myShop(req);
        String cate = req.str("shop_cate_id");
        boolean anyCate = cate.isEmpty() || cate.equals("all") || cate.equals("live");
        List<StoreGoods> inCate = new ArrayList<>();
        for (StoreGoods row : ordered(shop)) {
            Goods g = st.goods.get(row.goodsId);
            if (g == null || (liveOnly && !g.live) || (!anyCate && !row.cates.contains(cate))) continue;
            inCate.add(row);
        }
        int sales = 0, soldout = 0, offline = 0;
        List<Goods> match = new ArrayList<>();
        String state = req.str("state"), soldOut = req.str("is_soldout");
        for (StoreGoods row : inCate) {
            boolean out = stock(row.goodsId) <= 0;
            if (!row.online) offline++;
            else if (out) soldout++;
            else sales++;
            if (!state.isEmpty() && row.online != state.equals("1")) continue;
            if (!soldOut.isEmpty() && out != soldOut.equals("Y")) continue;
            match.add(st.goods.get(row.goodsId));
        }
        Views.Page<Goods> p = Views.page(match, req.str("offset"), GoodsApi.PAGE);
        List<Object> goods = new ArrayList<>();
        for (Goods g : p.items) goods.add(Views.goods(st, g, shop, null));
        return GoodsApi.shopList(goods, p, Json.obj("sales_num", sales, "offline_num", offline, "soldout_num", soldout), inCate.size());
    }

    private Object hasLive(Req req) {
        Shop shop = myShop(req);
        boolean has = false;
        for (StoreGoods row : shop.goods.values()) {
            Goods g = st.goods.get(row.goodsId);
            if (g != null && g.live) has = true;
        }
        return Json.obj("has", Json.yn(has));
    }

    // ---- categories ------------------------------------------------------------------------

    private static int goodsNum(Shop shop, String cateId) {
        int n = 0;
        for (StoreGoods row : shop.goods.values()) if (row.cates.contains(cateId)) n++;
        return n;
    }

    private Object cates(Req req) {
        Shop shop = myShop(req);
        List<Object> list = new ArrayList<>();
        for (ShopCate c : shop.cates) list.add(Json.obj("shop_cate_id", c.shopCateId, "name", c.name, "goods_num", goodsNum(shop, c.shopCateId)));
        return Json.obj("cates", list);
    }

    private static String cateName(Shop shop, Req req, String selfId) {
        String name = req.need("name");
        if (!name.matches("[\\p{L}\\p{N}]{1,6}")) throw new ApiError(ApiError.BAD_PARAM, "分类名称为1-6个字，仅支持中文、字母和数字");
        for (ShopCate c : shop.cates)
            if (c.name.equals(name) && !c.shopCateId.equals(selfId)) throw new ApiError(ApiError.NOT_ALLOWED, "分类名称已存在");
        return name;
    }

    private ShopCate cate(Shop shop, String id) {
        for (ShopCate c : shop.cates) if (c.shopCateId.equals(id)) return c;
        throw ApiError.notFound("分类");
    }

    private Object createCate(Req req) {
        Shop shop = myShop(req);
        String name = cateName(shop, req, null);
        if (shop.cates.size() >= 20) throw new ApiError(ApiError.NOT_ALLOWED, "最多创建20个分类");
        ShopCate c = new ShopCate();
        c.shopCateId = st.nextId("cate");
        c.name = name;
        shop.cates.add(c);
        return Json.obj("shop_cate_id", c.shopCateId);
    }

    private Object renameCate(Req req) {
        Shop shop = myShop(req);
        ShopCate c = cate(shop, req.need("shop_cate_id"));
        c.name = cateName(shop, req, c.shopCateId);
        return null;
    }

    private Object deleteCates(Req req) {
        Shop shop = myShop(req);
        for (String id : ids(req.need("shop_cate_id"))) {
            shop.cates.removeIf(c -> c.shopCateId.equals(id));
            for (StoreGoods row : shop.goods.values()) row.cates.remove(id);
        }
        return null;
    }

    private Object cateGoods(Req req) {
        Shop shop = myShop(req);
        String cateId = req.need("shop_cate_id");
        cate(shop, cateId);
        List<Goods> match = new ArrayList<>();
        for (StoreGoods row : ordered(shop)) if (row.cates.contains(cateId) && st.goods.containsKey(row.goodsId)) match.add(st.goods.get(row.goodsId));
        Views.Page<Goods> p = Views.page(match, req.str("offset"), GoodsApi.PAGE);
        List<Object> goods = new ArrayList<>();
        for (Goods g : p.items) goods.add(Views.goods(st, g, shop, cateId));
        return GoodsApi.shopList(goods, p, null, match.size());
    }

    /** Every goods of my store, flagged in_cate for the category; goods_count = goods already in it. */
    private Object addableGoods(Req req) {
        Shop shop = myShop(req);
        String cateId = req.need("shop_cate_id");
        cate(shop, cateId);
        List<Goods> all = new ArrayList<>();
        for (StoreGoods row : ordered(shop)) if (st.goods.containsKey(row.goodsId)) all.add(st.goods.get(row.goodsId));
        Views.Page<Goods> p = Views.page(all, req.str("offset"), GoodsApi.PAGE);
        List<Object> goods = new ArrayList<>();
        for (Goods g : p.items) goods.add(Views.goods(st, g, shop, cateId));
        return GoodsApi.shopList(goods, p, null, goodsNum(shop, cateId));
    }

    private Object setCateGoods(Req req) {
        Shop shop = myShop(req);
        String cateId = req.need("shop_cate_id");
        cate(shop, cateId);
        for (String id : ids(req.str("add_goods_id"))) {
            StoreGoods row = shop.goods.get(id);
            if (row == null) throw new ApiError(ApiError.NOT_ALLOWED, "商品不在您的店铺中: " + id);
            row.cates.add(cateId);
        }
        for (String id : ids(req.str("del_goods_id"))) {
            StoreGoods row = shop.goods.get(id);
            if (row != null) row.cates.remove(cateId);
        }
        return null;
    }

    // ---- profile and dashboard -------------------------------------------------------------

    private Object shopInfo(Req req) {
        Shop s = myShop(req);
        return Json.obj("shop", Json.obj("shop_id", s.shopId, "name", s.name, "intro", s.intro, "cover", s.cover,
                "bg_image", s.bgImage, "open_date", s.openDate));
    }

    private Object setShopInfo(Req req) {
        Shop s = myShop(req);
        if (req.has("name")) {
            String name = req.str("name");
            if (name.length() > 20) throw new ApiError(ApiError.BAD_PARAM, "店铺名称不能超过20个字");
            s.name = name;
        }
        if (req.has("intro")) {
            if (req.str("intro").length() > 200) throw new ApiError(ApiError.BAD_PARAM, "店铺简介不能超过200个字");
            s.intro = req.str("intro");
        }
        if (req.has("cover")) s.cover = req.str("cover");
        if (req.has("bg_image")) s.bgImage = req.str("bg_image");
        return null;
    }

    /** Dashboard: paid orders sold through my store today / yesterday (by payment time). */
    private Object dashboard(Req req) {
        Shop shop = myShop(req);
        long dayStart;
        try {
            dayStart = Json.fmt("yyyy-MM-dd").parse(Json.day(st.now())).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
        return Json.obj("today", dayFigures(shop, dayStart, dayStart + State.DAY),
                "yesterday", dayFigures(shop, dayStart - State.DAY, dayStart));
    }

    private Map<String, Object> dayFigures(Shop shop, long from, long to) {
        int count = 0;
        BigDecimal sales = BigDecimal.ZERO, income = BigDecimal.ZERO;
        for (Order o : st.orders.values()) {
            if (!o.shopId.equals(shop.shopId) || !o.paid() || o.payTime < from || o.payTime >= to) continue;
            count++;
            sales = sales.add(o.goodsAmount);
            for (SubOrder s : o.subs) income = income.add(s.income);
        }
        return Json.obj("income", Json.money(income), "order_quantity", String.valueOf(count), "sale_amount", Json.money(sales));
    }
}
