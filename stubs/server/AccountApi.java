// Backend stand-in (not the real server): passport domain: SMS codes, logins, sessions,
// password, phone change, third-party binding, profile, addresses, anchor application, KYC.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.Model.*;

final class AccountApi implements Router.Domain {
    private final State st;

    AccountApi(State st) {
        this.st = st;
    }

    @Override
    public void register(Router r) {
        r.on("/account/sendCode", this::sendCode);
        r.on("/account/login", this::login);
        r.on("/account/passLogin", this::passLogin);
        r.on("/account/oauthLogin", this::oauthLogin);
        r.on("/account/fastLogin", req -> profile(req.user(), st.issueToken(req.user())));
        r.on("/user/getProfile", req -> profile(req.user(), req.token()));
        r.on("/account/verifyPhone", this::verifyPhone);
        r.on("/account/setPassword", this::setPassword);
        r.on("/account/SendCodeForOldPhone", this::sendCodeForOldPhone);
        r.on("/account/VerifyCodeForOldPhone", this::verifyCodeForOldPhone);
        r.on("/account/SendCodeForNewPhone", this::sendCodeForNewPhone);
        r.on("/account/ChangePhone", this::changePhone);
        r.on("/account/bind", this::bind);
        r.on("/account/unbind", this::unbind);
        r.on("/user/setAvatar", req -> { req.user().avatar = req.need("avatar"); return null; });
        r.on("/user/setNickname", this::setNickname);
        r.on("/user/getAddresses", this::getAddresses);
        r.on("/user/setAddress", this::setAddress);
        r.on("/user/delAddress", this::delAddress);
        r.on("/user/getAnchorStagesInfo", req -> {
            Object s = st.seed("stages");
            return s instanceof com.google.gson.JsonObject ? s : Json.obj("live", List.of(), "video", List.of());
        });
        r.on("/user/setVipInfo", this::setVipInfo);
        r.on("/kyc/getKycToken", this::getKycToken);
        r.on("/kyc/kycVerify", this::kycVerify);
        r.on("/kyc/getKycState", this::getKycState);
    }

    // ---- login ---------------------------------------------------------------------------

    private static String phone(Req req, String name) {
        String p = req.need(name);
        if (!p.matches("1\\d{10}")) throw new ApiError(ApiError.BAD_PARAM, "请输入正确的手机号");
        return p;
    }

    private Object sendCode(Req req) {
        String phone = phone(req, "phone");
        if (!st.mayRegister(phone))
            throw new ApiError(ApiError.NOT_INVITED, "很遗憾，您还未获得注册邀请，请联系平台商务专员");
        st.issueCode(phone, req.str("type"));
        return null;
    }

    /** Existing user of the phone, or a new account when the phone is invited. */
    private User userForPhone(String phone) {
        User u = st.user(phone);
        if (u != null) return u;
        if (!st.mayRegister(phone))
            throw new ApiError(ApiError.NOT_INVITED, "很遗憾，您还未获得注册邀请，请联系平台商务专员");
        return st.createUser(phone);
    }

    private Object login(Req req) {
        String phone = phone(req, "phone");
        st.useCode(phone, req.need("code"));
        return session(userForPhone(phone));
    }

    /** LoginResult of a fresh session; isnew is true only in the first answer after account creation. */
    private Object session(User u) {
        Map<String, Object> d = profile(u, st.issueToken(u));
        u.isNew = false;
        return d;
    }

    private Object passLogin(Req req) {
        String phone = req.need("phone");
        String md5 = req.need("password").toLowerCase();
        User u = st.user(phone);
        if (u == null || u.password.isEmpty() || !u.password.equalsIgnoreCase(md5))
            throw new ApiError(ApiError.BAD_PASSWORD, "账号或密码错误");
        return session(u);
    }

    private Object oauthLogin(Req req) {
        String source = req.str("source").isEmpty() ? "wx" : req.str("source");
        String openid = req.need("openid");
        User u = null;
        for (User x : st.users.values()) {
            if (openid.equals(source.equals("sina") ? x.sina : x.wx)) u = x;
        }
        if (u == null) {
            if (!req.has("phone"))
                throw new ApiError(ApiError.NEED_PHONE, "该微信尚未绑定手机号，请先绑定手机号");
            String phone = phone(req, "phone");
            st.useCode(phone, req.need("code"));
            u = userForPhone(phone);
            if (source.equals("sina")) u.sina = openid; else u.wx = openid;
        }
        return session(u);
    }

    /** LoginResult.data of a user (token = the session to hand out / echo). */
    Map<String, Object> profile(User u, String token) {
        Address a = st.defaultAddress(u.uid);
        Map<String, Object> addr = a == null
                ? Json.obj("address_id", "", "name", "", "phone", "", "region", "", "address", "", "real_name", "", "id_card", "")
                : Views.address(a);
        addr.remove("is_def");
        Map<String, Object> d = Json.obj("uid", u.uid, "addtime", Json.date(u.addtime), "token", token,
                "phone", u.phone, "avatar", u.avatar, "city", u.city, "isnew", u.isNew, "nickname", u.nickname,
                "vip_state", u.vipState, "vip_refused_reason", u.vipRefusedReason, "shop_id", u.shopId,
                "offline_settlement", u.offlineSettlement, "kyc_state", u.kycState, "address_info", addr,
                "bind_info", Json.obj("wx", u.wx, "sina", u.sina), "anchor_info", new ArrayList<>());
        return d;
    }

    // ---- phone verification, password, phone change ----------------------------------------

    private Object verifyPhone(Req req) {
        String phone = phone(req, "phone");
        st.useCode(phone, req.need("code"));
        User u = st.user(phone);
        return Json.obj("ticket", st.newTicket(phone, u == null ? 0 : u.uid, "verify"));
    }

    private Object setPassword(Req req) {
        String md5 = req.need("password").toLowerCase();
        if (!md5.matches("[0-9a-f]{32}")) throw ApiError.param("password");
        Ticket t = st.ticket(req.need("ticket"), "verify");
        User u = st.user(t.phone);
        if (u == null) throw new ApiError(ApiError.NOT_FOUND, "该手机号尚未注册");
        User me = req.optUser();
        if (me != null && me.uid != u.uid) throw new ApiError(ApiError.BAD_TICKET, "安全验证与当前账号不符");
        u.password = md5;
        st.tickets.remove(t.ticket);
        // A logged-out user (forgot password) is asked to log in again with the new password.
        return Json.obj("need_login", me == null);
    }

    private Object sendCodeForOldPhone(Req req) {
        st.issueCode(req.user().phone, "old_phone");
        return null;
    }

    private Object verifyCodeForOldPhone(Req req) {
        User u = req.user();
        st.useCode(u.phone, req.need("code"));
        return Json.obj("ticket", st.newTicket(u.phone, u.uid, "change_phone"));
    }

    private Object sendCodeForNewPhone(Req req) {
        User u = req.user();
        String phone = phone(req, "phone");
        User other = st.user(phone);
        if (other != null && other.uid != u.uid) throw new ApiError(ApiError.PHONE_TAKEN, "该手机号已被其他账号使用");
        st.issueCode(phone, "new_phone");
        return null;
    }

    private Object changePhone(Req req) {
        User u = req.user();
        String phone = phone(req, "phone");
        Ticket t = st.ticket(req.need("ticket"), "change_phone");
        if (t.uid != u.uid) throw new ApiError(ApiError.BAD_TICKET, "安全验证与当前账号不符");
        User other = st.user(phone);
        if (other != null && other.uid != u.uid) throw new ApiError(ApiError.PHONE_TAKEN, "该手机号已被其他账号使用");
        st.useCode(phone, req.need("code"));
        u.phone = phone;
        st.tickets.remove(t.ticket);
        return null;
    }

    // ---- binding, profile ------------------------------------------------------------------

    private Object bind(Req req) {
        User u = req.user();
        String source = req.need("source");
        String openid = req.need("openid");
        for (User x : st.users.values()) {
            if (x.uid != u.uid && openid.equals(source.equals("sina") ? x.sina : x.wx))
                throw new ApiError(ApiError.NOT_ALLOWED, "该账号已绑定其他用户");
        }
        if (source.equals("wx")) u.wx = openid;
        else if (source.equals("sina")) u.sina = openid;
        else throw ApiError.param("source");
        return null;
    }

    private Object unbind(Req req) {
        User u = req.user();
        String source = req.need("source");
        if (source.equals("wx")) u.wx = "";
        else if (source.equals("sina")) u.sina = "";
        else throw ApiError.param("source");
        return null;
    }

    private Object setNickname(Req req) {
        String n = req.need("nickname");
        if (n.length() > 20) throw new ApiError(ApiError.BAD_PARAM, "昵称不能超过20个字");
        req.user().nickname = n;
        return null;
    }

    // ---- addresses -------------------------------------------------------------------------

    private Object getAddresses(Req req) {
        User u = req.user();
        List<Object> list = new ArrayList<>();
        Address def = st.defaultAddress(u.uid);
        if (def != null) list.add(Views.address(def));
        for (Address a : st.addresses(u.uid)) if (a != def) list.add(Views.address(a));
        return Json.obj("addresses", list);
    }

    private Object setAddress(Req req) {
        User u = req.user();
        String id = req.str("address_id");
        Address a;
        if (id.isEmpty()) {
            a = new Address();
            a.uid = u.uid;
            a.addressId = st.nextId("address");
        } else {
            a = st.addresses.get(id);
            if (a == null || a.uid != u.uid) throw ApiError.notFound("收货地址");
        }
        String name = req.need("name"), phone = req.need("phone"), region = req.need("region"), detail = req.need("address");
        if (name.length() < 2 || name.length() > 25) throw new ApiError(ApiError.BAD_PARAM, "收货人姓名需为2-25个字");
        if (!phone.matches("1\\d{10}")) throw new ApiError(ApiError.BAD_PARAM, "请输入正确的手机号");
        if (region.split("-").length < 2) throw new ApiError(ApiError.BAD_PARAM, "请选择所在地区");
        if (detail.length() < 5 || detail.length() > 120) throw new ApiError(ApiError.BAD_PARAM, "详细地址需为5-120个字");
        String idCard = req.str("id_card");
        if (!idCard.isEmpty() && idCard.length() != 18) throw new ApiError(ApiError.BAD_PARAM, "请输入18位身份证号");
        a.name = name;
        a.phone = phone;
        a.region = region;
        a.address = detail;
        if (req.params.containsKey("real_name")) a.realName = req.str("real_name");
        if (req.params.containsKey("id_card")) a.idCard = idCard;
        boolean first = st.addresses(u.uid).isEmpty();
        a.isDef = "Y".equals(req.str("is_def")) || first;
        if (a.isDef) for (Address o : st.addresses(u.uid)) if (o != a) o.isDef = false;
        st.addresses.put(a.addressId, a);
        return Json.obj("address_id", a.addressId);
    }

    private Object delAddress(Req req) {
        User u = req.user();
        Address a = st.addresses.get(req.need("address_id"));
        if (a == null || a.uid != u.uid) throw ApiError.notFound("收货地址");
        st.addresses.remove(a.addressId);
        if (a.isDef) {
            List<Address> rest = st.addresses(u.uid);
            if (!rest.isEmpty()) rest.get(0).isDef = true;
        }
        return null;
    }

    // ---- anchor application, KYC -----------------------------------------------------------

    private Object setVipInfo(Req req) {
        User u = req.user();
        if (u.vipState == 1 || u.vipState == 4) throw new ApiError(ApiError.NOT_ALLOWED, "您已通过认证，无需重复提交");
        if (u.vipState == 2) throw new ApiError(ApiError.NOT_ALLOWED, "资料审核中，请耐心等待");
        String type = req.need("anchor_type");
        if (!type.equals("1") && !type.equals("2")) throw ApiError.param("anchor_type");
        req.need("anchor_name");
        u.vipInfo.clear();
        for (String k : new String[]{"anchor_type", "is_expert", "stage", "anchor_name", "anchor_shoot", "intro", "proofs", "way", "inviter"})
            u.vipInfo.put(k, req.str(k));
        u.vipState = 2;
        u.vipRefusedReason = "";
        return null;
    }

    private Object getKycToken(Req req) {
        User u = req.user();
        if (u.kycState == 1 || u.kycState == 2)
            throw new ApiError(ApiError.KYC_ALREADY, u.kycState == 1 ? "您已完成实名认证" : "实名认证审核中");
        String name = req.need("name"), idCard = req.need("id_card").toUpperCase();
        if (!idCard.matches("\\d{17}[0-9X]")) throw new ApiError(ApiError.BAD_PARAM, "请输入正确的18位身份证号");
        u.kycName = name;
        u.kycIdCard = idCard;
        u.kycToken = st.randomHex(16);
        u.kycReason = "";
        return Json.obj("state", u.kycState, "name", name, "id_card", mask(idCard), "reason", "", "kyc_token", u.kycToken);
    }

    /** Called after the face check SDK reports a pass: the submitted identity becomes verified (state 1). */
    private Object kycVerify(Req req) {
        User u = req.user();
        if (u.kycToken.isEmpty()) throw new ApiError(ApiError.NOT_ALLOWED, "请先提交实名信息");
        u.kycState = 1;
        u.kycToken = "";
        return null;
    }

    private Object getKycState(Req req) {
        User u = req.user();
        return Json.obj("state", u.kycState, "name", u.kycName, "id_card", mask(u.kycIdCard), "reason", u.kycReason, "kyc_token", "");
    }

    static String mask(String id) {
        if (id == null || id.length() < 8) return id == null ? "" : id;
        return id.substring(0, 3) + "*".repeat(id.length() - 7) + id.substring(id.length() - 4);
    }
}
