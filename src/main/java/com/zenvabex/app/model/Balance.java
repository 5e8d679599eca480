/*
 * Holds one balance entry as strings and derives its display label and list identity from the type
 * and order fields.
 */
package com.zenvabex.app.model;

import java.util.Objects;

public class Balance extends BaseModel {
    public String amount;
    public String date;
    public String order;
    public String title;
    public String type;

    /**
     * Both withdrawal types give the withdrawal-number label, and any other type, null included,
     * gives the order-number label.
     */
    public String getTypeName() {
        if ("WITHDRAWAL".equals(type) || "WITHDRAWAL_BACK".equals(type)) {
            return "提现单号";
        }
        return "订单号";
    }

    @Override
    public int getUniqueId() {
        // Records with equal order strings share an id, and a null order gives 0.
        return Objects.hashCode(order);
    }
}
