// Backend stand-in (not the real server): buyer after-sales / refunds and the after-sales state machine
// shared with the seller side (the seller's judgement in SellerApi).
package server;

import com.google.gson.JsonElement;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.Model.*;

/**
 * After-sales flows. Refund only (refund_type 1): 2401 applied -> seller agrees -> 3001 refunded, or refuses
 * -> 2601 -> buyer asks the platform -> 2701 (under platform review). Return + refund (2): 3101 ->
 * agree -> 3701 (buyer must ship back) -> 3901 (seller receiving); refuse -> 3601
 * -> 3401 platform. Cancel -> 2501/3201. Deadlines ({@code expire_time}) are applied by the timeout request and lazily by
 * {@link #sweep}: 2401 -> refunded, 3101 -> 3703, 37xx -> 3210, 39xx -> 3802 refunded, 26xx -> 2502, 36xx -> 3202.
 * Line {@code sold_state_code}: 2101 while open, 2201 refunded, 2301 closed (can apply again).
 *
 * <p>Test hooks (call them with or without holding the state lock): {@link #judge},
 * {@link #sweep}, {@link #afterSales(State, int)}.
 */
public final class AfterSaleApi implements Router.Domain {
    /** Hours the seller has to answer an application. */
    public static long merchantHours = 48;
    /** Days the buyer has to ship the goods back / to ask the platform after a refusal; days the seller has to receive. */
    public static long returnDays = 7, appealDays = 3, receiveDays = 7;
    static final int PAGE = 20;

    private final State st;

    AfterSaleApi(State st) {
        this.st = st;
    }

    @Override
    public void register(Router r) {
        r.on("/app/refundReason/listRefundReasonM", this::reasons);
        r.on("/app/preSoldRefundAmount/getPreSoldRefundAmount", this::preAmount);
        r.on("/app/sampleSoldOrder/addSampleSoldOrderS", req -> apply(req, false));
        r.on("/app/sampleSoldOrder/setSampleSoldOrderS", req -> apply(req, true));
        r.on("/app/sampleSoldOrder/celSampleSoldOrderS", this::cancel);
        r.on("/app/sampleSoldOrder/getSampleSoldOrderS", this::detail);
        r.on("/app/sampleSoldOrder/listSampleSoldOrderM", this::list);
        r.on("/app/sampleSoldOrderOfficial/addSampleSoldOrderOfficialS", this::official);
        r.on("/app/sampleSoldOrderExpress/addSampleSoldOrderExpressS", this::returnExpress);
        r.on("/app/receivedAddress/getReceivedAddressS", this::receivedAddress);
        r.on("/app/soldOrderRecord/listSoldOrderRecordM", this::records);
        r.on("/app/soldOrderTimeoutEvent/triggerSoldOrderTimeoutEventS", this::timeout);
    }

    // =====================================================================================
    // Handlers
    // =====================================================================================

    /** The seed's refund_reasons; an optional "scope" (shipped / unshipped) filters by the lines' shipping. */
    private Object reasons(Req req) {
        req.user();
        Boolean shipped = null;
        Order o = st.resolveOrder(req.str("sub_order_id"));
        if (o != null) {
            String sku = req.str("sku_id");
            boolean any = false;
            for (OrderLine l : linesOfId(o, req.str("sub_order_id")))
                if ((sku.isEmpty() || sku.equals("0") || sku.equals(l.skuId)) && l.expressId > 0) any = true;
            shipped = any;
        }
        List<Object> out = new ArrayList<>();
        for (JsonElement e : State.arr(st.seed("refund_reasons"))) {
            String scope = Json.str(e, "scope");
            if (shipped != null && (scope.equals("shipped") && !shipped || scope.equals("unshipped") && shipped)) continue;
            out.add(Json.obj("refund_reason_id", Json.str(e, "refund_reason_id"), "refund_reason_name", Json.str(e, "refund_reason_name")));
        }
        return Json.obj("refund_reasons", out);
    }

    /** Refundable amount of the picked lines (comma list of sku ids) of a sub-order or main order. */
    private Object preAmount(Req req) {
        User u = req.user();
        String id = req.need("sub_order_id");
        Order o = buyerOrder(u, id);
        List<String> skus = new ArrayList<>();
        for (String s : req.str("sku_id").split(",")) if (!s.trim().isEmpty()) skus.add(s.trim());
        BigDecimal sum = BigDecimal.ZERO;
        for (OrderLine l : linesOfId(o, id)) if (skus.isEmpty() || skus.contains(l.skuId)) sum = sum.add(available(l, l.count));
        return Json.obj("sold_refund_amount", Json.money(sum));
    }

    /** A new application, or an edit of one (with sold_id). */
    private Object apply(Req req, boolean edit) {
        synchronized (st) {
            sweep(st);
            User u = req.user();
            AfterSale a = edit ? buyerSold(u, req.need("sold_id")) : null;
            if (edit && !editable(a.stateCode)) throw new ApiError(ApiError.ORDER_STATE, "当前售后状态不能修改申请");
            String refundType = req.str("refund_type").isEmpty() ? "1" : req.str("refund_type");
            if (!refundType.equals("1") && !refundType.equals("2")) throw ApiError.param("refund_type");
            String reasonId = req.need("refund_reason_id");
            String reasonName = reasonName(reasonId);
            if (reasonName == null) throw new ApiError(ApiError.BAD_PARAM, "请选择退款原因");
            List<String> pics = strings(req.json("pictures"));
            if (pics.size() > 3) throw new ApiError(ApiError.BAD_PARAM, "最多上传3张凭证图片");
            String remarks = req.str("remarks");
            if (remarks.length() > 200) throw new ApiError(ApiError.BAD_PARAM, "退款说明不能超过200个字");
            // which lines: skus [{goods_id, sku_id, sku_count (0 = whole line)}]
            String orderRef = edit && !req.has("sub_order_id") ? a.subOrderId : req.need("sub_order_id");
            Order o = buyerOrder(u, orderRef);
            if (!o.paid()) throw new ApiError(ApiError.ORDER_STATE, "订单未支付，不能申请售后");
            Map<String, Integer> want = new LinkedHashMap<>();
            JsonElement skus = req.json("skus");
            if (skus != null && skus.isJsonObject()) { com.google.gson.JsonArray x = new com.google.gson.JsonArray(); x.add(skus); skus = x; }
            if (skus == null || !skus.isJsonArray() || skus.getAsJsonArray().size() == 0) {
                if (!edit) throw ApiError.param("skus");
                want.putAll(a.skus);
            } else {
                for (JsonElement e : skus.getAsJsonArray()) want.put(Json.str(e, "sku_id"), Math.max(0, Json.num(e, "sku_count", 0)));
            }
            SubOrder sub = null;
            List<OrderLine> picked = new ArrayList<>();
            for (Map.Entry<String, Integer> w : want.entrySet()) {
                OrderLine found = null;
                for (OrderLine l : linesOfId(o, orderRef)) if (l.skuId.equals(w.getKey())) found = l;
                if (found == null) throw new ApiError(ApiError.NOT_FOUND, "订单中没有该商品");
                SubOrder s = st.subOrders.get(found.subOrderId);
                if (sub != null && sub != s) throw new ApiError(ApiError.NOT_ALLOWED, "不同商家的商品请分别申请售后");
                sub = s;
                boolean mine = a != null && a.soldId.equals(found.soldId);
                if (!mine && !(found.soldStateCode == 0 || found.soldStateCode == 2301))
                    throw new ApiError(ApiError.NOT_ALLOWED, "「" + found.goodsName + "」已在售后中");
                int h = found.stateCode / 100;
                if (h != 17 && h != 18 && h != 19) throw new ApiError(ApiError.ORDER_STATE, "该商品当前状态不能申请售后");
                if (h != 17 && found.soldExpireTime > State.DAY && found.soldExpireTime < st.now())
                    throw new ApiError(ApiError.NOT_ALLOWED, "「" + found.goodsName + "」已超过售后期");
                if (refundType.equals("2") && found.expressId <= 0)
                    throw new ApiError(ApiError.NOT_ALLOWED, "商品尚未发货，只能申请仅退款");
                picked.add(found);
            }
            if (sub == null) throw ApiError.param("skus");
            if (sub.stateCode / 100 == 16 || sub.stateCode / 100 == 11) throw new ApiError(ApiError.ORDER_STATE, "订单已关闭，不能申请售后");
            long t = st.now();
            if (a == null) {
                a = new AfterSale();
                a.soldId = Json.fmt("yyyyMMdd").format(new java.util.Date(t)) + "7" + String.format("%06d", Integer.parseInt(st.nextId("sold")));
                a.uid = u.uid;
                a.orderId = o.orderId;
                a.shopId = o.shopId;
                a.addtime = t;
                st.afterSales.put(a.soldId, a);
            } else {
                for (OrderLine l : linesOf(st, a)) if (a.soldId.equals(l.soldId)) { l.soldId = ""; l.soldStateCode = 0; }
            }
            a.subOrderId = sub.subOrderId;
            a.merchantId = sub.merchantId;
            a.skus.clear();
            BigDecimal amount = BigDecimal.ZERO;
            for (OrderLine l : picked) {
                int n = want.get(l.skuId) == 0 ? l.count : Math.min(want.get(l.skuId), l.count);
                a.skus.put(l.skuId, n);
                amount = amount.add(available(l, n));
                l.soldId = a.soldId;
                l.soldStateCode = 2101;
            }
            a.amount = amount;
            a.refundType = refundType;
            a.refundReasonId = reasonId;
            a.refundReasonName = reasonName;
            a.remarks = remarks;
            a.pictures = pics;
            a.stateCode = refundType.equals("1") ? 2401 : 3101;
            a.expireTime = t + merchantHours * State.HOUR;
            a.refuseTime = 0;
            a.judgeReason = "";
            a.judgePictures = new ArrayList<>();
            String kind = refundType.equals("1") ? "仅退款" : "退货退款";
            List<Object> info = Json.list(kv("退款类型", kind, false), kv("退款金额", "{refund_amount}", false),
                    kv("退款原因", reasonName, false));
            if (!remarks.isEmpty()) info.add(kv("退款说明", remarks, false));
            record(st, a, "5", u, (edit ? "{buyer}修改了" : "{buyer}发起了") + kind + "申请，等待{merchant}处理", info, pics);
            notifyBuyer(st, a, edit ? "售后申请已修改" : "售后申请已提交", "您的" + kind + "申请已提交，等待商家处理");
            return Json.obj("sold_id", a.soldId);
        }
    }

    /** Cancels the buyer's after-sale; the id of an unpaid order of the buyer cancels that order instead. */
    private Object cancel(Req req) {
        synchronized (st) {
            sweep(st);
            User u = req.user();
            String id = req.need("sold_id");
            AfterSale a = st.afterSales.get(id);
            if (a == null) {
                Order o = st.resolveOrder(id);
                if (o != null && o.uid == u.uid && !o.deleted && o.stateCode / 100 == 10) {
                    st.cancelOrder(o, 1101);
                    return null;
                }
            }
            a = buyerSold(u, id);
            if (!State.afterSaleOpen(a.stateCode)) throw new ApiError(ApiError.ORDER_STATE, "售后单已结束，不能撤销");
            close(st, a, a.refundType.equals("2") ? 3201 : 2501);
            record(st, a, "5", u, "{buyer}撤销了退款申请", Json.list(), null);
            notifyBuyer(st, a, "售后申请已撤销", "您已撤销本次售后申请，退款已关闭");
            return null;
        }
    }

    private Object detail(Req req) {
        synchronized (st) {
            sweep(st);
            return detailView(st, buyerSold(req.user(), req.need("sold_id")));
        }
    }

    /** The buyer's after-sales, newest first; offset is an int. */
    private Object list(Req req) {
        synchronized (st) {
            sweep(st);
            User u = req.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (AfterSale a : afterSales(st, u.uid)) rows.add(row(st, a));
            if (req.str("order").equalsIgnoreCase("ASC")) Collections.reverse(rows);
            Views.Page<Map<String, Object>> p = Views.page(rows, req.str("offset"), PAGE);
            return Json.obj("offset", p.next, "more", p.more, "order_m", p.items);
        }
    }

    /** Platform intervention after a refusal (26xx/29xx -> 2701, 33xx/36xx -> 3401). */
    private Object official(Req req) {
        synchronized (st) {
            sweep(st);
            User u = req.user();
            AfterSale a = buyerSold(u, req.need("sold_id"));
            int h = a.stateCode / 100;
            if (h != 26 && h != 29 && h != 33 && h != 36) throw new ApiError(ApiError.ORDER_STATE, "当前售后状态不能申请平台介入");
            a.stateCode = h == 26 || h == 29 ? 2701 : 3401;
            a.expireTime = 0;
            record(st, a, "5", u, "{buyer}申请了平台介入", Json.list(), null);
            record(st, a, "1", null, "{system}平台客服已介入处理，请耐心等待", Json.list(), null);
            notifyBuyer(st, a, "已申请平台介入", "平台客服已介入处理您的售后申请");
            return null;
        }
    }

    /** The buyer ships the goods back (37xx -> 3901); a return parcel with a trace is created. */
    private Object returnExpress(Req req) {
        synchronized (st) {
            sweep(st);
            User u = req.user();
            AfterSale a = buyerSold(u, req.need("sold_id"));
            if (a.stateCode / 100 != 37) throw new ApiError(ApiError.ORDER_STATE, "当前售后状态不需要退货");
            String number = req.need("express_number").replace(" ", "");
            if (number.length() < 5) throw new ApiError(ApiError.BAD_PARAM, "请填写正确的快递单号");
            String code = req.need("express_company_code");
            String name = req.str("express_company_name");
            if (name.isEmpty()) name = LogisticsApi.companyName(st, code);
            if (name.isEmpty()) throw new ApiError(ApiError.BAD_PARAM, "请选择快递公司");
            String phone = req.str("phone");
            long t = st.now();
            Parcel p = new Parcel();
            p.expressId = Integer.parseInt(st.nextId("parcel"));
            p.subOrderId = a.subOrderId;
            p.soldId = a.soldId;
            p.companyCode = code;
            p.companyName = name;
            p.number = number;
            p.addtime = t;
            p.skuIds.addAll(a.skus.keySet());
            Order o = st.orders.get(a.orderId);
            Merchant m = st.merchants.get(a.merchantId);
            String from = o == null ? "寄件地" : city(o.address.region);
            String to = m == null ? "退货仓" : city(Json.str(m.returnAddress, "region"));
            p.trace.add(trace("【" + to + "】快件已到达目的地网点，正在派送中", t + 6 * State.HOUR));
            p.trace.add(trace("快件已从【" + from + "】发出，运输中", t + 2 * State.HOUR));
            p.trace.add(trace("【" + from + "】" + name + " 已揽收", t));
            st.parcels.put(p.expressId, p);
            a.returnExpressId = p.expressId;
            a.extra.put("return_phone", phone);
            a.stateCode = 3901;
            a.expireTime = t + receiveDays * State.DAY;
            record(st, a, "5", u, "{buyer}已退货，等待{merchant}收货", Json.list(kv("快递公司", name, false),
                    kv("快递单号", number, true), kv("联系电话", phone, false)), null);
            notifyBuyer(st, a, "退货信息已提交", "您已寄回商品（" + name + " " + number + "），等待商家收货");
            return Json.obj("sold_id", a.soldId);
        }
    }

    /** The consignee address of the order (id = sub-order, main order or after-sale). */
    private Object receivedAddress(Req req) {
        User u = req.user();
        String id = req.need("sub_order_id");
        AfterSale a = st.afterSales.get(id);
        Order o = a != null ? st.orders.get(a.orderId) : st.resolveOrder(id);
        if (o == null || (o.uid != u.uid && !ownsShop(u, o.shopId))) throw ApiError.notFound("订单");
        return Json.obj("address", Json.obj("name", o.address.name, "phone", o.address.phone, "region", o.address.region,
                "address", o.address.address, "sub_order_id", a != null ? a.subOrderId : id));
    }

    /** All records (newest first) in one page; the app never advances the offset. */
    private Object records(Req req) {
        synchronized (st) {
            sweep(st);
            AfterSale a = visibleSold(req.user(), req.need("sold_id"));
            List<Map<String, Object>> out = new ArrayList<>(a.records);
            Collections.reverse(out);
            boolean first = req.str("offset").isEmpty() || req.str("offset").equals("0");
            return Json.obj("more", false, "offset", String.valueOf(out.size()), "refund_amount", Json.money(a.amount),
                    "sold_records", first ? out : new ArrayList<>());
        }
    }

    /** The client's countdown reached 0; applies the deadline of state_code if it has passed. */
    private Object timeout(Req req) {
        synchronized (st) {
            AfterSale a = visibleSold(req.user(), req.need("sold_id"));
            int code = req.num("state_code", a.stateCode);
            if (code != a.stateCode) return null;              // already moved on
            if (a.expireTime <= 0) throw new ApiError(ApiError.ORDER_STATE, "当前售后状态没有处理时限");
            if (a.expireTime > st.now()) throw new ApiError(ApiError.ORDER_STATE, "售后单尚未超时");
            expire(st, a);
            return null;
        }
    }

    // =====================================================================================
    // State machine (also used by SellerApi and tests)
    // =====================================================================================

    /** The user's after-sales (as buyer), newest first. */
    public static List<AfterSale> afterSales(State st, int uid) {
        synchronized (st) {
            List<AfterSale> l = new ArrayList<>();
            for (AfterSale a : st.afterSales.values()) if (a.uid == uid) l.add(a);
            l.sort(Comparator.comparingLong((AfterSale a) -> a.addtime).reversed());
            return l;
        }
    }

    /** States where the seller has to answer (a judgement is allowed). */
    public static boolean waitingForSeller(int code) {
        int h = code / 100;
        return code == 2401 || code == 3101 || h == 28 || h == 35 || code == 4201 || code == 4202;
    }

    /** States where the buyer may edit the application (BackPayDetailResult: 24xx/28xx/31xx/35xx). */
    static boolean editable(int code) {
        int h = code / 100;
        return h == 24 || h == 28 || h == 31 || h == 35;
    }

    /**
     * Seller decision (the store's judgement, or the merchant of a sample order in tests). Agree: refund only -> refunded
     * (3001); return -> 3701 (buyer ships back). Refuse (reason required) -> 2601 / 3601.
     */
    public static void judge(State st, String soldId, boolean agree, String reason, List<String> pictures) {
        synchronized (st) {
            sweep(st);
            AfterSale a = st.afterSales.get(soldId);
            if (a == null) throw ApiError.notFound("售后单");
            if (!waitingForSeller(a.stateCode)) throw new ApiError(ApiError.ORDER_STATE, "该售后单当前不需要处理");
            long t = st.now();
            if (agree) {
                if (a.refundType.equals("1")) {
                    record(st, a, "3", null, "{merchant}同意了退款申请", Json.list(), null);
                    refund(st, a, 3001);
                } else {
                    a.stateCode = 3701;
                    a.expireTime = t + returnDays * State.DAY;
                    JsonElement ra = returnAddress(st, a);
                    record(st, a, "3", null, "{merchant}同意了退货申请，请在" + returnDays + "天内寄回商品", Json.list(
                            kv("退货地址", Json.str(ra, "region").replace("-", "") + Json.str(ra, "address"), true),
                            kv("收件人", Json.str(ra, "name") + " " + Json.str(ra, "phone"), true)), null);
                    notifyBuyer(st, a, "商家已同意退货", "商家已同意您的退货申请，请尽快寄回商品");
                }
                return;
            }
            if (reason == null || reason.trim().isEmpty()) throw new ApiError(ApiError.BAD_PARAM, "请填写拒绝原因");
            if (pictures != null && pictures.size() > 3) throw new ApiError(ApiError.BAD_PARAM, "最多上传3张凭证图片");
            a.stateCode = a.refundType.equals("1") ? 2601 : 3601;
            a.refuseTime = t;
            a.expireTime = t + appealDays * State.DAY;
            a.judgeReason = reason.trim();
            a.judgePictures = pictures == null ? new ArrayList<>() : new ArrayList<>(pictures);
            record(st, a, "3", null, "{merchant}拒绝了退款申请", Json.list(kv("拒绝原因", a.judgeReason, false)), a.judgePictures);
            notifyBuyer(st, a, "商家拒绝了售后申请", "拒绝原因：" + a.judgeReason + "。如有异议可申请平台介入");
        }
    }

    /** Applies every passed deadline (run by this domain's handlers; tests may call it after advanceClock). */
    public static void sweep(State st) {
        synchronized (st) {
            long t = st.now();
            for (AfterSale a : new ArrayList<>(st.afterSales.values()))
                if (a.expireTime > 0 && a.expireTime <= t && State.afterSaleOpen(a.stateCode)) expire(st, a);
        }
    }

    /** The deadline of the current state has passed. */
    static void expire(State st, AfterSale a) {
        int c = a.stateCode, h = c / 100;
        if (waitingForSeller(c) && a.refundType.equals("1")) {
            record(st, a, "1", null, "{merchant}超时未处理，{system}自动同意退款", Json.list(), null);
            refund(st, a, 3003);
        } else if (waitingForSeller(c)) {
            a.stateCode = 3703;
            a.expireTime = st.now() + returnDays * State.DAY;
            record(st, a, "1", null, "{merchant}超时未处理，{system}自动同意退货，请在" + returnDays + "天内寄回商品", Json.list(), null);
            notifyBuyer(st, a, "退货申请已达成", "商家超时未处理，请按退货地址寄回商品");
        } else if (h == 37) {
            close(st, a, 3210);
            record(st, a, "1", null, "{buyer}超时未寄回商品，退款关闭", Json.list(), null);
            notifyBuyer(st, a, "售后已关闭", "您未在规定时间内寄回商品，退款已关闭");
        } else if (h == 39) {
            record(st, a, "1", null, "{merchant}超时未确认收货，{system}自动退款", Json.list(), null);
            refund(st, a, 3802);
        } else if (h == 26 || h == 29 || h == 33 || h == 36) {
            close(st, a, h == 26 || h == 29 ? 2502 : 3202);
            record(st, a, "1", null, "{buyer}超时未申请平台介入，本次申请关闭", Json.list(), null);
            notifyBuyer(st, a, "售后已关闭", "您超时未申请平台介入，本次申请关闭");
        } else {
            a.expireTime = 0;
        }
    }

    /** Refund success: lines 2201, refunded amounts, stock back for unshipped/returned goods, sub-order closed when all lines are refunded. */
    static void refund(State st, AfterSale a, int code) {
        long t = st.now();
        a.stateCode = code;
        a.successTime = t;
        a.expireTime = 0;
        SubOrder sub = st.subOrders.get(a.subOrderId);
        for (OrderLine l : linesOf(st, a)) {
            int n = a.skus.getOrDefault(l.skuId, l.count);
            BigDecimal share = available(l, n);
            l.refunded = l.refunded.add(share);
            l.soldStateCode = 2201;
            l.soldId = a.soldId;
            if (l.stateCode / 100 == 17 || a.refundType.equals("2")) {
                Sku sku = st.skus.get(l.skuId);
                if (sku != null) sku.stock += n;
            }
        }
        if (sub != null) {
            boolean all = true;
            for (OrderLine l : sub.lines) if (l.soldStateCode / 100 != 22) all = false;
            int h = sub.stateCode / 100;
            if (all && (h == 12 || h == 13 || h == 14)) {
                sub.stateCode = 1601;
                sub.finishTime = t;
                st.refresh(st.orders.get(sub.orderId));
            }
        }
        record(st, a, "1", null, "退款成功，{refund_amount}已原路退回{buyer}的支付账户", Json.list(), null);
        notifyBuyer(st, a, "退款成功", "您的售后申请已退款¥" + Json.money(a.amount) + "，将原路退回");
    }

    static void close(State st, AfterSale a, int code) {
        a.stateCode = code;
        a.closeTime = st.now();
        a.expireTime = 0;
        for (OrderLine l : linesOf(st, a)) if (a.soldId.equals(l.soldId)) l.soldStateCode = 2301;
    }

    // =====================================================================================
    // Views
    // =====================================================================================

    /** BackPayDetailResult.data (the after-sale detail). */
    static Map<String, Object> detailView(State st, AfterSale a) {
        int h = a.stateCode / 100;
        JsonElement ra = returnAddress(st, a);
        boolean showAddress = a.refundType.equals("2") && (h == 37 || h == 39 || h == 38);
        return Json.obj("type", typeOf(st, a), "sold_id", a.soldId, "state_code", a.stateCode, "desc", "",
                "addtime", Json.date(a.addtime), "sku_m", lineViews(st, a, false), "expire_time", Json.date(a.expireTime),
                "refund_reason_name", a.refundReasonName, "refund_reason_id", a.refundReasonId, "remarks", a.remarks,
                "pictures", new ArrayList<>(a.pictures), "sold_refund_amount", Json.money(a.amount), "refund_amount", Json.money(a.amount),
                "success_time", Json.date(a.successTime), "close_time", Json.date(a.closeTime), "refuse_time", Json.date(a.refuseTime),
                "sold_express_id", a.returnExpressId, "merchant_address_id", a.merchantId,
                "address", showAddress ? Json.obj("name", Json.str(ra, "name"), "phone", Json.str(ra, "phone"),
                        "region", Json.str(ra, "region"), "address", Json.str(ra, "address")) : null,
                "state_time", "", "refund_type", a.refundType,
                "judge", Json.obj("reason", a.judgeReason, "pictures", new ArrayList<>(a.judgePictures)));
    }

    /** One row of the buyer's after-sales list (OrderResult order_m, read by toBackList). */
    static Map<String, Object> row(State st, AfterSale a) {
        SubOrder s = st.subOrders.get(a.subOrderId);
        List<OrderLine> lines = linesOf(st, a);
        boolean express = false;
        for (OrderLine l : lines) if (l.expressId > 0) express = true;
        return Json.obj("order_id", "", "sub_order_id", a.subOrderId, "type", typeOf(st, a),
                "price", Json.money(a.amount), "order_total_price", s == null ? "0.00" : Json.money(s.total),
                "order_total_pay_price", s == null ? "0.00" : Json.money(s.total), "has_sku_in_sold", "Y",
                "addtime", Json.date(a.addtime), "state_code", a.stateCode, "expire_time", Json.date(a.expireTime),
                "exists_express", Json.yn(express), "merchant_id", a.merchantId, "sold_id", a.soldId,
                "sold_refund_amount", Json.money(a.amount), "refund_amount", Json.money(a.amount),
                "pay_price", Json.money(a.amount), "sku_m", lineViews(st, a, false));
    }

    // =====================================================================================
    // helpers
    // =====================================================================================

    /** Order lines covered by the after-sale. */
    public static List<OrderLine> linesOf(State st, AfterSale a) {
        List<OrderLine> l = new ArrayList<>();
        SubOrder s = st.subOrders.get(a.subOrderId);
        if (s != null) for (OrderLine x : s.lines) if (a.skus.containsKey(x.skuId)) l.add(x);
        return l;
    }

    /** {@code <SkuLine>} (or {@code <ShopSku>} for the seller) views of the covered lines, sku_count = pieces in the after-sale. */
    public static List<Object> lineViews(State st, AfterSale a, boolean seller) {
        List<Object> out = new ArrayList<>();
        for (OrderLine l : linesOf(st, a)) {
            Map<String, Object> v = seller ? Views.shopSku(l) : Views.line(l);
            v.put("sku_count", a.skus.getOrDefault(l.skuId, l.count));
            out.add(v);
        }
        return out;
    }

    /** Lines of a sub-order id, or all lines of a main order id. */
    static List<OrderLine> linesOfId(Order o, String id) {
        for (SubOrder s : o.subs) if (s.subOrderId.equals(id.trim())) return s.lines;
        return o.lines();
    }

    /** Refundable amount of n pieces of a line (its price minus what was refunded already). */
    static BigDecimal available(OrderLine l, int n) {
        BigDecimal part = l.price.multiply(BigDecimal.valueOf(Math.min(n, l.count)));
        return part.min(l.amount().subtract(l.refunded)).max(BigDecimal.ZERO);
    }

    private Order buyerOrder(User u, String id) {
        Order o = st.resolveOrder(id);
        if (o == null || o.uid != u.uid || o.deleted) throw new ApiError(ApiError.ORDER_GONE, "订单不存在或已删除");
        return o;
    }

    private AfterSale buyerSold(User u, String soldId) {
        AfterSale a = st.afterSales.get(soldId.trim());
        if (a == null || a.uid != u.uid) throw ApiError.notFound("售后单");
        return a;
    }

    /** Visible to the buyer and to the owner of the store the order was sold through. */
    private AfterSale visibleSold(User u, String soldId) {
        AfterSale a = st.afterSales.get(soldId.trim());
        if (a == null || (a.uid != u.uid && !ownsShop(u, a.shopId))) throw ApiError.notFound("售后单");
        return a;
    }

    static boolean ownsShop(User u, String shopId) {
        return shopId != null && !shopId.isEmpty() && shopId.equals(u.shopId);
    }

    private String reasonName(String id) {
        for (JsonElement e : State.arr(st.seed("refund_reasons")))
            if (Json.str(e, "refund_reason_id").equals(id)) return Json.str(e, "refund_reason_name");
        return null;
    }

    static String typeOf(State st, AfterSale a) {
        Order o = st.orders.get(a.orderId);
        return o == null ? "1" : o.type;
    }

    static JsonElement returnAddress(State st, AfterSale a) {
        Merchant m = st.merchants.get(a.merchantId);
        return m == null ? new com.google.gson.JsonObject() : m.returnAddress;
    }

    static List<String> strings(JsonElement e) {
        List<String> l = new ArrayList<>();
        if (e == null) return l;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (x.isJsonPrimitive() && !x.getAsString().trim().isEmpty()) l.add(x.getAsString().trim());
        } else if (e.isJsonPrimitive()) {
            for (String s : e.getAsString().split(",")) if (!s.trim().isEmpty()) l.add(s.trim());
        }
        return l;
    }

    static Map<String, Object> kv(String key, String value, boolean copy) {
        return Json.obj("key", key, "value", value == null ? "" : value, "canCopy", copy);
    }

    /** Appends a negotiation record (listed by the records request). type: 1 system, 2 platform, 3 merchant, 5 buyer (oname). */
    static void record(State st, AfterSale a, String type, User u, String action, List<Object> info, List<String> pictures) {
        User buyer = u != null ? u : st.users.get(a.uid);
        boolean isBuyer = type.equals("5");
        String name = type.equals("1") ? "系统" : type.equals("2") ? "平台" : type.equals("5") ? (buyer == null ? "买家" : buyer.nickname) : "商家";
        a.records.add(Json.obj("action_name", action, "oname", name, "type", type, "addtime", Json.date(st.now()),
                "avatar_url", isBuyer && buyer != null ? buyer.avatar : "", "nickname", name,
                "message_info", info, "pictures", pictures == null ? new ArrayList<>() : new ArrayList<>(pictures)));
    }

    /** Order message (msg_type 3003, opens the after-sales detail) for the buyer. */
    static void notifyBuyer(State st, AfterSale a, String title, String content) {
        List<OrderLine> lines = linesOf(st, a);
        OrderLine first = lines.isEmpty() ? null : lines.get(0);
        MessageApi.add(st, a.uid, "order", "3003", title, content, m -> {
            m.subjectId = a.soldId;
            m.subjectNo = a.soldId;
            m.subjectName = "售后单";
            if (first != null) {
                m.goodsName = first.goodsName;
                m.goodsCover = first.cover;
                m.goodsId = first.goodsId;
            }
        });
    }

    private static Parcel.Trace trace(String context, long time) {
        Parcel.Trace t = new Parcel.Trace();
        t.context = context;
        t.time = time;
        return t;
    }

    static String city(String region) {
        if (region == null || region.isEmpty()) return "寄件地";
        String[] p = region.split("-");
        return p.length > 1 ? p[1] : p[0];
    }
}
