/*
 * Holds a key/value row with an optional tag and picture list. It is Parcelable so rows can cross
 * Android component boundaries. writeToParcel and the Parcel constructor must handle the four
 * fields in the same order.
 */
package com.zenvabex.app.model.mine;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LeftRightCopy implements Parcelable {

    /**
     * key : 申请金额
     * value : 11
     * tag :
     */

    public String key;
    public String value;
    // && 给点图标 local.id_point_left
    public String tag = "";// && 喜欢-红  !=NULL && 喜欢表情-灰色笑脸  null - 不管
    // || 给点图标 local.id_point_right
    // && 不喜欢-黑 !=NULL && 不喜欢表情-灰色哭脸   null - 不管
    public List<String> picList = null;//需要展示的图片列表

    public LeftRightCopy() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.value);
        dest.writeString(this.tag);
        dest.writeStringList(this.picList);
    }

    /**
     * Reads key, value, tag, then pictures, mirroring writeToParcel; a tag written as null comes
     * back null despite the "" default.
     */
    protected LeftRightCopy(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
        this.tag = in.readString();
        this.picList = in.createStringArrayList();
    }

    public static final Creator<LeftRightCopy> CREATOR = new Creator<LeftRightCopy>() {
        @Override
        public LeftRightCopy createFromParcel(Parcel source) {
            return new LeftRightCopy(source);
        }

        @Override
        public LeftRightCopy[] newArray(int size) {
            return new LeftRightCopy[size];
        }
    };
}
