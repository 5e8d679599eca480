package com.zenvabex.app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Gift model that Android can pass between components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the same six fields in the same order, or later fields read the
 * wrong bytes.
 */
public class Gift implements Parcelable {
    public String id;
    public String name;
    public String cover;
    public int stock;
    public int num; // 当前数量
    public boolean gray;

    /**
     * Leaves every field at its default, so stock is 0 and gray is false.
     */
    public Gift() {
    }

    /**
     * Android rebuilds a Gift from a Parcel through this CREATOR, which calls the protected
     * constructor.
     */
    public static final Creator<Gift> CREATOR = new Creator<Gift>() {
        @Override
        public Gift createFromParcel(Parcel in) {
            return new Gift(in);
        }

        @Override
        public Gift[] newArray(int size) {
            return new Gift[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(cover);
        dest.writeInt(stock);
        dest.writeInt(num);
        // The boolean goes out as one byte, 1 for true, and comes back true for any nonzero byte.
        dest.writeByte((byte) (gray ? 1 : 0));
    }

    protected Gift(Parcel in) {
        id = in.readString();
        name = in.readString();
        cover = in.readString();
        stock = in.readInt();
        num = in.readInt();
        gray = in.readByte() != 0;
    }
}
