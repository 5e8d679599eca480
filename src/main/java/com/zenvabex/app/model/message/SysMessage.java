package com.zenvabex.app.model.message;

import com.zenvabex.app.model.BaseModel;

import java.util.Objects;

public class SysMessage extends BaseModel {
    /**
     * title : 下单得积分
     * desc :
     * type : 0
     * url : www.baidu.com
     * image :
     */

    public String title;
    public String desc;
    public String type;// 0:推送消息，用户可点击 1:系统消息 2：下单返回地址链接
    public String url;
    public String image;
    public String time;//消息发送时间

    @Override
    public int getUniqueId() {
        // With no id field, time plus title forms the key. Two messages with the same title and
        // time count as one.
        return Objects.hashCode(time + title);
    }
}
