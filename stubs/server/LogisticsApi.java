// Backend stand-in (not the real server): logistics (PathResult/PathCompanyListResult):
// courier list and number matching, parcels of a (sub-)order or of an after-sale return, parcel trace.
package server;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.Model.*;

public final class LogisticsApi implements Router.Domain {
    private final State st;

    LogisticsApi(State st) {
        this.st = st;
    }

    @Override
    public void register(Router r) {
        r.on("/app/expressCompanyName/listExpressCompanyNameM", req -> Json.obj("express_companies", companies(null)));
        r.on("/app/expressCompanyName/matchExpressCompanyNameM", this::match);
        r.on("/app/subOrderExpress/listSubOrderExpressM", this::orderParcels);
        r.on("/app/soldOrderExpress/listSoldOrderExpressM", this::soldParcels);
        r.on("/app/express/getExpressS", this::trace);
    }

    /** Name of a courier code from the seed list ("" when unknown). */
    public static String companyName(State st, String code) {
        for (JsonElement e : State.arr(st.seed("express_companies")))
            if (Json.str(e, "express_company_code").equalsIgnoreCase(code)) return Json.str(e, "express_company_name");
        return "";
    }

    private List<Object> companies(List<String> codes) {
        List<Object> out = new ArrayList<>();
        JsonElement all = st.seed("express_companies");
        if (codes == null) {
            for (JsonElement e : State.arr(all)) out.add(company(e));
            return out;
        }
        for (String c : codes)
            for (JsonElement e : State.arr(all)) if (Json.str(e, "express_company_code").equals(c)) out.add(company(e));
        return out;
    }

    private static Map<String, Object> company(JsonElement e) {
        return Json.obj("express_company_code", Json.str(e, "express_company_code"), "express_company_name", Json.str(e, "express_company_name"));
    }

    /**
     * Matching a number: one already known (a parcel) gives its courier first; then letter prefixes (SF..., JD..., YT...
     * -> YTO, ZT... -> ZTO, ST... -> STO, YD..., E... -> EMS); pure digits by their leading digits.
     */
    private Object match(Req req) {
        req.user();
        String no = req.need("express_number").replace(" ", "").toUpperCase();
        if (no.length() < 5) throw new ApiError(ApiError.BAD_PARAM, "快递单号至少5位");
        List<String> codes = new ArrayList<>();
        for (Parcel p : st.parcels.values()) if (p.number.equalsIgnoreCase(no) && !codes.contains(p.companyCode)) codes.add(p.companyCode);
        String[][] prefixes = {{"SF", "SF"}, {"JD", "JD"}, {"YT", "YTO"}, {"ZT", "ZTO"}, {"ST", "STO"}, {"YD", "YD"}, {"E", "EMS"}};
        for (String[] p : prefixes) if (no.startsWith(p[0]) && !codes.contains(p[1])) codes.add(p[1]);
        if (no.matches("\\d+")) {
            String[] guess = no.startsWith("7") ? new String[]{"ZTO", "STO"} : no.startsWith("1") ? new String[]{"EMS", "YD"}
                    : no.startsWith("3") || no.startsWith("4") ? new String[]{"YD", "ZTO"} : new String[]{"YTO", "ZTO"};
            for (String g : guess) if (!codes.contains(g)) codes.add(g);
        }
        return Json.obj("express_companies", companies(codes));
    }

    /** The parcels of a sub-order (or of every sub-order of a main order); unshipped lines under express_id "0". */
    private Object orderParcels(Req req) {
        User u = req.user();
        String id = req.need("sub_order_id");
        Order o = st.resolveOrder(id);
        if (o == null || !(o.uid == u.uid || AfterSaleApi.ownsShop(u, o.shopId))) throw new ApiError(ApiError.ORDER_GONE, "订单不存在");
        List<OrderLine> lines = AfterSaleApi.linesOfId(o, id);
        Map<Integer, List<Object>> groups = new LinkedHashMap<>();
        for (OrderLine l : lines) if (l.expressId > 0) groups.computeIfAbsent(l.expressId, k -> new ArrayList<>()).add(Views.line(l));
        for (OrderLine l : lines) if (l.expressId <= 0) groups.computeIfAbsent(0, k -> new ArrayList<>()).add(Views.line(l));
        List<Object> expresses = new ArrayList<>();
        for (Map.Entry<Integer, List<Object>> e : groups.entrySet())
            expresses.add(Json.obj("express_id", String.valueOf(e.getKey()), "skus", e.getValue()));
        return Json.obj("express_status", "0", "sub_order_id", id, "addtime", Json.date(o.addtime),
                "express_info", new ArrayList<>(), "expresses", expresses);
    }

    /** The return parcel of an after-sale (empty list before the buyer ships back). */
    private Object soldParcels(Req req) {
        User u = req.user();
        AfterSale a = st.afterSales.get(req.need("sold_id"));
        if (a == null || !(a.uid == u.uid || AfterSaleApi.ownsShop(u, a.shopId))) throw ApiError.notFound("售后单");
        List<Object> expresses = new ArrayList<>();
        if (a.returnExpressId > 0) expresses.add(Json.obj("express_id", String.valueOf(a.returnExpressId),
                "skus", AfterSaleApi.lineViews(st, a, false)));
        return Json.obj("express_status", "0", "sub_order_id", a.subOrderId, "addtime", Json.date(a.addtime),
                "express_info", new ArrayList<>(), "expresses", expresses);
    }

    /** Trace of one parcel (steps that have happened by now, newest first). */
    private Object trace(Req req) {
        User u = req.user();
        int id;
        try {
            id = Integer.parseInt(req.need("express_id"));
        } catch (NumberFormatException e) {
            throw ApiError.param("express_id");
        }
        Parcel p = st.parcels.get(id);
        if (p == null) throw ApiError.notFound("物流信息");
        SubOrder s = st.subOrders.get(p.subOrderId);
        Order o = s == null ? null : st.orders.get(s.orderId);
        if (o == null || !(o.uid == u.uid || AfterSaleApi.ownsShop(u, o.shopId))) throw ApiError.notFound("物流信息");
        List<Object> info = new ArrayList<>();
        for (Parcel.Trace t : st.visibleTrace(p)) info.add(Json.obj("context", t.context, "time", Json.date(t.time), "ftime", Json.date(t.time)));
        List<OrderLine> lines = new ArrayList<>();
        for (OrderLine l : s.lines) if (p.skuIds.contains(l.skuId)) lines.add(l);
        return Json.obj("express_status", "1", "express_company_name", p.companyName, "express_company_code", p.companyCode,
                "express_number", p.number, "express_info", info, "addtime", Json.date(p.addtime),
                "sub_order_id", p.subOrderId, "expresses", Json.list(Json.obj("express_id", String.valueOf(p.expressId), "skus", Views.lines(lines))));
    }
}
