/*
 * Pairs one message category tag with its count; being Serializable, the pair can be passed around
 * as a single value.
 */
package com.zenvabex.app.model.message;

import java.io.Serializable;

/**
 * 单个消息分类的数量(已读未读总数)
 */
public class MessageNum implements Serializable {

    /**
     * tag : order
     * num : 4
     */

    public String tag;
    public int num;

    public MessageNum(String tag, int num) {
        this.tag = tag;
        this.num = num;
    }
}
