// Backend stand-in (not the real server): the in-memory entities. Plain public fields
// so tests can inspect them; seed.json keys are the snake_case forms of the field names.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Model {
    private Model() {}

    public static final class User {
        public int uid;
        public String phone = "";
        /** md5 hex (lowercase) of the password; "" = no password set. */
        public String password = "";
        public String nickname = "";
        public String avatar = "";
        /** Default region "省-市". */
        public String city = "";
        /** Anchor review: 0 none, 1/4 approved, 2 under review, 3 rejected. */
        public int vipState;
        public String vipRefusedReason = "";
        /** Real-name state: 0 not submitted, 1 verified (as the app reads it), 2 review, 3 rejected. */
        public int kycState;
        public String kycName = "";
        public String kycIdCard = "";
        public String kycReason = "";
        public String kycToken = "";
        /** Bound WeChat openid / Weibo uid, "" = not bound. */
        public String wx = "";
        public String sina = "";
        public String offlineSettlement = "N";
        public String shopId = "";
        public long addtime;
        /** True until the first login has been answered (LoginResult.isnew). */
        public boolean isNew;
        /** Last anchor application as sent. */
        public Map<String, String> vipInfo = new LinkedHashMap<>();
    }

    public static final class Address {
        public String addressId = "";
        public int uid;
        public String name = "";
        public String phone = "";
        /** "省-市-区" */
        public String region = "";
        public String address = "";
        public String realName = "";
        public String idCard = "";
        public boolean isDef;

        public Address copy() {
            Address a = new Address();
            a.addressId = addressId; a.uid = uid; a.name = name; a.phone = phone; a.region = region;
            a.address = address; a.realName = realName; a.idCard = idCard; a.isDef = isDef;
            return a;
        }
    }

    /** An SMS code "sent" to a phone. */
    public static final class SmsCode {
        public String phone;
        public String scene;
        public String code;
        public long expireAt;
    }

    /** Short-lived proof of a phone verification (verifyPhone / VerifyCodeForOldPhone). */
    public static final class Ticket {
        public String ticket;
        public String phone;
        public String purpose;
        public int uid;
        public long expireAt;
    }

    public static final class Merchant {
        public String merchantId = "";
        public String name = "";
        public String license = "";
        public String deliveryCity = "";
        /** Return address for after-sales: {name, phone, region, address}. */
        public JsonObject returnAddress = new JsonObject();
    }

    public static final class FreightTpl {
        public String freightTplId = "";
        public String name = "";
        public List<Area> areaList = new ArrayList<>();

        public static final class Area {
            public String id = "";
            /** "全国", "省" or "省-市" */
            public String area = "";
            public BigDecimal fee = BigDecimal.ZERO;
        }
    }

    /** Platform goods (catalog), with mutable stock and sales volume. */
    public static final class Goods {
        public String goodsId = "";
        public String name = "";
        public String cover = "";
        public List<String> images = new ArrayList<>();
        public String content = "";
        public String classId = "";
        public String merchantId = "";
        public String freightTplId = "";
        public List<String> service = new ArrayList<>();
        /** Comma list of "省-市" not deliverable. */
        public String refuseRegion = "";
        public boolean crossBorder;
        public boolean hkDelivery;
        public boolean single;
        public boolean live;
        public boolean recommend;
        /** Platform state: 1 on sale, 0 taken down. */
        public int state = 1;
        public int salesVolume;
        /** Lowest price elsewhere ("全网最低价"). */
        public BigDecimal channelPrice = BigDecimal.ZERO;
        public String minCheapRatio = "";
        public String maxCheapRatio = "";
        /** Recommendation order (smaller first). */
        public int rank;
        public long addtime;
        public List<Sku> skus = new ArrayList<>();
        /** Spec tree as the app reads it: [{spec_id,name,pid,img,sub:[...]}]. */
        public JsonArray specs = new JsonArray();
    }

    public static final class Sku {
        public String skuId = "";
        public String name = "";
        public String cover = "";
        /** Supply price. */
        public BigDecimal costPrice = BigDecimal.ZERO;
        /** Allowed retail range; markup_min is also the suggested retail price. */
        public BigDecimal markupMin = BigDecimal.ZERO;
        public BigDecimal markupMax = BigDecimal.ZERO;
        public int stock;
        /** One leaf spec id per dimension, comma-joined. */
        public String specId = "";
        public boolean liveSku;
        public int liveStock;
        public List<Gift> gifts = new ArrayList<>();
    }

    public static final class Gift {
        public String giftId = "";
        public String name = "";
        public int stock;
        public String cover = "";
    }

    /** A user's store. */
    public static final class Shop {
        public String shopId = "";
        public int uid;
        public String name = "";
        public String intro = "";
        public String cover = "";
        public String bgImage = "";
        public String openDate = "";
        public List<ShopCate> cates = new ArrayList<>();
        /** goods_id -> store row (insertion order = listing order). */
        public Map<String, StoreGoods> goods = new LinkedHashMap<>();
    }

    public static final class ShopCate {
        public String shopCateId = "";
        public String name = "";
    }

    /** A goods listed in a store. */
    public static final class StoreGoods {
        public String goodsId = "";
        public boolean online = true;
        public boolean top;
        public Set<String> cates = new LinkedHashSet<>();
        /** sku_id -> my retail price. */
        public Map<String, BigDecimal> prices = new LinkedHashMap<>();
        /** Last listing/change time, newest first in store lists. */
        public long opTime;
        public long topTime;
    }

    public static final class CartLine {
        public String itemId = "";
        public int uid;
        public String goodsId = "";
        public String skuId = "";
        public int count;
        public boolean selected = true;
        public long addtime;
    }

    public static final class Visit {
        public int uid;
        public String goodsId;
        public long time;
    }

    /** A main order; paid orders are split into one sub-order per merchant. */
    public static final class Order {
        public String orderId = "";
        /** Buyer. */
        public int uid;
        /** Store the goods were bought through ("" = the buyer's own sample order). */
        public String shopId = "";
        /** 1001 unpaid, 1101 cancelled, 1102 closed by timeout, 12xx.. derived from sub-orders once paid. */
        public int stateCode = 1001;
        public String type = "1";
        public int source = 3;
        public int payType;
        public long addtime;
        public long expireTime;
        public long payTime;
        public long cancelTime;
        public Address address = new Address();
        public String remarks = "";
        public String realName = "";
        public String idCard = "";
        public BigDecimal goodsAmount = BigDecimal.ZERO;
        public BigDecimal freight = BigDecimal.ZERO;
        public BigDecimal total = BigDecimal.ZERO;
        public boolean deleted;
        public List<SubOrder> subs = new ArrayList<>();

        public List<OrderLine> lines() {
            List<OrderLine> all = new ArrayList<>();
            for (SubOrder s : subs) all.addAll(s.lines);
            return all;
        }

        public boolean paid() {
            return payTime > 0;
        }
    }

    public static final class SubOrder {
        public String subOrderId = "";
        public String orderId = "";
        public String merchantId = "";
        /** Same codes as the order: 1001, 11xx, 1201 to ship, 1301 shipped, 1501 done, 1601 closed. */
        public int stateCode = 1001;
        public BigDecimal goodsAmount = BigDecimal.ZERO;
        public BigDecimal freight = BigDecimal.ZERO;
        public BigDecimal total = BigDecimal.ZERO;
        /** Store income (retail - cost) for orders sold through a store. */
        public BigDecimal income = BigDecimal.ZERO;
        public List<OrderLine> lines = new ArrayList<>();
        public boolean deleted;
        public long shipTime;
        public long finishTime;
        public int remindCount;
        public long lastRemind;
        public String writeoffCode = "";
    }

    public static final class OrderLine {
        public String subOrderId = "";
        public String goodsId = "";
        public String skuId = "";
        public String goodsName = "";
        public String skuName = "";
        public String cover = "";
        /** Platform class of the goods (sent back as cate_id for refund reasons). */
        public String classId = "";
        public String merchantId = "";
        public BigDecimal price = BigDecimal.ZERO;
        public BigDecimal costPrice = BigDecimal.ZERO;
        public int count;
        /** 1701 to ship, 1801 shipped, 1901 received. */
        public int stateCode = 1701;
        /** 0 none, 21xx refunding, 22xx refunded, 2301 closed (can apply again). */
        public int soldStateCode;
        public String soldId = "";
        public long soldExpireTime;
        public int expressId;
        public BigDecimal refunded = BigDecimal.ZERO;
        public List<Gift> gifts = new ArrayList<>();

        public BigDecimal amount() {
            return price.multiply(BigDecimal.valueOf(count));
        }
    }

    /** A parcel (shipment of a sub-order, or a return parcel of an after-sale). */
    public static final class Parcel {
        public int expressId;
        public String subOrderId = "";
        public String soldId = "";
        public String companyCode = "";
        public String companyName = "";
        public String number = "";
        public List<String> skuIds = new ArrayList<>();
        /** Newest first; may hold future steps: show {@code State.visibleTrace(parcel)}. */
        public List<Trace> trace = new ArrayList<>();
        public long addtime;

        public static final class Trace {
            public String context = "";
            public long time;
        }
    }

    /** After-sales order. Owned by the after-sales domain. */
    public static final class AfterSale {
        public String soldId = "";
        public int uid;
        public String orderId = "";
        public String subOrderId = "";
        public String shopId = "";
        public String merchantId = "";
        /** sku_id -> count */
        public Map<String, Integer> skus = new LinkedHashMap<>();
        public String refundReasonId = "";
        public String refundReasonName = "";
        /** "1" refund only, "2" return + refund */
        public String refundType = "1";
        public String remarks = "";
        public List<String> pictures = new ArrayList<>();
        public int stateCode;
        public BigDecimal amount = BigDecimal.ZERO;
        public long addtime;
        public long expireTime;
        public long successTime;
        public long closeTime;
        public long refuseTime;
        public String judgeReason = "";
        public List<String> judgePictures = new ArrayList<>();
        public int returnExpressId;
        /** Negotiation records as sent by the records request (sold_records items). */
        public List<Map<String, Object>> records = new ArrayList<>();
        /** Free slot for the after-sales domain. */
        public Map<String, Object> extra = new LinkedHashMap<>();
    }

    public static final class Bank {
        public String id = "";
        public String name = "";
        public String img = "";
    }

    public static final class BankCard {
        public String id = "";
        public int uid;
        public String bankId = "";
        public String bankName = "";
        public String img = "";
        /** Masked number shown by the app. */
        public String cardNo = "";
        public String holder = "";
        public String idNo = "";
    }

    /** A balance movement: type 1 expense, 2 income. */
    public static final class Bill {
        public String id = "";
        public int uid;
        public int type = 2;
        public String tagCode = "";
        public String tag = "";
        public BigDecimal amount = BigDecimal.ZERO;
        public String order = "";
        public long time;
    }

    public static final class Withdrawal {
        public String id = "";
        public int uid;
        public BigDecimal amount = BigDecimal.ZERO;
        public int statusCode;
        public String status = "";
        public String openingBank = "";
        public long time;
    }

    /** A message in one of the boxes: order, money, goods, shop, system. */
    public static final class Message {
        public String id = "";
        public int uid;
        public String box = "system";
        public String msgType = "";
        public String title = "";
        public String content = "";
        public String url = "";
        public String pictureUrl = "";
        public String goodsId = "";
        public String goodsName = "";
        public String goodsCover = "";
        public String subjectId = "";
        public String subjectNo = "";
        public String subjectName = "";
        public String type = "";
        public String jumpId = "";
        /** Price-change messages: [{sku_id, content, picture_url}] */
        public JsonArray skuList = new JsonArray();
        public boolean read;
        /** Its pushed notice was withdrawn (revokeMessage). */
        public boolean revoked;
        public long time;
    }
}
