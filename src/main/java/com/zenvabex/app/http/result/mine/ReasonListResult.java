/*
 * Holds the refund reason list returned under data, and lets both the list holder and each reason
 * be written to and rebuilt from an Android Parcel. DataBean writes its list with writeTypedList,
 * which calls each RefundReasonsBean.writeToParcel in turn, and DataBean(Parcel) rebuilds it
 * through RefundReasonsBean.CREATOR. Both sides must read fields in exactly the order they were
 * written.
 */
package com.zenvabex.app.http.result.mine;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvabex.app.base2.BaseResult;

import java.util.ArrayList;

public class ReasonListResult extends BaseResult {

    public DataBean data;

    public static class DataBean implements Parcelable {
        public ArrayList<RefundReasonsBean> refund_reasons;

        public static class RefundReasonsBean implements Parcelable {
            public String refund_reason_id;//退款原因ID
            public String refund_reason_name;//退款原因内容
            /**
             * Starts false and is written to the parcel as one byte, 1 for true and 0 for false,
             * so a selection made on a reason survives being parceled.
             */
            public boolean selected = false;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.refund_reason_id);
                dest.writeString(this.refund_reason_name);
                dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
            }

            public RefundReasonsBean() {
            }

            /**
             * Reads id, name, then the selected byte in the order writeToParcel wrote them;
             * swapping two reads would shift every later value. Any nonzero byte counts as
             * selected.
             */
            protected RefundReasonsBean(Parcel in) {
                this.refund_reason_id = in.readString();
                this.refund_reason_name = in.readString();
                this.selected = in.readByte() != 0;
            }

            public static final Parcelable.Creator<RefundReasonsBean> CREATOR = new Parcelable.Creator<RefundReasonsBean>() {
                @Override
                public RefundReasonsBean createFromParcel(Parcel source) {
                    return new RefundReasonsBean(source);
                }

                @Override
                public RefundReasonsBean[] newArray(int size) {
                    return new RefundReasonsBean[size];
                }
            };
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A null list is written as length -1, and createTypedArrayList turns that back into
            // null, not an empty list.
            dest.writeTypedList(this.refund_reasons);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            this.refund_reasons = in.createTypedArrayList(RefundReasonsBean.CREATOR);
        }

        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
