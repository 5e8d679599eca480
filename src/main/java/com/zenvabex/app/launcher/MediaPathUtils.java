/*
 * Picks the path of a gallery-picked item in order of preference: cropped, compressed, original,
 * then the Android Q copy path. It returns the first non-empty one, or the last lookup's value if
 * every one is empty.
 */
package com.zenvabex.app.launcher;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * 获取相册选择的媒体文件路径
 */
public class MediaPathUtils {

    public static String getBestPath(LocalMedia media) {
        String path = media.getCutPath();
        if (TextUtils.isEmpty(path)) {
            path = media.getCompressPath();
        }
        if (TextUtils.isEmpty(path)) {
            path = media.getPath();
        }
        if (TextUtils.isEmpty(path)) {
            path = media.getAndroidQToPath();
        }
        return path;
    }
}
