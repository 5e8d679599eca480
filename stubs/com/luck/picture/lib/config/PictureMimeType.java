// Stand-in for PictureSelector 2.x (not served): a small working replacement written from the app's calls.
package com.luck.picture.lib.config;

/**
 * The kinds of media the gallery can be opened for.
 */
public final class PictureMimeType {

    private PictureMimeType() {
    }

    /** Images only. */
    public static int ofImage() {
        return 1;
    }
}
