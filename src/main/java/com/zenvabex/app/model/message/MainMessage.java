package com.zenvabex.app.model.message;

import com.zenvabex.app.model.BaseModel;

import java.util.Objects;

public class MainMessage extends BaseModel {
    //title : 通知公告
    //desc : 666
    //time : 3天前
    //num : 0
    //tag : notice
    public String avatar;
    public int avatarLocal;
    public String title;
    public String desc;
    public String time;//文字显示时间
    public long longTime;//long时间, 备用
    public int num;  //未读数
    public String tag;  // "sys":101, "asset":102, "vip":103, "cash":104, "ddy":105, "commodity":106

    // "sys" = 系统消息
    // "asset" = 资产消息
    // "vip" = VIP消息
    // "cash" = 货币消息
    // "ddy" = 订单消息"系统消息, 资产消息, VIP消息, 货币消息, 订单消息"的type, 统一使用此变量的值来表示

    @Override
    public int getUniqueId() {
        // The key comes from tag only, so there is one entry per tag rather than per message. A
        // null tag gives 0.
        return Objects.hashCode(tag);
    }
}
