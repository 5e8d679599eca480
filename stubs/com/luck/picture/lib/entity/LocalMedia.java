// Stand-in for PictureSelector 2.x (not served): a small working replacement written from the app's calls.
package com.luck.picture.lib.entity;

/**
 * One picked file. path is a readable local file when the pick could be copied into the app's
 * cache, and the picker's content URI string otherwise. No cropping or compression is done, so
 * the cut and compress paths are always null.
 */
public class LocalMedia {

    private final String path;
    private final String androidQToPath;

    public LocalMedia(String path, String androidQToPath) {
        this.path = path;
        this.androidQToPath = androidQToPath;
    }

    public String getPath() {
        return path;
    }

    /** Always null: the stand-in never compresses. */
    public String getCompressPath() {
        return null;
    }

    /** Always null: the stand-in never crops. */
    public String getCutPath() {
        return null;
    }

    /** The local copy of a content URI pick, or null when there is none. */
    public String getAndroidQToPath() {
        return androidQToPath;
    }
}
