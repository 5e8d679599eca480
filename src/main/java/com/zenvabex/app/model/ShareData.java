/*
 * Carries the text, image and links handed to a share action, and moves them between Android
 * components as a Parcelable. Callers either fill the fields directly or build one from a Shop,
 * which derives the image, an in-app page path and a web link from the product id and the stored
 * "storeId" preference. writeToParcel and the Parcel constructor handle the same six fields in the
 * same order, so both must change together.
 */
package com.zenvabex.app.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.zenvabex.app.base.App;
import com.zenvabex.app.util.AppUtils;
import com.zenvabex.app.util.PrefsUtils;

public class ShareData implements Parcelable {
    public String title;
    public String description;
    public String imageUrl;
    public Bitmap bitmap;
    public String url;
    public String path;

    public ShareData() {
    }

    public ShareData(String title, String description, String imageUrl, String url) {
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.url = url;
    }

    /**
     * Both links carry the product id and the "storeId" preference; title stays null for any scene
     * other than 1, 2 or 3.
     */
    public ShareData(Shop shop, int scene) {
        this.imageUrl = shop.cover;
        this.path = "/pages/listInfo/listInfo?ids="+shop.id+"&shopId="+PrefsUtils.getString(App.getInstance(), "storeId");
        this.url = "https://shop.example/pages/listInfo/listInfo?ids="+shop.id+"&shopId="+PrefsUtils.getString(App.getInstance(), "storeId");
        if (scene == 2 || scene == 3) {
            // Scenes 2 and 3 put the formatted showSalePrice in brackets, followed by the product
            // title.
            this.title = String.format("【仅需￥%s】%s", AppUtils.formatDecimal(shop.showSalePrice), shop.title);
        } else if (scene == 1) {
            // url must already be set above, because this title embeds it after the product title.
            this.title = String.format("我在示例商城发现一款超值的宝贝：%s %s", shop.title, url);
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.imageUrl);
        // The bitmap travels inside the parcel itself, so a large image makes the whole parcel
        // large.
        dest.writeParcelable(this.bitmap, flags);
        dest.writeString(this.url);
        dest.writeString(this.path);
    }

    protected ShareData(Parcel in) {
        this.title = in.readString();
        this.description = in.readString();
        this.imageUrl = in.readString();
        this.bitmap = in.readParcelable(Bitmap.class.getClassLoader());
        this.url = in.readString();
        this.path = in.readString();
    }

    public static final Creator<ShareData> CREATOR = new Creator<ShareData>() {
        @Override
        public ShareData createFromParcel(Parcel source) {
            return new ShareData(source);
        }

        @Override
        public ShareData[] newArray(int size) {
            return new ShareData[size];
        }
    };
}
