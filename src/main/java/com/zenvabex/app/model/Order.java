/*
 * Models a store order that Room stores in the BOrder table and that Android components pass to
 * each other as a Parcelable. One integer state code drives nearly all the getters. Order-progress
 * bands are matched by ranges that exclude both ends, such as 1201 to 1299. After-sale codes are
 * matched against explicit lists, and the first matching branch wins. Several getters call
 * isMedicalBeauty, which looks up merchantId in the ServerConfigManager singleton's list, so their
 * output follows that shared list. Sku items travel inside the order's Parcel, and writeToParcel
 * must write fields in the same order the Parcel constructor reads them.
 */
package com.zenvabex.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.zenvabex.app.launcher.ServerConfigManager;
import com.zenvabex.app.util.AppUtils;
import com.chongmuniao.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

@Entity(tableName = "BOrder")
public class Order extends BaseModel implements Parcelable {

    public boolean master;
    public boolean showExpress;
    public int type;
    public String price;
    public double income;
    /**
     * Read by the text, icon and time getters below. A code outside every band and list gets a
     * default: an empty string, -1, 0, null or an empty list.
     */
    public int state;
    public String id;
    public String freightFee;
    /**
     * The expire getters return it in milliseconds. getCheckDescriptionText divides it by 1000 to
     * compare it with serverTime.
     */
    public Date expireTime;
    public Date closeTime;
    public String remark;
    public Date time;
    public String reason;
    /**
     * Server clock in seconds, because getCheckDescriptionText subtracts it from expireTime
     * divided by 1000. It is a primitive, so it is parceled without a null sentinel.
     */
    public long serverTime;
    public Date refuseTime;
    public Date successTime;
    public Date receivedTime;
    /**
     * The no-arg constructor fills it, and hasRefundShop iterates it without a null check.
     */
    public ArrayList<Sku> skuList;

    @Ignore
    public Address address;
    @Ignore
    public String refundSubTitle;
    @Ignore
    public String refundFee;
    @Ignore
    public List<String> refundImages;
    @Ignore
    public String reasonDetail;
    @Ignore
    public List<String> reasonImageList;
    public String merchantId;

    /**
     * Room assigns the key on insert while it is 0. It is not written to the Parcel, so an
     * unparcelled order has dbId 0.
     */
    @PrimaryKey(autoGenerate = true)
    public int dbId;
    
    /**
     * True only for 2401 and 3101, the same two codes for which getCheckDescriptionText says the
     * current user must act within a time limit.
     */
    public boolean checkMode() {
        return Arrays.asList(2401, 3101).contains(this.state);
    }

    /**
     * Remaining time is expireTime in seconds minus serverTime. For example, expireTime
     * 1,000,600,000 ms gives 1,000,600 s, and with serverTime 1,000,000 the formatter gets 600.
     * expireTime must be non-null for the listed codes, or this throws NullPointerException. Other
     * codes get an empty string.
     */
    public String getCheckDescriptionText() {
        if (Arrays.asList(2401, 3101).contains(this.state)) {
            return "需要您在" + AppUtils.formatDurationChinese(this.expireTime.getTime() / 1000 - this.serverTime) + "内处理";
        } else if (Arrays.asList(2801, 2802, 2803).contains(this.state)) {
            return "商家会在" + AppUtils.formatDurationChinese(this.expireTime.getTime() / 1000 - this.serverTime) + "内处理";
        }
        return "";
    }

    /**
     * Returns the deadline in epoch milliseconds for the pending after-sale codes and 0 for all
     * others. expireTime must be set for the listed codes.
     */
    public long getRefundExpireMils() {
        if (Arrays.asList(2401, 4201, 4202, 2801, 2802, 2803, 3101, 3501, 3502, 3503, 3701, 3702, 3703, 3704, 3705, 3706, 3707, 3708, 3709).contains(this.state)) {
            return this.expireTime.getTime();
        } else return 0;
    }

    /**
     * Checks the code lists in order and returns the message of the first match. No code appears
     * in two lists, so the order matters only if an edit makes lists overlap. Codes such as 3701
     * to 3709 are in no list and fall through to an empty string.
     */
    public String getRefundTitle() {
        if (Arrays.asList(2401, 4201, 4202, 2801, 2802, 2803).contains(this.state)) {
            return "用户已成功发起退款申请，等待商家处理。";
        } else if (Arrays.asList(2501, 3201).contains(this.state)) {
            return "用户已撤销本次退款申请，退款已关闭，交易将正常进行。";
        } else if (Arrays.asList(2502, 2504, 2505, 2506, 3202, 3204, 3205, 3206, 3219, 3220, 3221, 3222, 3223, 3224, 3225, 3226, 3227).contains(this.state)) {
            return "用户超时未申请平台介入，本次申请关闭。";
        } else if (Arrays.asList(2503, 2507, 2508, 2509, 3203, 3207, 3208, 3209, 3228, 3229, 3230, 3231, 3232, 3233, 3234, 3235, 3236).contains(this.state)) {
            // This list and the list two branches below together form the codes for which
            // getRefundImages and getRefundSubTitle return their fields.
            return "平台拒绝了退款申请，拒绝原因如下：";
        } else if (Arrays.asList(2510, 3237).contains(this.state)) {
            return "因用户确认收货，本次申请关闭。";
        } else if (Arrays.asList(2601, 2901, 2902, 2903, 3301, 3601, 3602, 3603, 3604, 3605, 3606, 3607, 3608, 3609, 3610, 3611, 3612).contains(this.state)) {
            return "商家拒绝了退款申请，拒绝原因如下：";
        } else if (Arrays.asList(2701, 2702, 2703, 2704, 3401, 3402, 3403, 3404, 3405, 3406, 3407, 3408, 3409, 3410, 3411, 3412, 3413).contains(this.state)) {
            return "用户已经申请了平台介入，平台客服已经开始进行处理。";
        } else if (Arrays.asList(3001, 3002, 3003, 3004, 3005, 3006, 3007, 3008, 3009, 3010, 3011, 3801, 3802, 3803, 3804, 3805, 3806, 3807, 3808, 3809, 3810, 3811, 3812, 3813, 3814, 3815, 3816, 3817, 3818, 3819, 3820, 3821, 3822, 3823, 3824, 3825, 3826, 3827).contains(this.state)) {
            return "退款预计24小时内原路返回到用户的支付账户。";
        } else if (Arrays.asList(3101).contains(this.state)) {
            return "用户已发起退款申请，需要您进行审核。";
        } else if (Arrays.asList(3210, 3211, 3212, 3213, 3214, 3215, 3216, 3217, 3218).contains(this.state)) {
            return "用户未在规定时间内寄回商品，退款已关闭。";
        } else if (Arrays.asList(3501, 3502, 3503).contains(this.state)) {
            return "已审核通过，等待商家处理。";
        } else if (Arrays.asList(3901, 3902, 3903, 3904, 3905, 3906, 3907, 3908, 3909).contains(this.state)) {
            return "用户已经把商品退回，等待商家收货。";
        }
        return "";
    }

    /**
     * Uses the same codes as the successful-refund branch of getRefundTitle and the successTime
     * branch of getRefundTime, so change all three together.
     */
    public boolean showRefundFee() {
        return Arrays.asList(3001, 3002, 3003, 3004, 3005, 3006, 3007, 3008, 3009, 3010, 3011,
                3801, 3802, 3803, 3804, 3805, 3806, 3807, 3808, 3809, 3810, 3811, 3812, 3813, 3814, 3815, 3816, 3817, 3818, 3819, 3820, 3821, 3822, 3823, 3824, 3825, 3826, 3827).contains(this.state);
    }

    /**
     * Bands exclude both ends. State 1205 is in the 1200 band and gets the pending-use icon for a
     * medical-beauty merchant or the pending-post icon otherwise. Exact values such as 1100 or
     * 1300 match no band and return -1, so check for -1 before using the result as a drawable.
     */
    public int getDetailStateIcon() {
        if (this.state > 1000 && this.state < 1100) {
            return R.drawable.ic_store_order_detail_un_pay;
        } else if (this.state > 1100 && this.state < 1200) {
            return R.drawable.ic_store_order_detail_cancel;

        } else if (this.state > 1200 && this.state < 1300) {
            if (isMedicalBeauty()) {
                return R.drawable.ic_store_order_detail_pending_using;
            }
            return R.drawable.ic_store_order_detail_pending_post;

        } else if (this.state > 1300 && this.state < 1400) {
            return R.drawable.ic_store_order_detail_posted;

        } else if (this.state > 1400 && this.state < 1500) {
            return R.drawable.ic_store_order_detail_posted;

        } else if (this.state > 1500 && this.state < 1600) {
            return R.drawable.ic_store_order_detail_finish;

        } else if (this.state > 1600 && this.state < 1700) {
            return R.drawable.ic_store_order_detail_cancel;

        }
        return -1;
    }

    /**
     * Uses the same bands as getDetailStateIcon but returns longer phrases.
     */
    public String getDetailStateText() {
        if (this.state > 1000 && this.state < 1100) {
            return "待付款";
        } else if (this.state > 1100 && this.state < 1200) {
            return "已取消";

        } else if (this.state > 1200 && this.state < 1300) {
            if (isMedicalBeauty()) {
                return "等待到店使用";
            } else {
                return "等待商家发货";
            }
        } else if (this.state > 1300 && this.state < 1400) {
            return "商家已发货";

        } else if (this.state > 1400 && this.state < 1500) {
            return "商家已发货";

        } else if (this.state > 1500 && this.state < 1600) {
            return "已完成";

        } else if (this.state > 1600 && this.state < 1700) {
            return "已关闭";

        }
        return "";
    }
    
    /**
     * Uses the same bands as getDetailStateText but returns shorter labels. Unmatched codes,
     * including exact hundreds, return an empty string.
     */
    public String getStateText() {
        if (this.state > 1000 && this.state < 1100) {
            return "待付款";
        } else if (this.state > 1100 && this.state < 1200) {
            return "已取消";

        } else if (this.state > 1200 && this.state < 1300) {
            if (isMedicalBeauty()) {
                return "待使用";
            } else {
                return "待发货";
            }
        } else if (this.state > 1300 && this.state < 1400) {
            return "待收货";

        } else if (this.state > 1400 && this.state < 1500) {
            return "待收货";

        } else if (this.state > 1500 && this.state < 1600) {
            return "已完成";

        } else if (this.state > 1600 && this.state < 1700) {
            return "已关闭";

        }
        return "";
    }

    /**
     * Queries the singleton's list on every call, so the answer follows the list's current
     * contents.
     */
    public boolean isMedicalBeauty() {
        return ServerConfigManager.getInstance().getServerList().contains(merchantId);
    }

    /**
     * Master orders, and orders in the unpaid, 1200, or 1300 to 1499 bands, always get a
     * pending-arrival message chosen by isMedicalBeauty. Other non-master orders get text only
     * when the state is 1501 to 1599 and receivedTime is set. All remaining cases return an empty
     * string.
     */
    public String getIncomeTipText() {
        if (!this.master && !((this.state > 1000 && this.state < 1100) || (this.state > 1200 && this.state < 1300) || (this.state > 1300 && this.state < 1500))) {
            if (this.state > 1500 && this.state < 1600) {
                if (this.receivedTime != null) {
                    // Counts whole days since receipt, rounded down. Receipt 2.5 days ago gives 2,
                    // so the text shows 5 days left. From day 7 on, or for a medical-beauty
                    // merchant, it reports the income as arrived.
                    long daySCount = (System.currentTimeMillis() - this.receivedTime.getTime()) / 1000 / (24 * 60 * 60);
                    if (daySCount < 7 && !isMedicalBeauty()) {
                        return String.format(Locale.CHINA, "收益预计在%d天后到账", 7 - daySCount);
                    }
                    return "收益已到账";
                }
            }
            return "";
        } else {
            if (isMedicalBeauty()) {
                return "收益将在顾客使用后到账";
            }
            return "收益将在顾客确认收货后7天到账";
        }
    }


    /**
     * Picks the timestamp that matches the refund outcome: closeTime for codes labelled closed,
     * refuseTime for refused codes, successTime for successful ones, and null otherwise. The
     * chosen field can itself be null.
     */
    public Date getRefundTime() {
        if (Arrays.asList(2501, 2502, 2504, 2505, 2506, 2503, 2507, 2508, 2509, 2510, 3201, 3202, 3204, 3205, 3206, 3219, 3220, 3221, 3222, 3223, 3224, 3225, 3226, 3227, 3203, 3207, 3208, 3209, 3228, 3229, 3230, 3231, 3232, 3233, 3234, 3235, 3236, 3210, 3211, 3212, 3213, 3214, 3215, 3216, 3217, 3218, 3237).contains(this.state)) {
            return this.closeTime;
        } else if (Arrays.asList(2601, 2901, 2902, 2903, 3301, 3601, 3602, 3603, 3604, 3605, 3606, 3607, 3608, 3609, 3610, 3611, 3612).contains(this.state)) {
            return this.refuseTime;
        } else if (Arrays.asList(3001, 3002, 3003, 3004, 3005, 3006, 3007, 3008, 3009, 3010, 3011, 3801, 3802, 3803, 3804, 3805, 3806, 3807, 3808, 3809, 3810, 3811, 3812, 3813, 3814, 3815, 3816, 3817, 3818, 3819, 3820, 3821, 3822, 3823, 3824, 3825, 3826, 3827).contains(this.state)) {
            return this.successTime;
        }
        return null;
    }

    /**
     * Returns the deadline in epoch milliseconds only for the 1001 to 1099 band and 0 otherwise.
     * expireTime must be set for that band.
     */
    public long getPayExpireMils() {
        if (this.state > 1000 && this.state < 1100) {
            return this.expireTime.getTime();
        } else return 0;
    }

    /**
     * Groups codes more coarsely than getRefundTitle. The pending, closed, refused,
     * platform-review, success, awaiting-merchant-receipt and awaiting-return lists each map to
     * one label, and a code in none of them gets an empty string.
     */
    public String getPostDetailStateText() {
        if(Arrays.asList(2401, 4201, 4202, 2801, 2802, 2803, 3101, 3501, 3502, 3503).contains(this.state)){
            return "等待商家处理";
        } else if(Arrays.asList(2501, 2502, 2504, 2505, 2506, 2503, 2507, 2508, 2509, 2510, 3201, 3202, 3204, 3205, 3206, 3219, 3220, 3221, 3222, 3223, 3224, 3225, 3226, 3227, 3203, 3207, 3208, 3209, 3228, 3229, 3230, 3231, 3232, 3233, 3234, 3235, 3236, 3210, 3211, 3212, 3213, 3214, 3215, 3216, 3217, 3218, 3237).contains(this.state)){
            return "退款关闭";
        }else if(Arrays.asList(2601, 2901, 2902, 2903, 3301, 3601, 3602, 3603, 3604, 3605, 3606, 3607, 3608, 3609, 3610, 3611, 3612).contains(this.state)){
            return "退款被拒绝";
        }else if(Arrays.asList(2701, 2702, 2703, 2704, 3401, 3402, 3403, 3404, 3405, 3406, 3407, 3408, 3409, 3410, 3411, 3412, 3413).contains(this.state)){
            return "待平台审核";
        }else if(Arrays.asList(3001, 3002, 3003, 3004, 3005, 3006, 3007, 3008, 3009, 3010, 3011, 3801, 3802, 3803, 3804, 3805, 3806, 3807, 3808, 3809, 3810, 3811, 3812, 3813, 3814, 3815, 3816, 3817, 3818, 3819, 3820, 3821, 3822, 3823, 3824, 3825, 3826, 3827).contains(this.state)){
            return "退款成功";
        }else if(Arrays.asList(3901, 3902, 3903, 3904, 3905, 3906, 3907, 3908, 3909).contains(this.state)){
            return "等待商家收货";
        }else if(Arrays.asList(3701, 3702, 3703, 3704, 3705, 3706, 3707, 3708, 3709).contains(this.state)){
            return "等待用户退货";
        }
        return "";
    }

    /**
     * Folds every in-progress code into one label, including platform review, awaiting merchant
     * receipt and awaiting the user's return. Only closed, refused and successful outcomes keep
     * their own labels.
     */
    public String getPostStateText() {
        if(Arrays.asList(2401, 4201, 4202, 2701, 2702, 2703, 2704, 2801, 2802, 2803, 3101, 3401, 3402, 3403, 3404, 3405, 3406, 3407, 3408, 3409, 3410, 3411, 3412, 3413, 3501, 3502, 3503, 3901, 3902, 3903, 3904, 3905, 3906, 3907, 3908, 3909, 3701, 3702, 3703, 3704, 3705, 3706, 3707, 3708, 3709).contains(this.state)){
            return "售后处理中";
        }else if(Arrays.asList(2501, 2502, 2504, 2505, 2506, 2503, 2507, 2508, 2509, 2510, 3201, 3202, 3204, 3205, 3206, 3219, 3220, 3221, 3222, 3223, 3224, 3225, 3226, 3227, 3203, 3207, 3208, 3209, 3228, 3229, 3230, 3231, 3232, 3233, 3234, 3235, 3236, 3210, 3211, 3212, 3213, 3214, 3215, 3216, 3217, 3218, 3237).contains(this.state)){
            return "退款关闭";
        }else if(Arrays.asList(2601, 2901, 2902, 2903, 3301, 3601, 3602, 3603, 3604, 3605, 3606, 3607, 3608, 3609, 3610, 3611, 3612).contains(this.state)){
            return "退款被拒绝";
        }else if(Arrays.asList(3001, 3002, 3003, 3004, 3005, 3006, 3007, 3008, 3009, 3010, 3011, 3801, 3802, 3803, 3804, 3805, 3806, 3807, 3808, 3809, 3810, 3811, 3812, 3813, 3814, 3815, 3816, 3817, 3818, 3819, 3820, 3821, 3822, 3823, 3824, 3825, 3826, 3827).contains(this.state)){
            return "退款成功";
        }
        return "";
    }

    /**
     * Only state 3101 gets the three fixed review notes. Both returned lists are fixed-size or
     * immutable, so callers must copy them before adding items.
     */
    public List<String> getRefundItems() {
        if(this.state == 3101){
            return Arrays.asList("您审核通过后，下一步将流转到商家进行审核", "如果您超时未审核，也会自动流转到商家进行审核", "如您拒绝，用户可以申请平台介入，平台会进行处理");
        }
        return Collections.emptyList();
    }

    public List<String> getRefundImages() {
        if(Arrays.asList(2503, 2507, 2508, 2509, 2601, 2901, 2902, 2903, 3203, 3207, 3208, 3209, 3228, 3229, 3230, 3231, 3232, 3233, 3234, 3235, 3236, 3301, 3601, 3602, 3603, 3604, 3605, 3606, 3607, 3608, 3609, 3610, 3611, 3612).contains(this.state)){
            return this.refundImages;
        }
        return Collections.emptyList();
    }

    /**
     * Uses the same code list as getRefundImages but falls back to an empty string.
     */
    public String getRefundSubTitle() {
        if(Arrays.asList(2503, 2507, 2508, 2509, 2601, 2901, 2902, 2903, 3203, 3207, 3208, 3209, 3228, 3229, 3230, 3231, 3232, 3233, 3234, 3235, 3236, 3301, 3601, 3602, 3603, 3604, 3605, 3606, 3607, 3608, 3609, 3610, 3611, 3612).contains(this.state)){
            return this.refundSubTitle;
        }
        return "";
    }

    /**
     * Returns the return address only for codes 3701 to 3709, which getPostDetailStateText labels
     * as awaiting the user's return, and null otherwise.
     */
    public Address getRefundAddress() {
        if(Arrays.asList(3701, 3702, 3703, 3704, 3705, 3706, 3707, 3708, 3709).contains(this.state)){
            return this.address;
        }
        return null;
    }

    /**
     * True as soon as any item's state is in the 2201 to 2299 band, which Sku.getStateText labels
     * as refund succeeded. An empty list gives false.
     */
    public boolean hasRefundShop() {
        for (Sku sku : this.skuList) {
            if (sku.state > 2200 && sku.state < 2300) {
                return true;
            }
        }
        return false;
    }

    /**
     * Neither Parcelable nor stored by Room, so an order loses its address when parceled or
     * reloaded.
     */
    public static class Address {
        public String region;
        public String detail;
        public String phone;
        public String name;
    }

    public static class Sku implements Parcelable {
        public String shopName;
        public String shopId;
        public String cover;
        public String name;
        public int amount;
        public double price;
        public int state;
        public String soldId;
        public String id;
        public List<Gift> gifts;
        /**
         * Both bands exclude their ends, so 2100, 2200 and any other unmatched code get an empty
         * string.
         */
        public String getStateText(){
            if (this.state > 2100 && this.state < 2200) {
                return "退款中";
            } else if (this.state > 2200 && this.state < 2300) {
                return "退款成功";
            }
            return "";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Sku> CREATOR = new Creator<Sku>() {
            @Override
            public Sku createFromParcel(Parcel in) {
                return new Sku(in);
            }

            @Override
            public Sku[] newArray(int size) {
                return new Sku[size];
            }
        };

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Write order must match the Sku(Parcel) constructor field for field. A mismatch puts
            // every later value into the wrong field.
            parcel.writeString(this.id);
            parcel.writeString(this.shopId);
            parcel.writeString(this.shopName);
            parcel.writeString(this.cover);
            parcel.writeString(this.name);
            parcel.writeInt(this.amount);
            parcel.writeDouble(this.price);
            parcel.writeInt(this.state);
            parcel.writeString(this.soldId);
            // writeTypedList needs Parcelable items, and the constructor rebuilds them through
            // Gift.CREATOR.
            parcel.writeTypedList(this.gifts);
        }

        protected Sku(Parcel parcel) {
            this.id = parcel.readString();
            this.shopId = parcel.readString();
            this.shopName = parcel.readString();
            this.cover = parcel.readString();
            this.name = parcel.readString();
            this.amount = parcel.readInt();
            this.price = parcel.readDouble();
            this.state = parcel.readInt();
            this.soldId = parcel.readString();
            this.gifts = parcel.createTypedArrayList(Gift.CREATOR);
        }

        /**
         * Leaves every field at its default, with gifts null.
         */
        public Sku() {

        }
    }

    @Override
    public int getUniqueId() {
        // Hashes only id. A null id gives 0, and orders with equal ids share a value whatever
        // their other fields.
        return Objects.hashCode(this.id);
    }

    /**
     * Starts skuList empty so that hasRefundShop can iterate a newly built order.
     */
    public Order() {
        skuList = new ArrayList<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Only these fields go into the Parcel, in this order. address, remark, reason,
        // merchantId, the refund fields and dbId are not written and come back unset.
        parcel.writeString(this.id);
        parcel.writeInt(this.state);
        parcel.writeInt(this.type);
        parcel.writeString(this.price);
        // Each boolean is written as one byte, 1 for true, and read back as true when nonzero.
        parcel.writeByte((byte) (this.master ? 1 : 0));
        parcel.writeByte((byte) (this.showExpress ? 1 : 0));
        parcel.writeDouble(this.income);
        parcel.writeTypedList(this.skuList);
        // -1 marks a missing time
        parcel.writeLong(this.time != null ? this.time.getTime(): -1);
        parcel.writeLong(this.expireTime != null ? this.expireTime.getTime(): -1);
        parcel.writeLong(this.closeTime != null ? this.closeTime.getTime(): -1);
        parcel.writeLong(this.refuseTime != null ? this.refuseTime.getTime(): -1);
        parcel.writeLong(this.successTime != null ? this.successTime.getTime(): -1);
        parcel.writeLong(this.receivedTime != null ? this.receivedTime.getTime(): -1);
        parcel.writeLong(this.serverTime);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. time is decoded inline with the
     * same -1 rule that readDate applies to the later dates.
     */
    protected Order(Parcel parcel) {
        this.id = parcel.readString();
        this.state = parcel.readInt();
        this.type = parcel.readInt();
        this.price = parcel.readString();
        this.master = parcel.readByte() != 0;
        this.showExpress = parcel.readByte() != 0;
        this.income = parcel.readDouble();
        this.skuList = parcel.createTypedArrayList(Sku.CREATOR);
        long tmpTime = parcel.readLong();
        if(tmpTime != -1){
            this.time = new Date(tmpTime);
        }
        this.expireTime = readDate(parcel);
        this.closeTime = readDate(parcel);
        this.refuseTime = readDate(parcel);
        this.successTime = readDate(parcel);
        this.receivedTime = readDate(parcel);
        this.serverTime = parcel.readLong();
    }

    /**
     * Reads one long and maps -1 to null, or otherwise to a Date at that epoch millisecond.
     */
    private static Date readDate(Parcel parcel) {
        long tmp = parcel.readLong();
        return tmp != -1 ? new Date(tmp) : null;
    }

    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel in) {
            return new Order(in);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };
}
