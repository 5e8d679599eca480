/*
 * A freight template (id, name and per-area fees) that can pass between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel constructor reads
 * them back in that same order. The nested AreaListBean list is written as a typed list and
 * rebuilt through AreaListBean.CREATOR. Any new field must be written and read at the same
 * position in both places.
 */
package com.zenvabex.app.http.result.mine;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class FreightTplInfoBean implements Parcelable {

    public  String freight_tpl_id;
    public  String name;
    public  ArrayList<AreaListBean> area_list;

    public FreightTplInfoBean(String freight_tpl_id, String name, ArrayList<AreaListBean> area_list){
        this.freight_tpl_id = freight_tpl_id;
        this.name = name;
        this.area_list = area_list;
    }
    /**
     * The Android framework uses this to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<FreightTplInfoBean> CREATOR = new Creator<FreightTplInfoBean>() {
        @Override
        public FreightTplInfoBean createFromParcel(Parcel in) {
            return new FreightTplInfoBean(in);
        }

        @Override
        public FreightTplInfoBean[] newArray(int size) {
            return new FreightTplInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.freight_tpl_id);
        dest.writeString(this.name);
        // writeTypedList records a null list as a marker, so createTypedArrayList gives back null
        // rather than an empty list.
        dest.writeTypedList(this.area_list);
    }

    protected FreightTplInfoBean(Parcel in) {
        this.freight_tpl_id = in.readString();
        this.name = in.readString();
        this.area_list = in.createTypedArrayList(AreaListBean.CREATOR);
    }

    public static class AreaListBean implements Parcelable{
        public AreaListBean(String id, String area, String fee){
            this.id = id;
            this.area = area;
            this.fee = fee;
        }
        public  String id;
        public String area;
        public  String fee;
        public static final Creator<AreaListBean> CREATOR = new Creator<AreaListBean>() {
            @Override
            public AreaListBean createFromParcel(Parcel in) {
                return new AreaListBean(in);
            }

            @Override
            public AreaListBean[] newArray(int size) {
                return new AreaListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order must match the reading constructor below: id, area, fee.
            dest.writeString(this.id);
            dest.writeString(this.area);
            dest.writeString(this.fee);
        }

        protected AreaListBean(Parcel in) {
            this.id = in.readString();
            this.area = in.readString();
            this.fee = in.readString();
        }
    }
}
