/*
 * Small stream helpers that read a stream into a String, gzip a String into bytes, and write a
 * String to a file. Each helper prints I/O failures instead of throwing and closes its streams
 * through closeQuietly in a finally block. Failure shows up only in the return value: null, an
 * empty array, or false.
 */
package com.zenvabex.app.util;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

/**
 * I/O utilities.
 */
public class IoUtils {
    
    /**
     * Closes 'closeable', printing any IOException. Does nothing if 'closeable' is null.
     *
     * @param closeable IO 关闭
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * @param inputStream 输入流
     * @return 输入字符串
     */
    public static String readString(InputStream inputStream) {
        BufferedInputStream bufferedInputStream = null;
        try {
            bufferedInputStream = new BufferedInputStream(inputStream);
            byte[] buffer = new byte[1024];
            int len;
            // 先收集全部字节再解码，避免多字节字符被缓冲区边界截断
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            while ((len = bufferedInputStream.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Decodes with the platform default charset.
            return new String(out.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(bufferedInputStream);
            closeQuietly(inputStream);
        }
        // Reached only after an IOException; both the buffered wrapper and the caller's stream are
        // already closed by the finally block.
        return null;
    }
    
    /**
     * gzip压缩成字符节数组
     *
     * @param rawString 源字符串
     * @return byte[]
     */
    public static byte[] gzipCompress(String rawString) {
        // Null or "" short-circuits to a zero-length array, so callers never get null for empty
        // input.
        if (TextUtils.isEmpty(rawString)) {
            return new byte[0];
        }
        GZIPOutputStream gIs = null;
        ByteArrayOutputStream baOs = null;
        byte[] bytesValue = null;
        try {
            baOs = new ByteArrayOutputStream();
            gIs = new GZIPOutputStream(baOs);
            // Encodes with the platform default charset before compressing.
            gIs.write(rawString.getBytes());
            // Closing the gzip stream first writes its trailer into baOs; reading toByteArray
            // before this would give truncated gzip data.
            gIs.close();
            bytesValue = baOs.toByteArray();
            baOs.flush();
            baOs.close();
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure it returns an empty array rather than null, the same as for empty
            // input.
            return new byte[0];
        } finally {
            closeQuietly(gIs);
            closeQuietly(baOs);
        }
        return bytesValue;
    }
    
    
    /**
     * 将字符串写入文件
     *
     * @param src 字符串
     * @param out 目标文件
     * @return 写入结果
     */
    public static boolean writeString(String src, File out) {
        FileOutputStream fileOutputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        try {
            // Opening the stream creates the file or truncates an existing one, so a failed write
            // can leave it empty or partly written.
            fileOutputStream = new FileOutputStream(out);
            bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
            byte[] bytes = src.getBytes();
            bufferedOutputStream.write(bytes);
            bufferedOutputStream.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(fileOutputStream);
            closeQuietly(bufferedOutputStream);
        }
        // Returned only when an IOException was caught.
        return false;
    }
    
}
