/*
 * Models an order list entry with nested Shop line items, both Parcelable, so a whole order with
 * its goods can be packed into an Android Parcel and rebuilt. Each writeToParcel writes its fields
 * in a fixed sequence, and the matching Parcel constructor reads them back in that same sequence.
 * The order writes its shops through Shop.writeToParcel and reads them through Shop.CREATOR; Shop
 * in turn relies on Gift.CREATOR and on FreightTplInfoBean's own parceling. getUniqueId keys an
 * order by orderNo and a shop line by product id plus sku id, and Shop also derives a display
 * string for per-line earnings.
 */
package com.zenvabex.app.model.mine;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvabex.app.util.AppUtils;
import com.zenvabex.app.http.result.mine.FreightTplInfoBean;
import com.zenvabex.app.model.BaseModel;
import com.zenvabex.app.model.Gift;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class Order extends BaseModel implements Parcelable {

    public String orderId;//订单号
    public int orderState;//订单状态 1.待支付 2.已支付 3.已发货 4.待送货 5.已完成 6订单已取消',
    public String orderStateText;
    public boolean has_sku_in_sold;//退换货流程中,收货或收货失败 true  (退换货图标)
    /**
     * Crosses a parcel as epoch milliseconds, with -1 standing for null.
     */
    public Date orderTime;//下单时间
    public String tips;//退款成功xxx请查收 提示语
    public String backPlateNum;//申请退款时输入的车牌号
    public String backStateText;//未退款金额
    public String backTipsText;
    public String applyTime;
    /**
     * Starts empty, but a list set to null survives parceling as null rather than as an empty
     * list.
     */
    public List<Shop> shopList = new ArrayList<>();
    /**
     * Amounts stay as strings defaulting to "0" and are not parsed in this class.
     */
    public String orderPrice = "0";//订单总金额
    public String orderPayPrice = "0";//实际支付
    public boolean isShotDown;//true 只展示订单号 / false 显示底部按钮
    public String orderNo;//订单编号
    public boolean crossBorder;//true 海关订单 false 自营订单
    public String pathOrderNo;
    public String is_order;


    public boolean isShowCandleOrder;//true - 取消订单面板
    public boolean isShowGoPay;
    public boolean isShowWarningSend;
    public boolean isShowFindPath;
    public boolean isShowConfirmShop;
    public boolean isShowDeleteOrder;
    public boolean isShowService;//true 在商家不同意星零售业务的情况下,一律不显示
    public boolean hasMerchantId;//true 商家自动上架

    /**
     * The no-argument constructor leaves the defaults, such as an empty shopList and "0" prices,
     * for code that fills fields directly.
     */
    public Order() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderId);
        dest.writeInt(this.orderState);
        dest.writeString(this.orderStateText);
        // Booleans travel as a byte 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte(this.has_sku_in_sold ? (byte) 1 : (byte) 0);
        // A null orderTime is written as -1, which the Parcel constructor turns back into null.
        dest.writeLong(this.orderTime != null ? this.orderTime.getTime() : -1);
        dest.writeString(this.tips);
        dest.writeString(this.backPlateNum);
        dest.writeString(this.backStateText);
        dest.writeString(this.backTipsText);
        dest.writeString(this.applyTime);
        // Written as a count followed by each Shop's own writeToParcel output; the reader needs
        // Shop.CREATOR to rebuild them.
        dest.writeTypedList(this.shopList);
        dest.writeString(this.orderPrice);
        dest.writeString(this.orderPayPrice);
        dest.writeByte(this.isShotDown ? (byte) 1 : (byte) 0);
        dest.writeString(this.orderNo);
        dest.writeByte(this.crossBorder ? (byte) 1 : (byte) 0);
        dest.writeString(this.pathOrderNo);
        dest.writeString(this.is_order);
        dest.writeByte(this.isShowCandleOrder ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShowGoPay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShowWarningSend ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShowFindPath ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShowConfirmShop ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShowDeleteOrder ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShowService ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasMerchantId ? (byte) 1 : (byte) 0);
    }

    /**
     * Mirrors writeToParcel field for field; the reads are positional, so this constructor is the
     * other half of the same format.
     */
    protected Order(Parcel in) {
        this.orderId = in.readString();
        this.orderState = in.readInt();
        this.orderStateText = in.readString();
        this.has_sku_in_sold = in.readByte() != 0;
        long tmpOrderTime = in.readLong();
        // Any value other than -1 becomes a Date at that epoch millisecond.
        this.orderTime = tmpOrderTime == -1 ? null : new Date(tmpOrderTime);
        this.tips = in.readString();
        this.backPlateNum = in.readString();
        this.backStateText = in.readString();
        this.backTipsText = in.readString();
        this.applyTime = in.readString();
        // Yields an ArrayList of Shop, or null if null was written.
        this.shopList = in.createTypedArrayList(Shop.CREATOR);
        this.orderPrice = in.readString();
        this.orderPayPrice = in.readString();
        this.isShotDown = in.readByte() != 0;
        this.orderNo = in.readString();
        this.crossBorder = in.readByte() != 0;
        this.pathOrderNo = in.readString();
        this.is_order = in.readString();
        this.isShowCandleOrder = in.readByte() != 0;
        this.isShowGoPay = in.readByte() != 0;
        this.isShowWarningSend = in.readByte() != 0;
        this.isShowFindPath = in.readByte() != 0;
        this.isShowConfirmShop = in.readByte() != 0;
        this.isShowDeleteOrder = in.readByte() != 0;
        this.isShowService = in.readByte() != 0;
        this.hasMerchantId = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by the name CREATOR when unparceling an Order, including
     * from typed lists and arrays.
     */
    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel source) {
            return new Order(source);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };

    @Override
    public int getUniqueId() {
        // Objects.hashCode returns 0 for a null orderNo, so orders without a number share one key.
        return Objects.hashCode(orderNo);
    }

    /**
     * Holds one goods line inside an order, with its own Parcelable format nested in Order's.
     * getUniqueId combines product id and sku id, so the same product in two specs stays distinct.
     */
    public static class Shop extends BaseModel implements Parcelable {
        /**
         * item_id : 1
         * sold_id : 1
         * cate_id : 1
         * sub_order_id : 1
         * shopId : 1 (商品id)
         * shopSkuId : 1
         * shopTitle : 商品名
         * shopUrl : sss
         * shopDesc : 尺码
         * shopPrice : 11.11
         * shopPayPrice : 11.11
         * shopNum : 12
         * shopState : 0
         * shop_state_code : 0
         * shopStateText : 商品状态
         * isSoldServiceShow : false
         * isBackingShow : false
         */
        public String item_id;//下单时生成的唯一id,下一次使用此商品都是用于一个id
        public String sold_id;
        public String cate_id;
        public String sub_order_id;
        public String shopId;//**[问]shopId是否和sort_id是同一个字段(是, 都是代表skuId)  * 到最后可以统一, 这个是商品唯一id,在取消订单及重新下单使用(从订单列表进入购物车的情况下)
        public String merchantId;//商家id
        public String shopSkuId;//商品最小单位id是sku
        public String shopUrl;
        public String shopTitle;
        public String shopDesc;
        /**
         * Prices are kept as strings defaulting to "0"; only earnNum is parsed, and only in
         * getEarnNumString.
         */
        public String shopPrice = "0";
        public String shopPayPrice = "0";
        public String shopRefundPayPrice = "0";
        public int shopNum;
        public String shopBackNo;//售后单号
        public int shopState;//保留字段, 暂时不用
        public int shop_state_code;//保留字段, 暂时不用
        public String shopStateText;//保留字段, 暂时不用
        public boolean isSoldServiceShow;//true 显示退换货
        public boolean isBackSuccessShow;//true 显示退款成功
        public boolean isBackingShow;//true 显示退款中
        public boolean selected = false;//选中
        public boolean shopDown;//购物车是否下架
        public boolean soldOut;//购物车是否售罄
        public long shopStock;//商品库存;下架是0
        public boolean overseas;
        public String refuse_region;//地址id
        public boolean isOnlyBackPay;//true只退款
        public boolean areaNoneShop;//true不是商家的经营区域
        public String areaNoneShopTips;//areaNoneShop: true时显示
        public int shopExpressId;
        /**
         * Gifts are parceled with writeTypedList and rebuilt through Gift.CREATOR; as with
         * shopList, a null list comes back null.
         */
        public ArrayList<Gift> giftList = new ArrayList<>();
        /**
         * 显示点赞界面开关
         */
        public boolean showGift = false;

        public String earnNum;//赚_爱达币 今日购物返

        /**
         * Multiplies the per-unit earnNum by shopNum and hands the product to
         * AppUtils.formatDecimal; any parse failure yields an empty string instead.
         */
        public String getEarnNumString() {//今日购物返 显示
            try {
                // Example: earnNum "1.5" with shopNum 4 passes 6.0 to formatDecimal. A null
                // earnNum makes parseDouble throw NullPointerException, and "abc" throws
                // NumberFormatException.
                return AppUtils.formatDecimal(Double.parseDouble(earnNum) * shopNum);
            } catch (Exception e) {
                // Both failures land here: the stack trace is printed and "" is returned.
                e.printStackTrace();
                return "";
            }
        }

        /**
         * Parceled with writeParcelable, which stores the concrete class name along with the data,
         * so readParcelable can recreate the object or return null.
         */
        public FreightTplInfoBean freight_tpl_info;//运费模板相关类 (配送方式的逻辑, 与"快递"相关的逻辑需要与选择模式结合判断)

        public String orderType;//订单类型,GeneralOrder-普通订单,DiscountOrder-秒抢订单  "OrderType": //订单类型,GeneralOrder-普通订单,DiscountOrder-秒抢订单

        public Shop() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.item_id);
            dest.writeString(this.sold_id);
            dest.writeString(this.cate_id);
            dest.writeString(this.sub_order_id);
            dest.writeString(this.shopId);
            dest.writeString(this.merchantId);
            dest.writeString(this.shopSkuId);
            dest.writeString(this.shopUrl);
            dest.writeString(this.shopTitle);
            dest.writeString(this.shopDesc);
            dest.writeString(this.shopPrice);
            dest.writeString(this.shopPayPrice);
            dest.writeString(this.shopRefundPayPrice);
            dest.writeInt(this.shopNum);
            dest.writeString(this.shopBackNo);
            dest.writeInt(this.shopState);
            dest.writeInt(this.shop_state_code);
            dest.writeString(this.shopStateText);
            dest.writeByte(this.isSoldServiceShow ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isBackSuccessShow ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isBackingShow ? (byte) 1 : (byte) 0);
            dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
            dest.writeByte(this.shopDown ? (byte) 1 : (byte) 0);
            dest.writeByte(this.soldOut ? (byte) 1 : (byte) 0);
            // shopStock is a long, so it uses writeLong and readLong; writing it with writeInt
            // would misalign every later field.
            dest.writeLong(this.shopStock);
            dest.writeByte(this.overseas ? (byte) 1 : (byte) 0);
            dest.writeString(this.refuse_region);
            dest.writeByte(this.isOnlyBackPay ? (byte) 1 : (byte) 0);
            dest.writeByte(this.areaNoneShop ? (byte) 1 : (byte) 0);
            dest.writeString(this.areaNoneShopTips);
            dest.writeInt(this.shopExpressId);
            dest.writeTypedList(this.giftList);
            dest.writeByte(this.showGift ? (byte) 1 : (byte) 0);
            dest.writeString(this.earnNum);
            // The reading side needs a class loader; the constructor passes Shop's loader so
            // FreightTplInfoBean can be loaded.
            dest.writeParcelable(this.freight_tpl_info, flags);
            dest.writeString(this.orderType);
        }

        /**
         * Reads the fields in writeToParcel's order, from item_id through orderType.
         */
        protected Shop(Parcel in) {
            this.item_id = in.readString();
            this.sold_id = in.readString();
            this.cate_id = in.readString();
            this.sub_order_id = in.readString();
            this.shopId = in.readString();
            this.merchantId = in.readString();
            this.shopSkuId = in.readString();
            this.shopUrl = in.readString();
            this.shopTitle = in.readString();
            this.shopDesc = in.readString();
            this.shopPrice = in.readString();
            this.shopPayPrice = in.readString();
            this.shopRefundPayPrice = in.readString();
            this.shopNum = in.readInt();
            this.shopBackNo = in.readString();
            this.shopState = in.readInt();
            this.shop_state_code = in.readInt();
            this.shopStateText = in.readString();
            this.isSoldServiceShow = in.readByte() != 0;
            this.isBackSuccessShow = in.readByte() != 0;
            this.isBackingShow = in.readByte() != 0;
            this.selected = in.readByte() != 0;
            this.shopDown = in.readByte() != 0;
            this.soldOut = in.readByte() != 0;
            this.shopStock = in.readLong();
            this.overseas = in.readByte() != 0;
            this.refuse_region = in.readString();
            this.isOnlyBackPay = in.readByte() != 0;
            this.areaNoneShop = in.readByte() != 0;
            this.areaNoneShopTips = in.readString();
            this.shopExpressId = in.readInt();
            this.giftList = in.createTypedArrayList(Gift.CREATOR);
            this.showGift = in.readByte() != 0;
            this.earnNum = in.readString();
            this.freight_tpl_info = in.readParcelable(Shop.class.getClassLoader());
            this.orderType = in.readString();
        }

        public static final Creator<Shop> CREATOR = new Creator<Shop>() {
            @Override
            public Shop createFromParcel(Parcel source) {
                return new Shop(source);
            }

            @Override
            public Shop[] newArray(int size) {
                return new Shop[size];
            }
        };

        @Override
        public int getUniqueId() {
            // Concatenation turns a null part into the text "null", so the joined string is never
            // null; shopId "5" with shopSkuId "7" hashes as "57".
            return Objects.hashCode(shopId + shopSkuId);
        }
    }


}
