/*
 * Wraps CacheUtils.deleteDir for three of the app's storage directories, each method taking one
 * directory.
 */
package com.zenvabex.app.launcher;

import android.os.Environment;

import com.zenvabex.app.base.App;

/**
 * Deletes the app's cache and files directories, the ones CacheUtils.getTotalCacheSize counts.
 */
public class CacheCleaner {

    public static void clearInternalCache() {
        CacheUtils.deleteDir(App.getInstance().getCacheDir());
    }

    public static void clearExternalCache() {
        // External storage is touched only when it is mounted, since getExternalCacheDir can
        // return null otherwise.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            CacheUtils.deleteDir(App.getInstance().getExternalCacheDir());
        }
    }

    public static void clearFilesDir() {
        CacheUtils.deleteDir(App.getInstance().getFilesDir());
    }
}
