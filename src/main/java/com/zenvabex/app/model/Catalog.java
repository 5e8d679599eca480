/*
 * Catalog is a goods catalog row that Room stores, with dbId as its generated key, and that can
 * also be passed between screens as a Parcelable. The scene field keeps home-tab rows apart from
 * catalog-tab rows. The selected flag is only held in memory. Identity is split in two ways.
 * equals and hashCode compare id and name, so a reloaded copy matches the one on screen.
 * getUniqueId hashes only id.
 */
package com.zenvabex.app.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Objects;

/**
 * A goods catalog (tab). Rows are cached per scene: the home tabs and the catalog tab. Two
 * catalogs are equal when id and name match, so a reloaded list can keep the shown instances.
 */
@Entity
public class Catalog extends BaseModel implements Selectable, Parcelable {

    public static final int SCENE_HOME = 0;
    public static final int SCENE_CATALOG = 1;

    /**
     * Room generates this key on insert. A value of 0 means the row has not been stored yet.
     */
    @PrimaryKey(autoGenerate = true)
    public int dbId;
    public String id;
    public String name;
    public int amount;
    /**
     * Holds SCENE_HOME or SCENE_CATALOG, so the same catalog id can be cached once per scene.
     */
    public int scene;
    /**
     * Not stored, so every catalog read from the database starts unselected.
     */
    @Ignore
    public boolean selected;

    public Catalog() {
    }

    @Ignore
    public Catalog(String id, String name, boolean selected) {
        this.id = id;
        this.name = name;
        this.selected = selected;
    }

    @Override
    public boolean selected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int getUniqueId() {
        // Hashes id alone, and a null id gives 0. Two catalogs with the same id but different
        // names share this value, even though equals says they differ.
        return Objects.hashCode(id);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Catalog)) return false;
        Catalog catalog = (Catalog) o;
        // TextUtils.equals treats two nulls as equal, so two catalogs with a null id and the same
        // name match.
        return TextUtils.equals(id, catalog.id) && TextUtils.equals(name, catalog.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in Catalog(Parcel). Reordering either side
        // shifts every later field.
        dest.writeInt(this.dbId);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.amount);
        dest.writeInt(this.scene);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    protected Catalog(Parcel in) {
        this.dbId = in.readInt();
        this.id = in.readString();
        this.name = in.readString();
        this.amount = in.readInt();
        this.scene = in.readInt();
        // Reads back the single byte written for selected: 1 for true, 0 for false.
        this.selected = in.readByte() != 0;
    }

    public static final Creator<Catalog> CREATOR = new Creator<Catalog>() {
        @Override
        public Catalog createFromParcel(Parcel source) {
            return new Catalog(source);
        }

        @Override
        public Catalog[] newArray(int size) {
            return new Catalog[size];
        }
    };
}
