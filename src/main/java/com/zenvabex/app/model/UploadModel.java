/*
 * Holds a path string and a url string, set together or left null.
 */
package com.zenvabex.app.model;

public class UploadModel {
    public String path;
    public String url;

    public UploadModel() {

    }

    public UploadModel(String path, String url) {
        this.path = path;
        this.url = url;
    }
}
