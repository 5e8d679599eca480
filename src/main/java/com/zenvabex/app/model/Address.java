/*
 * A delivery address that is stored as a Room entity and passed between screens as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the eleven fields in the same order.
 */
package com.zenvabex.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A delivery address. region is "province-city-district"; login marks the address that came with
 * the login reply, def the user's default one.
 */
@Entity
public class Address implements Parcelable {
    /**
     * Room fills dbId on insert when it is 0, so new addresses keep the default; id is a separate
     * string.
     */
    @PrimaryKey(autoGenerate = true)
    public int dbId;
    public String id;
    public String name;
    public String phone;
    public String region;
    public String detail;
    public boolean def;
    public String idName;
    public String idNumber;
    public boolean selected;
    public boolean login;

    /**
     * Room and callers build empty instances with this constructor and then set the public fields.
     */
    public Address() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.dbId);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.region);
        dest.writeString(this.detail);
        // Each boolean is written as one byte, 1 for true and 0 for false, and is read back as
        // true for any non-zero byte.
        dest.writeByte(this.def ? (byte) 1 : (byte) 0);
        dest.writeString(this.idName);
        dest.writeString(this.idNumber);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.login ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; swapping two string reads here would
     * silently exchange, for example, name and phone.
     */
    protected Address(Parcel in) {
        this.dbId = in.readInt();
        this.id = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
        this.region = in.readString();
        this.detail = in.readString();
        this.def = in.readByte() != 0;
        this.idName = in.readString();
        this.idNumber = in.readString();
        this.selected = in.readByte() != 0;
        this.login = in.readByte() != 0;
    }

    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel source) {
            return new Address(source);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };
}
