/*
 * Pairs a message type with a message id; the no-argument constructor leaves both fields null.
 */
package com.zenvabex.app.http.result.message;

public class ClearNotificationBean {
    public String msg_type;
    public String msg_id;

    public ClearNotificationBean(){}

    public ClearNotificationBean(String msg_type, String msg_id){
        this.msg_type = msg_type;
        this.msg_id = msg_id;
    }
}
