/*
 * Describes a product both as one Room table row and as a Parcelable passed between screens, with
 * nested Sku, Freight and Spec data for its variants, shipping fees and options. The nested lists
 * and selectedSku are marked @Ignore, so Room stores only the flat fields while the parcel also
 * carries the lists. Derived values such as the profit range, the service tag text and the
 * category id list are computed on each call from these fields and from ServerConfigManager.
 * writeToParcel and the Parcel constructor must keep exactly the same field order.
 */
package com.zenvabex.app.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.zenvabex.app.http.result.mine.FreightTplInfoBean;
import com.zenvabex.app.launcher.ServerConfigManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

@Entity
public class Shop extends BaseModel implements Parcelable {

    public static int SCENE_HOME = 0;
    public static int SCENE_STORE = 1;

    public String merchantId;
    /**
     * dbId is the local Room key, generated on insert; id is the product id and is what
     * getUniqueId hashes.
     */
    @PrimaryKey(autoGenerate = true)
    public int dbId;
    public String id;
    public String title;//商品标题
    public String cover;//商品图片(封面)
    public String minCheapRatio;//最小省赚比例
    public String maxCheapRatio;//最大省赚比例
    public String minPrice;//最小售价
    public String maxPrice;//最大售价
    public double minSalePrice;//最小供货价
    public double maxSalePrice;//最大供货
    public String detail;
    public ArrayList<String> refuseRegionList;
    public ArrayList<String> imageList; //多图
    public ArrayList<String> serviceList; //服务列表
    @Ignore
    public ArrayList<Spec> specList;
    @Ignore
    public ArrayList<Freight> freightList;
    @Ignore
    public ArrayList<Sku> skuList; //规格列表
    public boolean overseas;//是否为海外商品
    public boolean soldOut;//是否售罄
    public boolean inStore;//是否被收藏
    public boolean inCatalog;//是否被分类
    public boolean hkDelivery;//是否可发香港
    public boolean online;//是否上架
    public boolean top;//是否是置顶
    public boolean single;//是否单规格
    public long opTime;//置顶/上架操作时间
    public boolean isLiveShop;//是否直播商品

    @Ignore
    public boolean priceChanged; //供货价是否被修改
    @Ignore
    public boolean needChangePrice; //是否需要修改供货价
    @Ignore
    public int no; //序号
    @Ignore
    public boolean checked; //是否选中
    public String catalogId;//商品类型
    @Ignore
    public Sku selectedSku;

    /**
     * state starts at 1 and is not parcelled, so an unparcelled Shop always has 1 here.
     */
    public int state = 1; //全局业务状态
    public int saleCount; //销量
    public String buyRatio; //购买率
    @Ignore
    public String avgPrice; //人均
    public String minShopInitPrice; //起投价
    public String pv; //流量 pv
    public String uv; //流量 uv
    public String businessLicense; //营业执照
    public String deliveryCity; //发货地
    public String commissionRatio;//佣金比例
    public String saleValue;//销售额
    /**
     * amount starts at 1 for a new Shop; the parcel carries whatever value it holds when written.
     */
    @Ignore
    public int amount = 1; //购买数量
    public long stock;    //库存

    public String income;//收益/佣金

    /**
     * Returns "all" first, then each comma-separated id of catalogId in order; for example "3,7"
     * gives [all, 3, 7], and a null or empty catalogId gives just [all]. Duplicate ids are kept.
     */
    public List<String> getCatalogIdList() {
        List<String> list = new ArrayList<>();
        list.add("all");
        if (!TextUtils.isEmpty(catalogId)) {
            list.addAll(Arrays.asList(catalogId.split(",")));
        }
        return list;
    }

    public int scene; //商品场景
    public boolean refuse;

    /**
     * True when this product's merchantId appears in the server list held by ServerConfigManager;
     * the list is looked up again on each call.
     */
    public boolean isMedicalBeauty() {
        return ServerConfigManager.getInstance().getServerList().contains(merchantId);
    }

    /**
     * Profit for one SKU is salePrice parsed as a number minus price, and this returns the
     * largest; SKUs (salePrice "12.5", price 10) and ("20", 16) give max(2.5, 4) = 4. Starting
     * from -Double.MAX_VALUE lets a negative profit win when every SKU is a loss, and the found
     * flag keeps that start value from being returned. A null or empty skuList gives 0.
     */
    @Ignore
    public double getMaxProfit() {
        if (skuList == null || skuList.isEmpty()) {
            return 0;
        }
        double result = -Double.MAX_VALUE;
        boolean found = false;
        // A SKU whose salePrice is null or not a number is skipped. If no SKU parses, the result
        // is 0.
        for (Shop.Sku sku : skuList) {
            try {
                result = Math.max(Double.parseDouble(sku.salePrice) - sku.price, result);
                found = true;
            } catch (Exception ignore) {
            }
        }
        return found ? result : 0;
    }

    /**
     * Same scan as getMaxProfit but keeping the smallest profit, so the SKUs above give 2.5; a
     * null or empty skuList gives 0.
     */
    @Ignore
    public double getMinProfit() {
        if (skuList == null || skuList.isEmpty()) {
            return 0;
        }
        double result = Double.MAX_VALUE;
        boolean found = false;
        // As in getMaxProfit, a SKU with a bad salePrice is skipped. If no SKU parses, the result
        // is 0.
        for (Shop.Sku sku : skuList) {
            try {
                result = Math.min(Double.parseDouble(sku.salePrice) - sku.price, result);
                found = true;
            } catch (Exception ignore) {
            }
        }
        return found ? result : 0;
    }

    public String commission;
    @Ignore
    public FreightTplInfoBean freight_tpl_info;

    @Ignore
    public String showCommission;
    @Ignore
    public String showCommissionRatio;
    @Ignore
    public double showSalePrice;

    /**
     * Joins the title of each id in serviceList, looked up in ServerConfigManager's service map
     * and cast to ServiceTag, with " | " between titles. Ids missing from the map are skipped, so
     * ids a, b, c with b unknown give "titleA | titleC", and an empty list gives "". serviceList
     * must be non-null, as it is iterated directly.
     */
    @Ignore
    public String getServiceTag() {
        StringBuilder result = new StringBuilder();
        for (String id : serviceList) {
            ServiceTag serviceTag = (ServiceTag) ServerConfigManager.getInstance().getServiceMap().get(id);
            if (serviceTag == null) {
                continue;
            }
            if (result.length() != 0) {
                result.append(" | ");
            }
            result.append(serviceTag.title);
        }
        return result.toString();
    }

    /**
     * A null id hashes to 0, and two Shops with the same id report the same unique id.
     */
    @Override
    public int getUniqueId() {
        return Objects.hashCode(id);
    }

    /**
     * Starts every list empty so new instances can be filled without null checks; the Parcel
     * constructor does not run this.
     */
    public Shop() {
        skuList = new ArrayList<>();
        refuseRegionList = new ArrayList<>();
        imageList = new ArrayList<>();
        specList = new ArrayList<>();
        serviceList = new ArrayList<>();
        freightList = new ArrayList<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel carries no field names, so this order must match the Parcel constructor exactly.
     * Fields left out, such as maxSalePrice, catalogId, scene, state and saleCount, are not
     * carried and come back with their declared defaults.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.cover);
        dest.writeString(this.minCheapRatio);
        dest.writeString(this.maxCheapRatio);
        dest.writeString(this.minPrice);
        dest.writeString(this.maxPrice);
        dest.writeDouble(this.minSalePrice);
        // Booleans go as one byte, 1 for true and 0 for false; the reader treats any nonzero byte
        // as true.
        dest.writeByte(this.soldOut ? (byte) 1 : (byte) 0);
        dest.writeByte(this.inStore ? (byte) 1 : (byte) 0);
        dest.writeByte(this.overseas ? (byte) 1 : (byte) 0);
        dest.writeByte(this.top ? (byte) 1 : (byte) 0);
        dest.writeByte(this.priceChanged ? (byte) 1 : (byte) 0);
        dest.writeByte(this.needChangePrice ? (byte) 1 : (byte) 0);
        dest.writeInt(this.dbId);
        dest.writeStringList(this.imageList);
        dest.writeStringList(this.serviceList);
        dest.writeStringList(this.refuseRegionList);
        // Typed lists write each element through its own writeToParcel, so Sku, Spec and Freight
        // must also keep their readers in step.
        dest.writeTypedList(this.skuList);
        dest.writeTypedList(this.specList);
        dest.writeTypedList(this.freightList);
        dest.writeString(this.detail);
        dest.writeParcelable(this.selectedSku, flags);
        dest.writeInt(this.amount);
        dest.writeLong(this.stock);
        dest.writeByte(this.isLiveShop ? (byte) 1 : (byte) 0);
        dest.writeString(this.commission);
        dest.writeString(this.commissionRatio);
        dest.writeDouble(this.showSalePrice);
        dest.writeString(this.showCommission);
        dest.writeString(this.showCommissionRatio);
        dest.writeString(this.minShopInitPrice);
        dest.writeString(this.merchantId);
        dest.writeParcelable(this.freight_tpl_info, flags);
    }

    /**
     * Reads fields in the order writeToParcel wrote them. Since Shop() is not called here, a list
     * written as null is left null rather than empty.
     */
    protected Shop(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.cover = in.readString();
        this.minCheapRatio = in.readString();
        this.maxCheapRatio = in.readString();
        this.minPrice = in.readString();
        this.maxPrice = in.readString();
        this.minSalePrice = in.readDouble();
        this.soldOut = in.readByte() != 0;
        this.inStore = in.readByte() != 0;
        this.overseas = in.readByte() != 0;
        this.top = in.readByte() != 0;
        this.priceChanged = in.readByte() != 0;
        this.needChangePrice = in.readByte() != 0;
        this.dbId = in.readInt();
        ArrayList<String> imageList = in.createStringArrayList();
        if (imageList != null) {
            this.imageList = imageList;
        }
        ArrayList<String> serviceList = in.createStringArrayList();
        if (serviceList != null) {
            this.serviceList = serviceList;
        }
        ArrayList<String> refuseRegionList = in.createStringArrayList();
        if (refuseRegionList != null) {
            this.refuseRegionList = refuseRegionList;
        }
        this.skuList = in.createTypedArrayList(Sku.CREATOR);
        this.specList = in.createTypedArrayList(Spec.CREATOR);
        this.freightList = in.createTypedArrayList(Freight.CREATOR);
        this.detail = in.readString();
        // selectedSku was written with writeParcelable, so it is read with Sku's class loader and
        // may be null.
        this.selectedSku = in.readParcelable(Sku.class.getClassLoader());
        this.amount = in.readInt();
        this.stock = in.readLong();
        this.isLiveShop = in.readByte() != 0;
        this.commission = in.readString();
        this.commissionRatio = in.readString();
        this.showSalePrice = in.readDouble();
        this.showCommission = in.readString();
        this.showCommissionRatio = in.readString();
        this.minShopInitPrice = in.readString();
        this.merchantId = in.readString();
        this.freight_tpl_info = in.readParcelable(com.zenvabex.app.model.mine.Order.Shop.class.getClassLoader());
    }

    public static final Creator<Shop> CREATOR = new Creator<Shop>() {
        @Override
        public Shop createFromParcel(Parcel source) {
            return new Shop(source);
        }

        @Override
        public Shop[] newArray(int size) {
            return new Shop[size];
        }
    };

    /**
     * One purchasable variant with its own stock, supply price and text sale price; the Selectable
     * methods let option pickers mark it chosen. disabled defers to Selectable's default, and
     * selected is not parcelled, so an unparcelled Sku starts unselected.
     */
    public static class Sku implements Parcelable, Selectable {
        @Override
        public boolean disabled() {
            return Selectable.super.disabled();
        }

        public String id;
        public String name;
        public int stock;
        public double price;
        public double minSuggestPrice;
        public double maxSuggestPrice;
        /**
         * salePrice is text that Shop's profit methods parse, subtracting price from it.
         */
        public String salePrice;
        public String specId;
        public String image;
        public String commissionRatio;
        @Ignore
        public List<String> specIdList;
        public boolean selected;
        public boolean liveSku; //是否直播商品规格
        @Ignore
        public ArrayList<Gift> giftList;
        /**
         * commission starts as "0" so getCommissionNum returns 0 for a new Sku.
         */
        public String commission = "0";

        @Override
        public boolean selected() {
            return selected;
        }

        @Override
        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * giftList starts empty here; the Parcel constructor instead takes the parcel's list,
         * which can be null.
         */
        public Sku() {
            giftList = new ArrayList<>();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeInt(this.stock);
            dest.writeDouble(this.price);
            dest.writeDouble(this.minSuggestPrice);
            dest.writeDouble(this.maxSuggestPrice);
            dest.writeString(this.salePrice);
            dest.writeString(this.specId);
            dest.writeString(this.image);
            dest.writeStringList(this.specIdList);
            dest.writeByte(this.liveSku ? (byte) 1 : (byte) 0);
            dest.writeTypedList(this.giftList);
            dest.writeString(this.commission);
            dest.writeString(this.commissionRatio);
        }

        /**
         * Must read in writeToParcel's order; specIdList stays null when the parcel held null,
         * since it has no default.
         */
        protected Sku(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.stock = in.readInt();
            this.price = in.readDouble();
            this.minSuggestPrice = in.readDouble();
            this.maxSuggestPrice = in.readDouble();
            this.salePrice = in.readString();
            this.specId = in.readString();
            this.image = in.readString();
            ArrayList<String> specIdList = in.createStringArrayList();
            if (specIdList != null) {
                this.specIdList = specIdList;
            }
            this.liveSku = in.readByte() != 0;
            this.giftList = in.createTypedArrayList(Gift.CREATOR);
            this.commission = in.readString();
            this.commissionRatio = in.readString();
        }

        public static final Creator<Sku> CREATOR = new Creator<Sku>() {
            @Override
            public Sku createFromParcel(Parcel source) {
                return new Sku(source);
            }

            @Override
            public Sku[] newArray(int size) {
                return new Sku[size];
            }
        };

        /**
         * Parses commission as a number; any failure, including a null commission, prints the
         * stack trace and yields 0, so "3.2" gives 3.2 and "abc" gives 0.
         */
        public double getCommissionNum() {
            double commissionNum = 0;
            try {
                commissionNum = Double.parseDouble(commission);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return commissionNum;
        }
    }

    /**
     * A shipping fee for one area, kept as plain strings and parcelled in declaration order.
     */
    public static class Freight implements Parcelable {
        public String id;
        public String area;
        public String fee;

        public Freight() {
        }

        public Freight(String id, String area, String fee) {
            this.id = id;
            this.area = area;
            this.fee = fee;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.area);
            dest.writeString(this.fee);
        }

        protected Freight(Parcel in) {
            this.id = in.readString();
            this.area = in.readString();
            this.fee = in.readString();
        }

        public static final Creator<Freight> CREATOR = new Creator<Freight>() {
            @Override
            public Freight createFromParcel(Parcel source) {
                return new Freight(source);
            }

            @Override
            public Freight[] newArray(int size) {
                return new Freight[size];
            }
        };
    }

}
