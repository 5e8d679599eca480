/*
 * Measures and clears the app's cache storage. getTotalCacheSize adds up four sizes and formats
 * the total with formatSize: the internal cache, the external cache when storage is mounted,
 * Glide's disk cache root unless it is the internal cache dir itself, and the files dir.
 * clearAllCache runs the matching cleanups on the shared IO pool, off the calling thread. Glide's
 * root is removed through the recursive deleteDir.
 */
package com.zenvabex.app.launcher;

import android.content.Context;
import android.os.Environment;

import com.zenvabex.app.base.App;
import com.zenvabex.app.thread.ThreadPool;
import com.bumptech.glide.Glide;

import java.io.File;
import java.text.DecimalFormat;

public class CacheUtils {


    /**
     * Returns at once, while the four cleanups run in order on ThreadPool.ioPool. The cache may
     * not be empty yet when this returns, so a size read right after can still count old files.
     */
    public static void clearAllCache(Context context) {
        ThreadPool.ioPool.execute(new Runnable() {
            @Override
            public void run() {
                CacheCleaner.clearInternalCache();
                CacheCleaner.clearExternalCache();
                CacheCleaner.clearFilesDir();
                clearGlideCache(context);
            }
        });

    }

    /**
     * 清除Glide缓存目录
     */
    public static void clearGlideCache(Context context) {
        // Deletes the parent of Glide's photo cache dir, so that whole directory goes, the
        // directory itself included.
        File file = Glide.getPhotoCacheDir(context).getParentFile();
        deleteDir(file);
    }

    /**
     * Works depth-first: each child is deleted before its parent. The first child that fails stops
     * the walk and returns false, which leaves later siblings and the parent in place. A plain
     * file skips the loop and is deleted directly.
     */
    static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    // 获取文件大小
    //Context.getExternalFilesDir() --> SDCard/Android/data/你的应用的包名/files/ 目录
    //Context.getExternalCacheDir() --> SDCard/Android/data/你的应用包名/cache/目录
    //Context.getFilesDir() --> /data/data/你的应用的包名/files/目录
    //Context.getCacheDir() --> /data/data/你的应用的包名/cache/目录
    public static long getFolderSize(File file) throws Exception {
        // Recursive sum of file lengths, where directory entries themselves add nothing. Any
        // exception, including a null listing, is printed and the total gathered so far is
        // returned, so a short result comes back instead of an error.
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);

                } else {
                    size = size + fileList[i].length();

                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return size;
    }


    /**
     * 格式化单位
     */
    public static String formatSize(long size) {
        // Zero or negative sizes return "0" with no unit, which also keeps log10 away from
        // non-positive input.
        if (size <= 0) return "0";
        final String[] units = new String[] { "B", "KB", "MB", "GB", "TB" };
        // digitGroups picks the unit as the floor of log base 1024. For 1536,
        // log10(1536)/log10(1024) is about 1.06, giving 1 and "1.5 KB". For 1023 it gives 0 and
        // "1,023 B".
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }

        File glideDir = Glide.getPhotoCacheDir(context).getParentFile();
        // When Glide's cache root is the internal cache dir, its size was already counted above,
        // so it is taken as 0 to avoid counting it twice.
        long glideSize = glideDir.equals(context.getCacheDir()) ? 0 : getFolderSize(glideDir);
        cacheSize += glideSize;

        long cacheFile = getFolderSize(App.getInstance().getFilesDir());
        cacheSize += cacheFile;

        return formatSize(cacheSize);
    }

}
