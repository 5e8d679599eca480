/*
 * Holds three order-count badges, each defaulting to 0, as a Parcelable; writeToParcel and the
 * Parcel constructor move the three ints in one fixed order.
 */
package com.zenvabex.app.model.mine;

import android.os.Parcel;
import android.os.Parcelable;

public class Mine implements Parcelable {


    /**
     * waiPayNum : 1
     * waiSentNum : 1
     * waiReceiveNum : 1
     */

    public int waiPayNum = 0;//待付款数量
    public int waiSentNum = 0;//待发货数量
    public int waiReceiveNum = 0;//待收货数量

    public Mine() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order pay, sent, receive must match the reads in the Parcel constructor: a Parcel
        // carries no field names, so a swapped order would swap the counts.
        dest.writeInt(this.waiPayNum);
        dest.writeInt(this.waiSentNum);
        dest.writeInt(this.waiReceiveNum);
    }

    protected Mine(Parcel in) {
        this.waiPayNum = in.readInt();
        this.waiSentNum = in.readInt();
        this.waiReceiveNum = in.readInt();
    }

    public static final Creator<Mine> CREATOR = new Creator<Mine>() {
        @Override
        public Mine createFromParcel(Parcel source) {
            return new Mine(source);
        }

        @Override
        public Mine[] newArray(int size) {
            return new Mine[size];
        }
    };
}
