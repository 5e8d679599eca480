/*
 * Holds one redeemable code of an order, its numeric state and the text shown for that state, and
 * lets it be passed between Android components as a Parcelable.
 */
package com.zenvabex.app.model.mine;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 订单核销码
 */
public class OrderDetailCode implements Parcelable{

    public String code;//券码
    public int codeState;//券码状态
    public String codeStateText;//券码状态对应文案

    public OrderDetailCode() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the order code, state, text, and the Parcel constructor must read
        // them back in that same order, or every value lands in the wrong field.
        dest.writeString(this.code);
        dest.writeInt(this.codeState);
        dest.writeString(this.codeStateText);
    }

    protected OrderDetailCode(Parcel in) {
        this.code = in.readString();
        this.codeState = in.readInt();
        this.codeStateText = in.readString();
    }

    public static final Parcelable.Creator<OrderDetailCode> CREATOR = new Parcelable.Creator<OrderDetailCode>() {
        @Override
        public OrderDetailCode createFromParcel(Parcel source) {
            return new OrderDetailCode(source);
        }

        @Override
        public OrderDetailCode[] newArray(int size) {
            return new OrderDetailCode[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
