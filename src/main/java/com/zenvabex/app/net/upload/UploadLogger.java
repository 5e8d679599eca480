/*
 * Writes one debug line under tag "upload" with the listener and the current/total byte counts.
 */
package com.zenvabex.app.net.upload;

import com.zenvabex.app.util.Logger;

public class UploadLogger {

    public static void logProgress(UploadListener listener, long current, long total) {
        Logger.debug("upload", listener + " progress " + current + "/" + total);
    }
}
