/*
 * Holds one logistics-style message, filled field by field. Its key for BaseModel comes only from
 * id, so the other fields never change it.
 */
package com.zenvabex.app.model.message;

import com.zenvabex.app.model.BaseModel;

import java.util.Objects;

public class PathMessage extends BaseModel {
    /**
     * type : 2
     * url :
     * id : 1
     * jumpId : 111111
     */

    public boolean read_state;//已读未读true代表已读
    public String type;//0：顺丰普通物流,1:同物流轨迹,  2:新旧系统兼容，自营轨迹
    public String desc;
    public String image;
    public String url;
    public String title;
    public String id;
    public String jumpId;
    public String time;
    public String goodsTitle;
    public String goodsDesc;

    @Override
    public int getUniqueId() {
        // Objects.hashCode gives 0 for a null id, so every id-less entry shares key 0.
        return Objects.hashCode(id);
    }
}
