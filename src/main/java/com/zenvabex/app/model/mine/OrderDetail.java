/*
 * Holds the full detail of one order: its goods lines, address, totals, button flags and
 * return-info rows. It is Parcelable so it can be handed between Android components. writeToParcel
 * and the Parcel constructor share one field sequence that differs from the declaration order:
 * shopList and backDescList follow the creation time, and hasMerchantId comes last. Goods lines
 * reuse Order.Shop and its CREATOR, and return rows reuse LeftRightCopy. showExpress decides from
 * totalExpress whether a shipping fee is shown.
 */
package com.zenvabex.app.model.mine;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OrderDetail implements Parcelable {


    public int orderState;//订单状态:	//1.待支付 2.已支付 3.已发货 4.待送货 5.已完成 6订单已取消
    public String orderStateText;
    /**
     * A plain count carried with writeLong; nothing in this class formats it.
     */
    public long residuePayTime;//剩余支付时间拼成yyyy-mm-dd hh:mm:ss
    public ArrayList<Order.Shop> shopList = new ArrayList<>();
    public int addressId;
    public String addressName;
    public String addressPhone;
    public String addressDesc;
    public boolean has_sku_in_sold;//退换货流程中,收货或收货失败 true  (退换货图标)
    /**
     * Kept as a string defaulting to "0" and not parsed in this class.
     */
    public String totalMoney = "0";//实付金额
    public String orderNo;//订单号
    public Date orderCreateTime;//订单创建时间

    //订单状态栏按钮
    public boolean isShowCandleOrder;//true - 取消订单面板
    public boolean isShowGoPay;
    public boolean isShowWarningSend;
    public boolean isShowFindPath;//查看物流
    public boolean isShowFindPathSelf;
    public boolean isShowConfirmShop;
    public boolean isShowDeleteOrder;
    public boolean isShowService;//true 在商家不同意星零售业务的情况下,一律不显示
    public boolean isShowBatchBack;//true 批量退货

    public String totalExpress;//子项快递费相加（需要为0时隐藏金额栏）

    /**
     * Null or empty text returns false before any parsing; otherwise the value must parse to more
     * than zero. "8.5" gives true; "0.00" and "-1" give false; "abc" fails to parse, is treated as
     * 0 and gives false.
     */
    public boolean showExpress() {//需要显示快递费
        if (TextUtils.isEmpty(totalExpress)) return false;
        double expressCost;
        try {
            expressCost = Double.parseDouble(totalExpress);
        } catch (Exception e) {
            e.printStackTrace();
            // Falling back to 0 makes unparsable text hide the fee instead of throwing to the
            // caller.
            expressCost = 0;
        }
        return expressCost > 0;
    }

    //以下字段用于退货状态下或订单取消原因和自提单
    public String remarks;//取消订单原因(字符串数据)/自提码
    public String type;//自提标识1:在线 2:线下

    /**
     * Starts empty and is rebuilt through LeftRightCopy.CREATOR, so a list written as null comes
     * back null.
     */
    public List<LeftRightCopy> backDescList = new ArrayList<>();//退货订单要显示的信息(退款金额,处理意见和描述)
    public boolean hasMerchantId;//true 商家自动上架

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.orderState);
        dest.writeString(this.orderStateText);
        dest.writeLong(this.residuePayTime);
        dest.writeInt(this.addressId);
        dest.writeString(this.addressName);
        dest.writeString(this.addressPhone);
        dest.writeString(this.addressDesc);
        dest.writeByte(this.has_sku_in_sold ? (byte) 1 : (byte) 0);
        dest.writeString(this.totalMoney);
        dest.writeString(this.orderNo);
        // A null creation time is written as -1, and the reader restores it as null.
        dest.writeLong(this.orderCreateTime != null ? this.orderCreateTime.getTime() : -1);
        // Each list is written as a count plus its elements; the reader uses Order.Shop.CREATOR
        // and then LeftRightCopy.CREATOR, in that order.
        dest.writeTypedList(this.shopList);
        dest.writeTypedList(this.backDescList);
        dest.writeByte(this.isShowCandleOrder ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShowGoPay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShowWarningSend ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShowFindPath ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShowFindPathSelf ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShowConfirmShop ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShowDeleteOrder ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShowService ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShowBatchBack ? (byte) 1 : (byte) 0);
        dest.writeString(this.totalExpress);
        dest.writeString(this.type);
        dest.writeString(this.remarks);
        dest.writeByte(this.hasMerchantId ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves the defaults in place, such as the empty lists and totalMoney "0".
     */
    public OrderDetail() {
    }

    protected OrderDetail(Parcel in) {
        this.orderState = in.readInt();
        this.orderStateText = in.readString();
        this.residuePayTime = in.readLong();
        this.addressId = in.readInt();
        this.addressName = in.readString();
        this.addressPhone = in.readString();
        this.addressDesc = in.readString();
        this.has_sku_in_sold = in.readByte() != 0;
        this.totalMoney = in.readString();
        this.orderNo = in.readString();
        long tmpOrderCreateTime = in.readLong();
        this.orderCreateTime = tmpOrderCreateTime == -1 ? null : new Date(tmpOrderCreateTime);
        this.shopList = in.createTypedArrayList(Order.Shop.CREATOR);
        this.backDescList = in.createTypedArrayList(LeftRightCopy.CREATOR);
        this.isShowCandleOrder = in.readByte() != 0;
        this.isShowGoPay = in.readByte() != 0;
        this.isShowWarningSend = in.readByte() != 0;
        this.isShowFindPath = in.readByte() != 0;
        this.isShowFindPathSelf = in.readByte() != 0;
        this.isShowConfirmShop = in.readByte() != 0;
        this.isShowDeleteOrder = in.readByte() != 0;
        this.isShowService = in.readByte() != 0;
        this.isShowBatchBack = in.readByte() != 0;
        this.totalExpress = in.readString();
        this.type = in.readString();
        this.remarks = in.readString();
        this.hasMerchantId = in.readByte() != 0;
    }

    public static final Creator<OrderDetail> CREATOR = new Creator<OrderDetail>() {
        @Override
        public OrderDetail createFromParcel(Parcel source) {
            return new OrderDetail(source);
        }

        @Override
        public OrderDetail[] newArray(int size) {
            return new OrderDetail[size];
        }
    };
}
