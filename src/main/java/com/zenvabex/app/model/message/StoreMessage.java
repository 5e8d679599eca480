/*
 * Holds a prize notice message built from plain field values and keyed only by id through
 * getUniqueId; a null id hashes to 0.
 */
package com.zenvabex.app.model.message;

import com.zenvabex.app.model.BaseModel;

import java.util.Objects;

public class StoreMessage extends BaseModel {

    /**
     * id : 1
     * title : 福袋死忠键盘电脑
     * desc : 点击查看中奖产品 >
     * jumpId : 11
     */

    public String id;
    public String title;
    public String time;
    public String desc;
    public String type;//消息类型 1.福袋中奖 2.幸运抽奖中奖
    public String jumpId;
    public String url;
    public String image;

    @Override
    public int getUniqueId() {
        return Objects.hashCode(id);
    }
}
