/*
 * Tile is a home tile that Room stores under a generated dbId and that can be passed as a
 * Parcelable. It holds its id, an image address and the address it opens.
 */
package com.zenvabex.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A home tile: an image that opens redirectUrl.
 */
@Entity
public class Tile implements Parcelable {
    /**
     * Room generates this key on insert. A value of 0 marks a tile that has not been stored.
     */
    @PrimaryKey(autoGenerate = true)
    public int dbId;
    public String id;
    public String imageUrl;
    public String redirectUrl;

    public Tile() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in Tile(Parcel), field for field.
        dest.writeInt(this.dbId);
        dest.writeString(this.id);
        dest.writeString(this.imageUrl);
        dest.writeString(this.redirectUrl);
    }

    protected Tile(Parcel in) {
        this.dbId = in.readInt();
        this.id = in.readString();
        this.imageUrl = in.readString();
        this.redirectUrl = in.readString();
    }

    public static final Creator<Tile> CREATOR = new Creator<Tile>() {
        @Override
        public Tile createFromParcel(Parcel source) {
            return new Tile(source);
        }

        @Override
        public Tile[] newArray(int size) {
            return new Tile[size];
        }
    };
}
