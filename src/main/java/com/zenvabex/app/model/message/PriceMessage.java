/*
 * Holds a price message with a list of SKU entries. The message is keyed by its id, and each
 * nested PriceSku is keyed by its id joined with its spec text.
 */
package com.zenvabex.app.model.message;

import com.zenvabex.app.model.BaseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PriceMessage extends BaseModel {
    /**
     * id : 1
     * title :
     * desc :
     * type : 1
     * shopId : 1
     * url :
     * image :
     * sku_list :
     */

    public String id;
    public String title;
    public String desc;
    public String time;
    public String type;
    public String shopId;
    public String url;
    public String image;

    /**
     * Starts as an empty list, so it can be iterated without a null check until something replaces
     * it.
     */
    public List<PriceSku> sku_list = new ArrayList<>();//"skuId": "11", "image": "", "price": "8.22", "specs": "规格1:11;"

    @Override
    public int getUniqueId() {
        return Objects.hashCode(id);
    }


    public static class PriceSku extends BaseModel {
        public String content;//规格1:11;   旧字段名称"specs"
        public String id;//skuId
        public String url;//image   旧字段名称: "image"

        @Override
        public int getUniqueId() {
            // Concatenation turns a null part into the text "null", so the joined string is never
            // null; id "11" with content "a;" hashes as "11a;".
            return Objects.hashCode(id + content);
        }
    }
}
