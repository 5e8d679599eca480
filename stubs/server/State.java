// Backend stand-in (not the real server): the whole in-memory state (users, sessions, SMS codes,
// catalog, stores, carts, orders, parcels, after-sales, finance, messages), seed loading, the shared
// business rules and the test-only hooks (lastCode, markPaid, ship, clock...).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import server.Model.*;

/**
 * In-memory state of the stand-in, seeded from {@code /server/seed.json}.
 *
 * <p>Every HTTP handler runs while holding this object's monitor (see {@link Router}), and the public
 * methods here are {@code synchronized} too, so tests may call them from any thread while the server runs.
 * Collections are public for inspection; mutate them only under {@code synchronized (state)}.
 *
 * <p>The domain classes work on the collections below and the shared rules ({@link #resolveOrder},
 * {@link #confirmReceived}, {@link #ship}...); data of one domain only is kept through {@link #ext}, one
 * lazily created instance per server. Seed dictionaries are read with {@link #seed(String)}; ids of new rows
 * come from {@link #nextId(String)}. The clock is {@link #now()}, which tests can move.
 */
public final class State {
    public static final long MINUTE = 60_000L, HOUR = 60 * MINUTE, DAY = 24 * HOUR;

    // ---- configuration ---------------------------------------------------------------------
    /** Business code answered when a request needs a user and has no valid token (NeedLoginResult data). */
    public volatile int needLoginCode = 401;
    /** Minutes an unpaid order waits before it is closed (seed "unpaid_expire_minutes"). */
    public int unpaidExpireMinutes = 30;
    /** SMS code validity. */
    public long codeValidity = 10 * MINUTE;
    public final String origin;

    // ---- data ------------------------------------------------------------------------------
    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<String, Integer> tokens = new HashMap<>();
    public final Set<String> invited = new LinkedHashSet<>();
    /** phone -> last code sent (any scene). */
    public final Map<String, SmsCode> codes = new HashMap<>();
    public final Map<String, Ticket> tickets = new HashMap<>();
    public final Map<String, Address> addresses = new LinkedHashMap<>();
    public final Map<String, Merchant> merchants = new LinkedHashMap<>();
    public final Map<String, FreightTpl> freightTpls = new LinkedHashMap<>();
    public final Map<String, Goods> goods = new LinkedHashMap<>();
    public final Map<String, Sku> skus = new HashMap<>();
    public final Map<String, Goods> goodsOfSku = new HashMap<>();
    public final Map<String, Shop> shops = new LinkedHashMap<>();
    public final List<CartLine> cart = new ArrayList<>();
    public final List<Visit> visits = new ArrayList<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final Map<String, SubOrder> subOrders = new LinkedHashMap<>();
    public final Map<Integer, Parcel> parcels = new LinkedHashMap<>();
    public final Map<String, AfterSale> afterSales = new LinkedHashMap<>();
    public final List<Bank> banks = new ArrayList<>();
    public final List<BankCard> bankCards = new ArrayList<>();
    public final Map<Integer, BigDecimal> balances = new HashMap<>();
    public final List<Bill> bills = new ArrayList<>();
    public final List<Withdrawal> withdrawals = new ArrayList<>();
    public final List<Message> messages = new ArrayList<>();

    private final JsonObject seed;
    private final Map<Object, Object> ext = new HashMap<>();
    private final Map<String, Integer> seqs = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long clockOffset;

    State(String origin) {
        this.origin = origin;
        this.seed = readSeed(origin);
        load();
    }

    // =====================================================================================
    // Test / inspection API
    // =====================================================================================

    /** Server clock in epoch millis (real time + {@link #advanceClock} offset). */
    public synchronized long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    /** Moves the server clock forward (or back); unpaid orders past their expire_time close on the next request. */
    public synchronized void advanceClock(long seconds) {
        clockOffset += seconds * 1000L;
        sweep();
    }

    /** Last SMS code "sent" to the phone (by sendCode, SendCodeForOldPhone, SendCodeForNewPhone), or null. */
    public synchronized String lastCode(String phone) {
        SmsCode c = codes.get(phone);
        return c == null ? null : c.code;
    }

    public synchronized User user(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    public synchronized User user(int uid) {
        return users.get(uid);
    }

    public synchronized User userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        Integer uid = tokens.get(token);
        return uid == null ? null : users.get(uid);
    }

    /** Issues a session token for an existing user without going through SMS (test shortcut). */
    public synchronized String login(String phone) {
        User u = user(phone);
        if (u == null) throw new IllegalArgumentException("no user with phone " + phone);
        return issueToken(u);
    }

    public synchronized List<CartLine> cart(int uid) {
        List<CartLine> l = new ArrayList<>();
        for (CartLine c : cart) if (c.uid == uid) l.add(c);
        return l;
    }

    /** The user's orders (as buyer), newest first, deleted ones included. */
    public synchronized List<Order> orders(int uid) {
        List<Order> l = new ArrayList<>();
        for (Order o : orders.values()) if (o.uid == uid) l.add(o);
        l.sort(Comparator.comparingLong((Order o) -> o.addtime).reversed());
        return l;
    }

    /** Orders sold through a store, newest first. */
    public synchronized List<Order> shopOrders(String shopId) {
        List<Order> l = new ArrayList<>();
        for (Order o : orders.values()) if (o.shopId.equals(shopId)) l.add(o);
        l.sort(Comparator.comparingLong((Order o) -> o.addtime).reversed());
        return l;
    }

    public synchronized Order order(String orderId) {
        return orders.get(orderId);
    }

    public synchronized SubOrder subOrder(String subOrderId) {
        return subOrders.get(subOrderId);
    }

    /** The main order for a main-order id or a sub-order id (the app mixes them), or null. */
    public synchronized Order resolveOrder(String id) {
        if (id == null) return null;
        Order o = orders.get(id.trim());
        if (o != null) return o;
        SubOrder s = subOrders.get(id.trim());
        return s == null ? null : orders.get(s.orderId);
    }

    /**
     * Marks an unpaid order paid (test hook; no HTTP route leads here, the real payment result comes from
     * the WeChat/Alipay SDK). Accepts the main order id or one of its sub-order ids. Sub-orders go to 1201
     * (to ship), lines to 1701, sales volume grows.
     */
    public synchronized void markPaid(String orderNo) {
        sweep();
        Order o = resolveOrder(orderNo);
        if (o == null) throw new IllegalArgumentException("no order " + orderNo);
        if (o.stateCode / 100 != 10) throw new IllegalStateException("order " + o.orderId + " is not unpaid (state " + o.stateCode + ")");
        o.payTime = now();
        for (SubOrder s : o.subs) {
            s.stateCode = 1201;
            for (OrderLine l : s.lines) {
                l.stateCode = 1701;
                Goods g = goods.get(l.goodsId);
                if (g != null) g.salesVolume += l.count;
            }
            if (isInStoreMerchant(s.merchantId)) s.writeoffCode = String.format("%012d", Math.floorMod(random.nextLong(), 1_000_000_000_000L));
        }
        refresh(o);
    }

    /** Ships a paid sub-order (test hook): a parcel with all its lines, state 1301, lines 1801. */
    public synchronized Parcel ship(String subOrderId) {
        return ship(subOrderId, "SF", "顺丰速运", "SF" + (1_000_000_000L + Math.abs(random.nextInt())));
    }

    public synchronized Parcel ship(String subOrderId, String companyCode, String companyName, String number) {
        SubOrder s = subOrders.get(subOrderId);
        if (s == null) {
            Order o = orders.get(subOrderId);
            if (o != null && o.subs.size() == 1) s = o.subs.get(0);
        }
        if (s == null) throw new IllegalArgumentException("no sub-order " + subOrderId);
        if (s.stateCode / 100 != 12) throw new IllegalStateException("sub-order " + s.subOrderId + " is not waiting for delivery (state " + s.stateCode + ")");
        long t = now();
        Parcel p = new Parcel();
        p.expressId = Integer.parseInt(nextId("parcel"));
        p.subOrderId = s.subOrderId;
        p.companyCode = companyCode;
        p.companyName = companyName;
        p.number = number;
        p.addtime = t;
        Merchant m = merchants.get(s.merchantId);
        Order o = orders.get(s.orderId);
        p.trace.add(trace("【" + cityOf(o.address.region) + "】快件已到达目的地网点，正在派送中", t + 2 * HOUR));
        p.trace.add(trace("快件已发出，运输中", t + HOUR));
        p.trace.add(trace("【" + (m == null ? "发货仓" : cityOf(m.deliveryCity)) + "】" + companyName + " 已揽收", t));
        s.stateCode = 1301;
        s.shipTime = t;
        for (OrderLine l : s.lines) {
            if (l.stateCode / 100 == 17) {
                l.stateCode = 1801;
                l.expressId = p.expressId;
                l.soldExpireTime = t + 15 * DAY;
                p.skuIds.add(l.skuId);
            }
        }
        parcels.put(p.expressId, p);
        refresh(o);
        return p;
    }

    /** Trace entries of a parcel that have happened by now, newest first (ship() pre-writes a few future steps). */
    public synchronized List<Parcel.Trace> visibleTrace(Parcel p) {
        List<Parcel.Trace> l = new ArrayList<>();
        for (Parcel.Trace tr : p.trace) if (tr.time <= now()) l.add(tr);
        l.sort(Comparator.comparingLong((Parcel.Trace tr) -> tr.time).reversed());
        return l;
    }

    /** Buyer confirms receipt of a shipped sub-order: 1501, lines 1901, open after-sales closed (2510/3237). */
    public synchronized void confirmReceived(SubOrder s) {
        int st = s.stateCode / 100;
        if (st != 13 && st != 14) throw new ApiError(ApiError.ORDER_STATE, "订单当前状态不能确认收货");
        long t = now();
        s.stateCode = 1501;
        s.finishTime = t;
        for (OrderLine l : s.lines) {
            if (l.stateCode / 100 == 18) l.stateCode = 1901;
            l.soldExpireTime = t + 7 * DAY;
        }
        for (AfterSale a : afterSales.values()) {
            if (a.subOrderId.equals(s.subOrderId) && afterSaleOpen(a.stateCode)) {
                a.stateCode = "2".equals(a.refundType) ? 3237 : 2510;
                a.closeTime = t;
                for (OrderLine l : s.lines) if (a.soldId.equals(l.soldId)) l.soldStateCode = 2301;
            }
        }
        refresh(orders.get(s.orderId));
    }

    /** After-sales states that are not final (closed 25xx/32xx, refunded 30xx/38xx). */
    public static boolean afterSaleOpen(int code) {
        int h = code / 100;
        return !(h == 25 || h == 30 || h == 32 || h == 38);
    }

    public synchronized BigDecimal balance(int uid) {
        return balances.getOrDefault(uid, BigDecimal.ZERO);
    }

    public synchronized void setBalance(int uid, BigDecimal amount) {
        balances.put(uid, amount);
    }

    public synchronized Goods goods(String goodsId) {
        return goods.get(goodsId);
    }

    public synchronized Sku sku(String skuId) {
        return skus.get(skuId);
    }

    public synchronized int stock(String skuId) {
        Sku s = skus.get(skuId);
        return s == null ? -1 : s.stock;
    }

    public synchronized Shop shopOf(int uid) {
        User u = users.get(uid);
        return u == null ? null : shops.get(u.shopId);
    }

    public synchronized List<Address> addresses(int uid) {
        List<Address> l = new ArrayList<>();
        for (Address a : addresses.values()) if (a.uid == uid) l.add(a);
        return l;
    }

    /** Domain-private state: one instance per key, created on first use. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T ext(Object key, Supplier<T> init) {
        return (T) ext.computeIfAbsent(key, k -> init.get());
    }

    /** A seed dictionary as JSON (banners, tiles, classes, service_tags, stages, regions, refund_reasons,
     * express_companies, settings, version, service_charge_rate ...); JsonNull when absent. */
    public synchronized JsonElement seed(String key) {
        JsonElement e = seed.get(key);
        return e == null ? com.google.gson.JsonNull.INSTANCE : e.deepCopy();
    }

    /** Replaces a seed dictionary (e.g. a test forcing an upgrade via "version"). */
    public synchronized void putSeed(String key, JsonElement value) {
        seed.add(key, value);
    }

    // =====================================================================================
    // Shared rules used by the domain classes
    // =====================================================================================

    /** Next number of a sequence ("order", "parcel", "sold", "cart", "address", "cate", ...), as text. */
    public synchronized String nextId(String kind) {
        int n = seqs.merge(kind, 1, Integer::sum);
        return String.valueOf(n);
    }

    public ApiError needLogin() {
        return new ApiError(needLoginCode, "请先登录", Json.obj("title", "提示", "info", "登录已失效，请重新登录",
                "target", "login", "confirm_btn", true, "cancel_btn", true));
    }

    public synchronized String issueCode(String phone, String scene) {
        SmsCode c = new SmsCode();
        c.phone = phone;
        c.scene = scene == null ? "" : scene;
        c.code = String.format("%06d", random.nextInt(1_000_000));
        c.expireAt = now() + codeValidity;
        codes.put(phone, c);
        System.out.println("[backend] SMS to " + phone + " (scene '" + c.scene + "'): " + c.code);
        return c.code;
    }

    /** Checks and consumes the last code sent to the phone; throws BAD_CODE when wrong or expired. */
    public synchronized void useCode(String phone, String code) {
        SmsCode c = codes.get(phone);
        if (c == null || code == null || !c.code.equals(code.trim()) || c.expireAt < now())
            throw new ApiError(ApiError.BAD_CODE, "验证码错误或已过期");
        codes.remove(phone);
    }

    public synchronized String newTicket(String phone, int uid, String purpose) {
        Ticket t = new Ticket();
        t.ticket = randomHex(16);
        t.phone = phone;
        t.uid = uid;
        t.purpose = purpose;
        t.expireAt = now() + 30 * MINUTE;
        tickets.put(t.ticket, t);
        return t.ticket;
    }

    /** Checks a ticket (not consumed: the app may retry); throws BAD_TICKET. */
    public synchronized Ticket ticket(String ticket, String purpose) {
        Ticket t = tickets.get(ticket);
        if (t == null || t.expireAt < now() || (purpose != null && !purpose.equals(t.purpose)))
            throw new ApiError(ApiError.BAD_TICKET, "安全验证已失效，请重新验证");
        return t;
    }

    public synchronized String issueToken(User u) {
        String t = randomHex(16);
        tokens.put(t, u.uid);
        return t;
    }

    public synchronized boolean mayRegister(String phone) {
        return user(phone) != null || invited.contains(phone);
    }

    /** Creates the account (and its store) of an invited phone. */
    public synchronized User createUser(String phone) {
        int uid = 10001;
        for (int k : users.keySet()) uid = Math.max(uid, k + 1);
        User u = new User();
        u.uid = uid;
        u.phone = phone;
        u.nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        u.avatar = origin + "/img/avatar/default.png";
        u.addtime = now();
        u.isNew = true;
        u.shopId = "s" + uid;
        users.put(uid, u);
        Shop s = new Shop();
        s.shopId = u.shopId;
        s.uid = uid;
        s.name = u.nickname + "的小店";
        s.intro = "";
        s.cover = u.avatar;
        s.openDate = Json.day(now());
        shops.put(s.shopId, s);
        return u;
    }

    public synchronized Address defaultAddress(int uid) {
        Address first = null;
        for (Address a : addresses.values()) {
            if (a.uid != uid) continue;
            if (a.isDef) return a;
            if (first == null) first = a;
        }
        return first;
    }

    /** Retail price of a sku for a store: the store's own price when listed there, else markup_min. */
    public BigDecimal retailPrice(Shop shop, Sku s) {
        Goods g = goodsOfSku.get(s.skuId);
        if (shop != null && g != null) {
            StoreGoods sg = shop.goods.get(g.goodsId);
            if (sg != null && sg.prices.get(s.skuId) != null) return sg.prices.get(s.skuId);
        }
        return s.markupMin;
    }

    /** Fee of the most specific area matching the region ("全国" matches every region); 0 when none. */
    public static BigDecimal fee(List<FreightTpl.Area> areas, String region) {
        BigDecimal best = BigDecimal.ZERO;
        int bestLen = -1;
        if (areas == null) return best;
        for (FreightTpl.Area a : areas) {
            String area = a.area == null ? "" : a.area.trim();
            int len = area.equals("全国") || area.isEmpty() ? 0 : area.length();
            boolean match = len == 0 || regionIn(region, area);
            if (match && len > bestLen) {
                best = a.fee == null ? BigDecimal.ZERO : a.fee;
                bestLen = len;
            }
        }
        return best;
    }

    public BigDecimal freight(Goods g, String region) {
        FreightTpl t = freightTpls.get(g.freightTplId);
        return t == null ? BigDecimal.ZERO : fee(t.areaList, region);
    }

    /** True if region ("省-市-区" or "省-市") lies in area ("省" or "省-市"). */
    public static boolean regionIn(String region, String area) {
        if (region == null || area == null || area.isEmpty()) return false;
        region = region.trim();
        return region.equals(area) || region.startsWith(area + "-");
    }

    /** True if the goods cannot be delivered to the region (goods refuse_region). */
    public static boolean refused(Goods g, String region) {
        if (region == null || region.trim().isEmpty()) return false;
        for (String r : g.refuseRegion.split(",")) if (regionIn(region, r.trim())) return true;
        return false;
    }

    public boolean isInStoreMerchant(String merchantId) {
        JsonElement s = seed.get("settings");
        if (s == null || !s.isJsonObject()) return false;
        for (String m : Json.str(s, "ym_merchant_id").split(",")) if (!m.isEmpty() && m.trim().equals(merchantId)) return true;
        return false;
    }

    /** One ordered line: goods, sku, quantity. */
    public static final class Item {
        public final String goodsId, skuId;
        public final int count;

        public Item(String goodsId, String skuId, int count) {
            this.goodsId = goodsId;
            this.skuId = skuId;
            this.count = count;
        }
    }

    /**
     * Creates an unpaid order (1001) for the buyer: checks shelf state, stock, delivery region and the
     * real name of cross-border goods, splits it by merchant, computes goods amount, freight (per
     * merchant, the highest fee of its lines' templates for the address region) and totals, lowers stock.
     *
     * @param shopId store the goods are bought through ("" = the buyer's own sample order, priced by the
     *               buyer's own store)
     */
    public synchronized Order placeOrder(int uid, String shopId, List<Item> items, Address addr, int payType,
                                         String remarks, String realName, String idCard) {
        if (items.isEmpty()) throw ApiError.param("order_skus");
        Shop priceShop = shopId.isEmpty() ? shopOf(uid) : shops.get(shopId);
        Map<String, Integer> wanted = new HashMap<>();
        for (Item it : items) {
            Goods g = goods.get(it.goodsId);
            Sku s = skus.get(it.skuId);
            if (g == null || s == null || goodsOfSku.get(s.skuId) != g || it.count <= 0)
                throw new ApiError(ApiError.NO_STOCK_OR_OFF_SHELF, "购买的商品无库存或已下架");
            int total = wanted.merge(s.skuId, it.count, Integer::sum);
            if (g.state != 1 || s.stock < total)
                throw new ApiError(ApiError.NO_STOCK_OR_OFF_SHELF, "购买的商品无库存或已下架: " + g.name);
            if (refused(g, addr.region))
                throw new ApiError(ApiError.NOT_DELIVERABLE, "「" + g.name + "」暂不支持配送到该地址");
            if (g.crossBorder && (isBlank(realName) || idCard == null || idCard.trim().length() != 18))
                throw new ApiError(ApiError.NEED_REAL_NAME, "跨境商品需要填写收货人真实姓名和18位身份证号");
        }
        long t = now();
        Order o = new Order();
        o.orderId = Json.fmt("yyyyMMdd").format(new java.util.Date(t)) + String.format("%04d", Integer.parseInt(nextId("order")));
        o.uid = uid;
        o.shopId = shopId;
        o.payType = payType;
        o.addtime = t;
        o.expireTime = t + unpaidExpireMinutes * MINUTE;
        o.address = addr.copy();
        if (!isBlank(realName)) o.address.realName = realName.trim();
        if (!isBlank(idCard)) o.address.idCard = idCard.trim();
        o.realName = o.address.realName;
        o.idCard = o.address.idCard;
        o.remarks = remarks == null ? "" : remarks;
        Map<String, SubOrder> byMerchant = new LinkedHashMap<>();
        for (Item it : items) {
            Goods g = goods.get(it.goodsId);
            Sku s = skus.get(it.skuId);
            SubOrder sub = byMerchant.computeIfAbsent(g.merchantId, m -> {
                SubOrder so = new SubOrder();
                so.orderId = o.orderId;
                so.subOrderId = o.orderId + String.format("%02d", byMerchant.size() + 1);
                so.merchantId = m;
                return so;
            });
            OrderLine l = new OrderLine();
            l.subOrderId = sub.subOrderId;
            l.goodsId = g.goodsId;
            l.skuId = s.skuId;
            l.goodsName = g.name;
            l.skuName = s.name;
            l.cover = s.cover.isEmpty() ? g.cover : s.cover;
            l.classId = g.classId;
            l.merchantId = g.merchantId;
            l.price = retailPrice(priceShop, s);
            l.costPrice = s.costPrice;
            l.count = it.count;
            l.stateCode = 1701;
            l.gifts = new ArrayList<>(s.gifts);
            sub.lines.add(l);
            sub.goodsAmount = sub.goodsAmount.add(l.amount());
            sub.income = sub.income.add(l.price.subtract(l.costPrice).multiply(BigDecimal.valueOf(l.count)));
            sub.freight = sub.freight.max(freight(g, addr.region));
            s.stock -= it.count;
        }
        for (SubOrder sub : byMerchant.values()) {
            sub.total = sub.goodsAmount.add(sub.freight);
            o.goodsAmount = o.goodsAmount.add(sub.goodsAmount);
            o.freight = o.freight.add(sub.freight);
            o.subs.add(sub);
            subOrders.put(sub.subOrderId, sub);
        }
        o.total = o.goodsAmount.add(o.freight);
        orders.put(o.orderId, o);
        return o;
    }

    /** Cancels an unpaid order (1101 by the buyer, 1102 on timeout) and puts the stock back. */
    public synchronized void cancelOrder(Order o, int code) {
        if (o.stateCode / 100 != 10) throw new ApiError(ApiError.ORDER_STATE, "订单状态已变更，无法取消");
        o.stateCode = code;
        o.cancelTime = now();
        for (SubOrder s : o.subs) {
            s.stateCode = code;
            for (OrderLine l : s.lines) {
                Sku sku = skus.get(l.skuId);
                if (sku != null) sku.stock += l.count;
            }
        }
    }

    /** Re-derives a paid main order's state from its sub-orders (the least advanced open one). */
    public synchronized void refresh(Order o) {
        if (o == null || !o.paid()) return;
        int min = Integer.MAX_VALUE, closed = 0;
        for (SubOrder s : o.subs) {
            if (s.stateCode >= 1601) closed = Math.max(closed, s.stateCode);
            else min = Math.min(min, s.stateCode);
        }
        o.stateCode = min == Integer.MAX_VALUE ? closed : min;
    }

    /** Closes unpaid orders whose expire_time has passed (run before every request). */
    public synchronized void sweep() {
        long t = now();
        for (Order o : orders.values()) {
            if (o.stateCode / 100 == 10 && o.expireTime <= t) cancelOrder(o, 1102);
        }
    }

    // =====================================================================================
    // Seed
    // =====================================================================================

    private static JsonObject readSeed(String origin) {
        String text;
        try {
            String file = System.getProperty("backend.seed");
            if (file != null) {
                text = Files.readString(Paths.get(file));
            } else {
                InputStream in = State.class.getResourceAsStream("/server/seed.json");
                if (in == null) {
                    Path p = Paths.get("stubs/server/seed.json");
                    if (!Files.exists(p)) throw new IllegalStateException("seed.json not found on the classpath (/server/seed.json)");
                    text = Files.readString(p);
                } else {
                    try (InputStream i = in) {
                        text = new String(i.readAllBytes(), StandardCharsets.UTF_8);
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed.json", e);
        }
        return JsonParser.parseString(text.replace("{origin}", origin)).getAsJsonObject();
    }

    private <T> List<T> seedList(String key, Class<T> cls) {
        JsonElement e = seed.get(key);
        if (e == null || !e.isJsonArray()) return new ArrayList<>();
        return Json.SEED.fromJson(e, TypeToken.getParameterized(List.class, cls).getType());
    }

    /** "ago_hours" of a seed item as an absolute time. */
    private long ago(JsonElement item) {
        JsonElement a = item.getAsJsonObject().get("ago_hours");
        return now() - (a == null ? 0 : (long) (a.getAsDouble() * HOUR));
    }

    private void load() {
        if (seed.has("unpaid_expire_minutes")) unpaidExpireMinutes = seed.get("unpaid_expire_minutes").getAsInt();
        if (seed.has("need_login_code")) needLoginCode = seed.get("need_login_code").getAsInt();
        for (JsonElement p : seed.getAsJsonArray("invited_phones")) invited.add(p.getAsString());
        for (User u : seedList("users", User.class)) {
            if (u.addtime == 0) u.addtime = now() - 30 * DAY;
            users.put(u.uid, u);
        }
        for (Address a : seedList("addresses", Address.class)) addresses.put(a.addressId, a);
        for (Merchant m : seedList("merchants", Merchant.class)) merchants.put(m.merchantId, m);
        for (FreightTpl f : seedList("freight_templates", FreightTpl.class)) freightTpls.put(f.freightTplId, f);
        long t0 = now();
        for (Goods g : seedList("goods", Goods.class)) {
            if (g.addtime == 0) g.addtime = t0 - (100 - goods.size()) * HOUR;
            goods.put(g.goodsId, g);
            for (Sku s : g.skus) {
                skus.put(s.skuId, s);
                goodsOfSku.put(s.skuId, g);
            }
        }
        JsonElement shopSeed = seed.get("shops");
        if (shopSeed != null) {
            for (JsonElement se : shopSeed.getAsJsonArray()) {
                JsonObject so = se.getAsJsonObject().deepCopy();
                JsonElement sg = so.remove("goods");
                Shop shop = Json.SEED.fromJson(so, Shop.class);
                if (sg != null) {
                    long op = now() - sg.getAsJsonObject().size() * HOUR;
                    for (Map.Entry<String, JsonElement> en : sg.getAsJsonObject().entrySet()) {
                        StoreGoods row = Json.SEED.fromJson(en.getValue(), StoreGoods.class);
                        row.goodsId = en.getKey();
                        row.opTime = op += HOUR;
                        if (row.top) row.topTime = row.opTime;
                        shop.goods.put(row.goodsId, row);
                    }
                }
                shops.put(shop.shopId, shop);
            }
        }
        banks.addAll(seedList("banks", Bank.class));
        bankCards.addAll(seedList("bank_cards", BankCard.class));
        JsonElement bal = seed.get("balances");
        if (bal != null) {
            for (Map.Entry<String, JsonElement> en : bal.getAsJsonObject().entrySet())
                balances.put(Integer.parseInt(en.getKey()), new BigDecimal(en.getValue().getAsString()));
        }
        timed("bills", Bill.class, bills, (b, t) -> b.time = t);
        timed("withdrawals", Withdrawal.class, withdrawals, (w, t) -> w.time = t);
        timed("messages", Message.class, messages, (m, t) -> m.time = t);
        JsonElement os = seed.get("orders");
        if (os != null) for (JsonElement oe : os.getAsJsonArray()) seedOrder(oe.getAsJsonObject());
        // new ids continue after the seeded ones
        for (Address a : addresses.values()) bump("address", a.addressId);
        for (Shop sh : shops.values()) for (ShopCate c : sh.cates) bump("cate", c.shopCateId);
        for (BankCard c : bankCards) bump("bankcard", c.id);
        for (Bill b : bills) bump("bill", b.id);
        for (Withdrawal w : withdrawals) bump("withdrawal", w.id);
        for (Message m : messages) bump("message", m.id);
    }

    /** Makes nextId(kind) continue after a seeded numeric id. */
    public synchronized void bump(String kind, String id) {
        try {
            seqs.merge(kind, Integer.parseInt(id.trim()), Math::max);
        } catch (NumberFormatException ignored) {
            // non-numeric ids cannot collide with generated ones
        }
    }

    private <T> void timed(String key, Class<T> cls, List<T> into, java.util.function.BiConsumer<T, Long> setTime) {
        JsonElement e = seed.get(key);
        if (e == null) return;
        for (JsonElement item : e.getAsJsonArray()) {
            T v = Json.SEED.fromJson(item, cls);
            setTime.accept(v, ago(item));
            into.add(v);
        }
    }

    /** Builds a seeded order through the real rules, replaying its history at past clock times. */
    private void seedOrder(JsonObject so) {
        long ago = (long) (so.has("ago_hours") ? so.get("ago_hours").getAsDouble() * HOUR : 0);
        List<Item> items = new ArrayList<>();
        for (JsonElement ie : so.getAsJsonArray("items"))
            items.add(new Item(Json.str(ie, "goods_id"), Json.str(ie, "sku_id"), Json.num(ie, "count", 1)));
        Address addr = addresses.get(Json.str(so, "address_id"));
        String status = Json.str(so, "status");
        clockOffset = -ago;
        try {
            Order o = placeOrder(Json.num(so, "uid", 0), Json.str(so, "shop_id"), items, addr,
                    Json.num(so, "pay_type", 3), Json.str(so, "remarks"), addr.realName, addr.idCard);
            if (status.equals("cancelled")) {
                cancelOrder(o, 1101);
                return;
            }
            if (status.equals("unpaid")) return;
            clockOffset = -ago + Math.min(5 * MINUTE, ago / 10);
            markPaid(o.orderId);
            if (status.equals("paid")) return;
            clockOffset = -ago / 2;
            JsonElement ex = so.get("express");
            for (SubOrder s : o.subs) {
                if (ex != null) ship(s.subOrderId, Json.str(ex, "company_code"), Json.str(ex, "company_name"), Json.str(ex, "number") + s.subOrderId.substring(s.subOrderId.length() - 2));
                else ship(s.subOrderId);
            }
            if (status.equals("shipped")) return;
            clockOffset = -ago / 4;
            for (SubOrder s : o.subs) confirmReceived(s);
        } finally {
            clockOffset = 0;
        }
    }

    // =====================================================================================
    // small helpers
    // =====================================================================================

    private static Parcel.Trace trace(String context, long time) {
        Parcel.Trace t = new Parcel.Trace();
        t.context = context;
        t.time = time;
        return t;
    }

    private static String cityOf(String region) {
        if (region == null || region.isEmpty()) return "发货地";
        String[] p = region.split("-");
        return p.length > 1 ? p[1] : p[0];
    }

    public String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static JsonArray arr(JsonElement e) {
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }
}
