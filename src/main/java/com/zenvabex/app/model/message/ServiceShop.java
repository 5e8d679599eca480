/*
 * Holds product card data with prices and sales kept as strings. getCpsNum turns the cumulative
 * sales text into a number, and getUniqueId keys the shop by shopId.
 */
package com.zenvabex.app.model.message;

import com.zenvabex.app.model.BaseModel;

import java.util.Objects;

public class ServiceShop extends BaseModel {
    public String shopId;
    public String shopImg;
    public String shopTitle;
    public String shopDesc;
    public String shopPrice;
    public String minShopInitPrice;
    public String maxShopPrice;
    /**
     * 累计售卖量
     */
    public String cps;
    /**
     * 均价
     */
    public String avgPrice;
    public boolean soldOut;

    public double getCpsNum() {
        // "120" gives 120.0; a null or non-numeric cps throws here, the stack trace is printed and
        // 0 is returned.
        try {
            return Double.parseDouble(cps);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public int getUniqueId() {
        return Objects.hashCode(shopId);
    }
}
