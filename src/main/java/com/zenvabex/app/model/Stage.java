/*
 * Stores a named, selectable item with logo, screenshot and color as a Room row and passes it
 * between components as a Parcelable. writeToParcel and the Parcel constructor handle the same
 * seven fields in the same order, so both must change together.
 */
package com.zenvabex.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class Stage implements Parcelable {
    @PrimaryKey(autoGenerate = true)
    public int dbId;
    public String id;
    /**
     * name starts empty for a new Stage, but unparcelling sets whatever was written, including
     * null.
     */
    public String name = "";
    public String logo;
    public String screenshot;
    public String color;
    public boolean selected;
    public int type;

    public Stage() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.logo);
        dest.writeString(this.screenshot);
        dest.writeString(this.color);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.type);
    }

    protected Stage(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.logo = in.readString();
        this.screenshot = in.readString();
        this.color = in.readString();
        this.selected = in.readByte() != 0;
        this.type = in.readInt();
    }

    public static final Creator<Stage> CREATOR = new Creator<Stage>() {
        @Override
        public Stage createFromParcel(Parcel source) {
            return new Stage(source);
        }

        @Override
        public Stage[] newArray(int size) {
            return new Stage[size];
        }
    };


}
