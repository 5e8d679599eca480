package com.zenvabex.app.model.message;

import com.zenvabex.app.model.BaseModel;

import java.util.Objects;

public class AssetMessage extends BaseModel {
    /**
     * id : 1
     * tag : 1
     * title : 您有慧点返现可以领取啦
     * desc :
     * type : 1
     * jumpId : 1
     * url :
     */

    public String id;
    public int tag;
    public String time;
    public String title;
    public String desc;
    public String type;//1优惠返现消息 2会员升级成功 3充值失败 4充值成功 5:优惠返现即将到账
    public String jumpId;
    public String url;

    /**
     * The unique id comes from id only, so two messages with equal ids count as one. A null id
     * gives 0.
     */
    @Override
    public int getUniqueId() {
        return Objects.hashCode(id);
    }
}
