/*
 * Carries one push message and exposes its fields only through getters; the field names keep the
 * snake_case keys of the payload.
 */
package com.zenvabex.app.http.result;

/**
 * Getui push payload (JSON). is_transmission 1 = data message (badges), 0 = notification click
 * (navigation by msg_type).
 */
public class PushBean {
    /**
     * With no setters or constructor arguments, these fields can only be filled reflectively, as a
     * JSON parser does.
     */
    private String msg_type;
    private String msg_id;
    private int is_transmission;
    private String url;
    private String subject_id;
    private String message_id;
    private String goods_id;

    public String getMsg_type() {
        return msg_type;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public int getIs_transmission() {
        return is_transmission;
    }

    public String getUrl() {
        return url;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public String getMessage_id() {
        return message_id;
    }

    public String getGoods_id() {
        return goods_id;
    }
}
