// Stand-in for the Qiyu (Unicorn) customer-service SDK, which is not served: a plain stand-in that lets the app's code run.
package com.qiyukf.unicorn.api;

import java.io.Serializable;

/**
 * Where a chat was opened from. Passed between activities as a Serializable.
 */
public class ConsultSource implements Serializable {

    private static final long serialVersionUID = 1L;

    public String uri;
    public String title;
    public String custom;
    public ProductDetail productDetail;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }
}
