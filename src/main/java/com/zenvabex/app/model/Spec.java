/*
 * Represents one option in a tree of choices: each Spec may hold child Specs, and the Selectable
 * methods expose its selected and disabled flags to pickers. The tree is parcelled recursively,
 * with childList written as a typed list whose elements are rebuilt through this same CREATOR.
 */
package com.zenvabex.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Spec implements Parcelable, Selectable {
    public String id;
    public String name;
    public String pid;
    public String image;

    public boolean selected;

    @Override
    public boolean disabled() {
        return disabled;
    }

    /**
     * disabled is not parcelled, so it comes back false after unparcelling while selected is kept.
     */
    public boolean disabled;
    public ArrayList<Spec> childList;

    @Override
    public boolean selected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * childList starts empty here; after unparcelling it is whatever list the parcel held,
     * possibly null.
     */
    public Spec() {
        childList = new ArrayList<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.pid);
        dest.writeString(this.image);
        dest.writeTypedList(this.childList);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    protected Spec(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.pid = in.readString();
        this.image = in.readString();
        this.childList = in.createTypedArrayList(Spec.CREATOR);
        this.selected = in.readByte() != 0;
    }

    public static final Creator<Spec> CREATOR = new Creator<Spec>() {
        @Override
        public Spec createFromParcel(Parcel source) {
            return new Spec(source);
        }

        @Override
        public Spec[] newArray(int size) {
            return new Spec[size];
        }
    };
}
