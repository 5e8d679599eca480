package com.zenvabex.app.model;

import java.io.Serializable;

/**
 * A goods service promise, looked up by key. Serializable because the server config that holds
 * the tags is written to disk with an ObjectOutputStream.
 */
public class ServiceTag implements Serializable {
    public String key;
    public String title;
    public String description;

    public ServiceTag(String key, String title, String description) {
        this.key = key;
        this.title = title;
        this.description = description;
    }
}
