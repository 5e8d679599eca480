// Stand-in for PictureSelector 2.x (not served): a small working replacement written from the app's calls.
package com.luck.picture.lib.config;

/**
 * Selection modes for PictureSelectionModel.selectionMode.
 */
public final class PictureConfig {

    /** One item. */
    public static final int SINGLE = 1;
    /** Several items, up to maxSelectNum. */
    public static final int MULTIPLE = 2;

    private PictureConfig() {
    }
}
