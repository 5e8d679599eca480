// Stand-in for the Qiyu (Unicorn) customer-service SDK, which is not served: a plain stand-in that lets the app's code run.
package com.qiyukf.unicorn.api.msg;

/**
 * Kind of a chat message.
 */
public enum MsgTypeEnum {
    text,
    image
}
