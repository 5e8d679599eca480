package com.zenvabex.app.net.upload;

/**
 * Uploads a local file and reports its remote URL. Blocks the calling thread, so callers run it
 * off the main thread.
 */
public interface Uploader {

    /**
     * @param extension file extension with its dot, e.g. ".jpg" ("" when the path has none)
     */
    void upload(String localPath, String extension, UploadListener listener);
}
