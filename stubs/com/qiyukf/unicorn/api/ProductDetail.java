// Stand-in for the Qiyu (Unicorn) customer-service SDK, which is not served: a plain stand-in that lets the app's code run.
package com.qiyukf.unicorn.api;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A product or order card. Built with ProductDetail.Builder; Serializable because it travels
 * inside a ConsultSource.
 */
public class ProductDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    private String title;
    private String desc;
    private String note;
    private String picture;
    private String url;
    private int show;
    private boolean alwaysSend;
    private ArrayList<Tag> tags;
    private boolean openTemplate;
    private boolean sendByUser;
    private String actionText;
    private int actionTextColor;

    private ProductDetail() {
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * A label on a card.
     */
    public static class Tag implements Serializable {

        private static final long serialVersionUID = 1L;
    }

    public static class Builder {

        private final ProductDetail detail = new ProductDetail();

        public Builder() {
        }

        public Builder setTitle(String title) {
            detail.title = title;
            return this;
        }

        public Builder setDesc(String desc) {
            detail.desc = desc;
            return this;
        }

        public Builder setNote(String note) {
            detail.note = note;
            return this;
        }

        public Builder setPicture(String picture) {
            detail.picture = picture;
            return this;
        }

        public Builder setUrl(String url) {
            detail.url = url;
            return this;
        }

        public Builder setShow(int show) {
            detail.show = show;
            return this;
        }

        public Builder setAlwaysSend(boolean alwaysSend) {
            detail.alwaysSend = alwaysSend;
            return this;
        }

        public Builder setTags(List<Tag> tags) {
            detail.tags = tags == null ? null : new ArrayList<>(tags);
            return this;
        }

        public Builder setOpenTemplate(boolean openTemplate) {
            detail.openTemplate = openTemplate;
            return this;
        }

        public Builder setSendByUser(boolean sendByUser) {
            detail.sendByUser = sendByUser;
            return this;
        }

        public Builder setActionText(String actionText) {
            detail.actionText = actionText;
            return this;
        }

        public Builder setActionTextColor(int actionTextColor) {
            detail.actionTextColor = actionTextColor;
            return this;
        }

        public ProductDetail build() {
            return detail;
        }
    }
}
