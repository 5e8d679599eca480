/*
 * Holds a service order summary keyed by orderNo. A fresh instance starts with an empty giftList
 * and showGift false, so it shows no gifts until filled.
 */
package com.zenvabex.app.model.message;

import com.zenvabex.app.model.BaseModel;
import com.zenvabex.app.model.Gift;

import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

public class ServiceOrder extends BaseModel {
    public String orderNo;
    public String type;
    public String orderState;
    public Date orderTime;
    public boolean isMainOrder;
    public String shopTitle;
    public String shopDesc;
    public String shopImg;
    public int shopNum;
    public double orderPrice;
    public ArrayList<Gift> giftList = new ArrayList<>();
    public boolean showGift = false;

    @Override
    public int getUniqueId() {
        // A null orderNo hashes to 0.
        return Objects.hashCode(orderNo);
    }
}
