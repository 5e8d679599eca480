package com.zenvabex.app.net.upload;

/**
 * Outcome of one Uploader.upload call; may be called on the uploading thread.
 */
public interface UploadListener {

    void onSuccess(String url);

    void onFailure(Exception e);

    void onProgress(long current, long total);
}
