// Stand-in for the Qiyu (Unicorn) customer-service SDK, which is not served: a plain stand-in that lets the app's code run.
package com.qiyukf.unicorn.api.msg;

import com.qiyukf.unicorn.api.msg.attachment.MsgAttachment;

/**
 * One message of the local chat history.
 */
public class UnicornMessage {

    private final long time;
    private final String content;
    private final MsgTypeEnum msgType;
    private final MsgAttachment attachment;

    UnicornMessage(long time, String content, MsgTypeEnum msgType, MsgAttachment attachment) {
        this.time = time;
        this.content = content;
        this.msgType = msgType;
        this.attachment = attachment;
    }

    public long getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    public MsgAttachment getAttachment() {
        return attachment;
    }
}
