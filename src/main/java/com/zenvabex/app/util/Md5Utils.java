/*
 * Computes MD5 digests of a file or a string and returns them as 32-character lowercase hex text,
 * with "" standing for failure. Both paths feed bytes to MessageDigest and encode each digest byte
 * as two HEX_DIGITS characters.
 */
package com.zenvabex.app.util;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Md5相关工具
 */
public class Md5Utils {
    /**
     * Indexed by a nibble value from 0 to 15, so the output is always lowercase.
     */
    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6',
            '7', '8', '9', 'a', 'b',
            'c', 'd', 'e', 'f'};
    
    /**
     * 计算文件的 MD5 校验和
     *
     * @param file 目标文件
     * @return MD5 校验和
     */
    public static String md5OfFile(File file) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
        
        FileInputStream in = null;
        byte buffer[] = new byte[1024];
        int len;
        String md5 = "";
        try {
            in = new FileInputStream(file);
            // Hashing in 1024-byte chunks keeps memory use independent of the file size.
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            byte[] bytes = digest.digest();
            
            char[] chars = new char[bytes.length * 2];
            int cod = 0;
            for (byte b : bytes) {
                // The byte is sign-extended to an int, so the mask is needed: 0xA5 becomes
                // 0xFFFFFFA5, shifts to 0x0FFFFFFA and masks to 0xA, giving 'a', then the low
                // nibble 5 gives '5'.
                chars[cod++] = HEX_DIGITS[b >>> 4 & 0xf];
                chars[cod++] = HEX_DIGITS[b & 0xf];
            }
            md5 = new String(chars);
        } catch (Exception e) {
            // Any read failure, including a missing file, returns "" instead of a partial digest.
            return "";
        } finally {
            IoUtils.closeQuietly(in);
        }
        
        return md5;
    }
    
    
    /**
     * @param sourceStr 计算 MD5 的字符串
     * @return MD5 校验和
     */
    public static String md5OfString(String sourceStr) {
        // Encodes with the platform default charset, so the digest of non-ASCII text depends on
        // that charset.
        return md5OfBytes(sourceStr.getBytes());
    }
    
    
    /**
     * @param bytes 字节数组
     * @return 字节数组 MD5
     */
    private static String md5OfBytes(byte[] bytes) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
        digest.update(bytes);
        byte[] result = digest.digest();
        
        char[] chars = new char[result.length * 2];
        int cod = 0;
        for (byte b : result) {
            chars[cod++] = HEX_DIGITS[b >>> 4 & 0xf];
            chars[cod++] = HEX_DIGITS[b & 0xf];
        }
        
        return new String(chars);
    }
    
}
