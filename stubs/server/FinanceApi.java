// Backend stand-in (not the real server): finance of the store owner: balance,
// bills, bound bank card (ticket-checked), service charge rate, withdrawals; income settlement of shop orders.
package server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import server.Model.*;

/**
 * Income of a store sub-order is settled ({@link #settle}) 7 days after the buyer confirmed receipt when no
 * after-sale is open on it: balance + income, bill type 2 "订单收入". A withdrawal takes the amount off the
 * balance at once (bill type 1 "提现", withdrawal status_code 1 "审核中"). One bound card per user.
 */
public final class FinanceApi implements Router.Domain {
    public static long settleDays = 7;
    public static final BigDecimal MIN_WITHDRAW = BigDecimal.TEN;
    static final int PAGE = 20;

    /** Sub-orders whose income was already credited. */
    public static final class Settled {
        public final Set<String> subOrders = new LinkedHashSet<>();
    }

    private final State st;

    FinanceApi(State st) {
        this.st = st;
    }

    @Override
    public void register(Router r) {
        r.on("/app/shop/getAccountBalance", this::balance);
        r.on("/app/shop/getAccountBill", this::bills);
        r.on("/app/shop/getBank", this::bank);
        r.on("/app/shop/getBankList", this::bankList);
        r.on("/app/shop/addBank", this::addBank);
        r.on("/app/shop/delBank", this::delBank);
        r.on("/app/shop/getwdl", req -> { req.user(); return Json.obj("pc", rate()); });
        r.on("/app/shop/withdrawal", this::withdraw);
        r.on("/app/shop/getWithdrawalList", this::withdrawals);
    }

    private double rate() {
        com.google.gson.JsonElement e = st.seed("service_charge_rate");
        return e.isJsonPrimitive() ? e.getAsDouble() : 0.006;
    }

    /** Credits the income of every store sub-order due for settlement; returns how many were settled. */
    public static int settle(State st) {
        synchronized (st) {
            Settled done = st.ext(Settled.class, Settled::new);
            long t = st.now();
            int n = 0;
            for (Order o : st.orders.values()) {
                if (o.shopId.isEmpty() || !o.paid()) continue;
                Shop shop = st.shops.get(o.shopId);
                if (shop == null) continue;
                for (SubOrder s : o.subs) {
                    if (s.stateCode / 100 != 15 || s.finishTime <= 0 || s.finishTime + settleDays * State.DAY > t || done.subOrders.contains(s.subOrderId)) continue;
                    boolean open = false;
                    for (AfterSale a : st.afterSales.values()) if (a.subOrderId.equals(s.subOrderId) && State.afterSaleOpen(a.stateCode)) open = true;
                    if (open) continue;
                    done.subOrders.add(s.subOrderId);
                    BigDecimal income = SellerApi.income(s);
                    if (income.signum() <= 0) continue;
                    st.setBalance(shop.uid, st.balance(shop.uid).add(income));
                    bill(st, shop.uid, 2, "1", "订单收入", income, s.subOrderId);
                    n++;
                }
            }
            return n;
        }
    }

    static Bill bill(State st, int uid, int type, String tagCode, String tag, BigDecimal amount, String order) {
        Bill b = new Bill();
        b.id = st.nextId("bill");
        b.uid = uid;
        b.type = type;
        b.tagCode = tagCode;
        b.tag = tag;
        b.amount = amount;
        b.order = order;
        b.time = st.now();
        st.bills.add(b);
        return b;
    }

    private Object balance(Req req) {
        User u = req.user();
        settle(st);
        return Json.obj("balance", Json.dbl(st.balance(u.uid)));
    }

    /** Bills: type 2 income (default) / 1 expense, newest first. */
    private Object bills(Req req) {
        User u = req.user();
        settle(st);
        int type = req.num("type", 2);
        List<Bill> l = new ArrayList<>();
        for (Bill b : st.bills) if (b.uid == u.uid && b.type == type) l.add(b);
        l.sort(Comparator.comparingLong((Bill b) -> b.time).reversed());
        Views.Page<Bill> p = Views.page(l, req.str("offset"), PAGE);
        List<Object> out = new ArrayList<>();
        for (Bill b : p.items)
            out.add(Json.obj("tag_code", b.tagCode, "amount", Json.money(b.amount), "order", b.order, "tag", b.tag, "addtime", Json.date(b.time)));
        return Json.obj("offset", String.valueOf(p.next), "more", p.more, "list", out);
    }

    /** The user's bound card, or null. */
    public static BankCard card(State st, int uid) {
        synchronized (st) {
            for (BankCard c : st.bankCards) if (c.uid == uid) return c;
            return null;
        }
    }

    /** Bound card: data is always present; empty fields when no card is bound ("请先添加银行卡"). */
    private Object bank(Req req) {
        BankCard c = card(st, req.user().uid);
        if (c == null) return Json.obj("id", "", "bank_name", "", "img", "", "card_no", "");
        return Json.obj("id", c.id, "bank_name", c.bankName, "img", c.img, "card_no", c.cardNo);
    }

    private Object bankList(Req req) {
        req.user();
        List<Object> out = new ArrayList<>();
        for (Bank b : st.banks) out.add(Json.obj("id", b.id, "name", b.name, "img", b.img));
        return Json.obj("list", out);
    }

    /**
     * Adding a card needs a "verify" ticket of the user's phone. The app shifts the values (user_name = card number,
     * bank_no = holder, mobile = ID number); the field that looks like a card number is taken as the number.
     */
    private Object addBank(Req req) {
        User u = req.user();
        Ticket t = st.ticket(req.need("ticket"), "verify");
        if (t.uid != u.uid && !t.phone.equals(u.phone)) throw new ApiError(ApiError.BAD_TICKET, "安全验证已失效，请重新验证");
        Bank bank = null;
        for (Bank b : st.banks) if (b.id.equals(req.need("bank_id"))) bank = b;
        if (bank == null) throw new ApiError(ApiError.BAD_PARAM, "请选择开户银行");
        String a = req.str("user_name").replace(" ", ""), b = req.str("bank_no").replace(" ", "");
        String number = a.matches("\\d{12,19}") ? a : b.matches("\\d{12,19}") ? b : null;
        if (number == null) throw new ApiError(ApiError.BAD_PARAM, "请输入正确的银行卡号");
        String holder = number.equals(a) ? b : a;
        if (holder.isEmpty()) throw new ApiError(ApiError.BAD_PARAM, "请输入持卡人姓名");
        String idNo = req.str("mobile").replace(" ", "");
        if (!u.kycIdCard.isEmpty() && idNo.matches("\\d{17}[\\dXx]") && !idNo.equalsIgnoreCase(u.kycIdCard))
            throw new ApiError(ApiError.BAD_PARAM, "持卡人身份证号与实名信息不一致");
        st.bankCards.removeIf(c -> c.uid == u.uid);
        BankCard c = new BankCard();
        c.id = st.nextId("bankcard");
        c.uid = u.uid;
        c.bankId = bank.id;
        c.bankName = bank.name;
        c.img = bank.img;
        c.cardNo = number;
        c.holder = holder;
        c.idNo = idNo;
        st.bankCards.add(c);
        return null;
    }

    /** bank_id is the bound card's id (the id of getBank). */
    private Object delBank(Req req) {
        User u = req.user();
        String id = req.need("bank_id");
        if (!st.bankCards.removeIf(c -> c.uid == u.uid && c.id.equals(id))) throw ApiError.notFound("银行卡");
        return null;
    }

    /** Withdrawal: account_id = bound card id; 10 <= amount <= balance, at most 2 decimals. */
    private Object withdraw(Req req) {
        User u = req.user();
        settle(st);
        if ("Y".equals(u.offlineSettlement)) throw new ApiError(ApiError.NOT_ALLOWED, "您的账户为线下结算，不能在线提现");
        BankCard c = card(st, u.uid);
        if (c == null || !c.id.equals(req.need("account_id"))) throw new ApiError(ApiError.NOT_ALLOWED, "请先添加银行卡");
        BigDecimal amount = Json.parseMoney(req.need("amount"));
        if (amount == null || amount.signum() <= 0 || amount.stripTrailingZeros().scale() > 2) throw new ApiError(ApiError.BAD_PARAM, "请输入正确的提现金额");
        if (amount.compareTo(MIN_WITHDRAW) < 0) throw new ApiError(ApiError.BAD_PARAM, "提现金额不能少于10元");
        BigDecimal balance = st.balance(u.uid);
        if (amount.compareTo(balance) > 0) throw new ApiError(ApiError.NOT_ALLOWED, "提现金额超过可提现余额");
        st.setBalance(u.uid, balance.subtract(amount));
        Withdrawal w = new Withdrawal();
        w.id = st.nextId("withdrawal");
        w.uid = u.uid;
        w.amount = amount;
        w.statusCode = 1;
        w.status = "审核中";
        String digits = c.cardNo.replaceAll("\\D", "");
        w.openingBank = c.bankName + "(" + (digits.length() >= 4 ? digits.substring(digits.length() - 4) : digits) + ")";
        w.time = st.now();
        st.withdrawals.add(w);
        bill(st, u.uid, 1, "2", "提现", amount, "");
        return null;
    }

    private Object withdrawals(Req req) {
        User u = req.user();
        List<Withdrawal> l = new ArrayList<>();
        for (Withdrawal w : st.withdrawals) if (w.uid == u.uid) l.add(w);
        l.sort(Comparator.comparingLong((Withdrawal w) -> w.time).reversed());
        Views.Page<Withdrawal> p = Views.page(l, req.str("offset"), PAGE);
        List<Object> out = new ArrayList<>();
        for (Withdrawal w : p.items)
            out.add(Json.obj("id", w.id, "amount", Json.money(w.amount), "status", w.status, "status_code", w.statusCode,
                    "addtime", Json.date(w.time), "opening_bank", w.openingBank));
        return Json.obj("offset", String.valueOf(p.next), "more", p.more, "list", out);
    }
}
