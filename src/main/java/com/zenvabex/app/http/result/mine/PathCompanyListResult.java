/*
 * Holds the server's list of express companies and lets it, and each company, travel through an
 * Android Parcel, e.g. between screens. Each company keeps its code, its display name and a
 * selected flag that the server does not fill. Writing and reading must use the same field order
 * on both sides.
 */
package com.zenvabex.app.http.result.mine;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvabex.app.base2.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class PathCompanyListResult extends BaseResult {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Parcels only the company list; the list is restored through a new ArrayList using the
     * company class loader so the elements come back as ExpressCompaniesBean.
     */
    public static class DataBean implements Parcelable {
        public List<ExpressCompaniesBean> express_companies;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeList(this.express_companies);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            this.express_companies = new ArrayList<ExpressCompaniesBean>();
            // readList appends to the list it is given, which is why a fresh list is created
            // first.
            in.readList(this.express_companies, ExpressCompaniesBean.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written.
            return 0;
        }

        /**
         * Parcelable requires this static CREATOR to rebuild DataBean objects and arrays.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public static class ExpressCompaniesBean implements Parcelable {

            public String express_company_code;
            public String express_company_name;
            /**
             * A local selection flag, false unless set on the client or restored from a parcel.
             */
            public boolean selected = false;

            public ExpressCompaniesBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Field order here must match the Parcel constructor below: code, name, then the
                // selected byte.
                dest.writeString(this.express_company_code);
                dest.writeString(this.express_company_name);
                // Parcel has no boolean writer used here, so selected is stored as byte 1 or 0 and
                // read back as "not zero".
                dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
            }

            protected ExpressCompaniesBean(Parcel in) {
                this.express_company_code = in.readString();
                this.express_company_name = in.readString();
                this.selected = in.readByte() != 0;
            }

            public static final Creator<ExpressCompaniesBean> CREATOR = new Creator<ExpressCompaniesBean>() {
                @Override
                public ExpressCompaniesBean createFromParcel(Parcel source) {
                    return new ExpressCompaniesBean(source);
                }

                @Override
                public ExpressCompaniesBean[] newArray(int size) {
                    return new ExpressCompaniesBean[size];
                }
            };
        }
    }
}
