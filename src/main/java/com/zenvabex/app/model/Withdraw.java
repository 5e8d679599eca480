/*
 * A withdrawal record with amount, channel and status strings; getUniqueId hashes id, giving 0
 * when id is null.
 */
package com.zenvabex.app.model;

import java.util.Objects;

public class Withdraw extends BaseModel {
    public String id;
    public String date;
    public String amount;
    public String channel;
    public int code;
    public String status;


    @Override
    public int getUniqueId() {
        return Objects.hashCode(id);
    }
}
