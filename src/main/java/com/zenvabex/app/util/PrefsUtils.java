package com.zenvabex.app.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

/**
 * SharedPreferences 工具
 */
public class PrefsUtils {
    /** 用户存储会使用的 key */
    private static final String USER_SP_KEY = "user";
    
    /**
     * 清除用户存储
     *
     * @param context 上下文
     * @return boolean
     */
    public static boolean clear(Context context) {
        // Empties only the "user" file. Files under other names, such as keys from userKey, are
        // left alone.
        SharedPreferences prefs = context.getSharedPreferences(PrefsUtils.USER_SP_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        return editor.commit();
    }
    
    /**
     * 读取用户存储的 bool，默认 false
     * @see #getBoolean
     */
    public static boolean getBoolean(Context context, String key) {
        // A missing key reads as false.
        return PrefsUtils.getBoolean(context, key, false);
    }
    
    /**
     * Get boolean preference.
     *
     * @param context      The context of caller.
     * @param sharedPrefs 名称
     * @param key 键名称
     * @param defaultValue 默认值
     * @return Got boolean preference.
     */
    public static boolean getBoolean(Context context, String sharedPrefs, String key, boolean defaultValue) {
        // Reading a key stored as another type throws ClassCastException instead of returning
        // defaultValue.
        return context.getSharedPreferences(sharedPrefs, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }
    
    /**
     * @see #getBoolean
     */
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        // Overloads without a sharedPrefs argument always use the "user" file.
        return PrefsUtils.getBoolean(context, PrefsUtils.USER_SP_KEY, key, defaultValue);
    }
    
    /**
     * @see #getInt
     */
    public static int getInt(Context context, String key, int defaultValue) {
        return PrefsUtils.getInt(context, PrefsUtils.USER_SP_KEY, key, defaultValue);
    }
    
    /**
     * @param context      上下文
     * @param sharedPrefs 名称
     * @param key 键名称
     * @param defaultValue 默认值
     * @return Int 数
     * @see #getLong
     */
    public static int getInt(Context context, String sharedPrefs, String key, int defaultValue) {
        // A key written with putLong is a long, not an int, and reading it here throws instead of
        // converting.
        return context.getSharedPreferences(sharedPrefs, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }
    
    /**
     * @param context      上下文
     * @param key 键名称
     * @param defaultValue 默认值
     * @return Long 数
     * @see #getLong
     */
    public static long getLong(Context context, String key, long defaultValue) {
        return PrefsUtils.getLong(context, PrefsUtils.USER_SP_KEY, key, defaultValue);
    }
    
    /**
     * @param context      上下文
     * @param sharedPrefs sharedPrefs
     * @param key 键名称
     * @param defaultValue 默认值
     * @return Long 数
     * @see #getLong
     */
    public static long getLong(Context context, String sharedPrefs, String key, long defaultValue) {
        return context.getSharedPreferences(sharedPrefs, Context.MODE_PRIVATE).getLong(key, defaultValue);
    }
    
    /**
     * @see #getString
     */
    public static String getString(Context context, String key) {
        // Returns null when the key is missing, so callers must check before use.
        return PrefsUtils.getString(context, PrefsUtils.USER_SP_KEY, key, null);
    }
    
    /**
     * @see #getString
     */
    public static String getString(Context context, String key, String defaultValue) {
        return PrefsUtils.getString(context, PrefsUtils.USER_SP_KEY, key, defaultValue);
    }
    
    /**
     * @param context 上下文
     * @param sharedPrefs 名称
     * @param key 键名称
     * @param defaultValue 默认值
     * @return 字符串
     */
    public static String getString(Context context, String sharedPrefs, String key, String defaultValue) {
        // Like the other getters, this opens the file by name on each call; the result is not kept
        // here.
        return context.getSharedPreferences(sharedPrefs, Context.MODE_PRIVATE).getString(key, defaultValue);
    }
    
    /**
     * 生成用户 key
     *
     * @param uid uid
     * @return 用户key
     */
    public static String userKey(long uid) {
        // Locale.CHINA keeps the digits ASCII whatever the device locale: uid 1001 gives
        // "app_user_1001", and -5 gives "app_user_-5".
        return String.format(Locale.CHINA, "app_user_%d", uid);
    }
    
    /**
     * Set the boolean value.
     *
     * @param context      The context of caller.
     * @param sharedPrefs 名称
     * @param key 键名称
     * @param value 存储数据
     * @return Save boolean to shared preference.
     */
    public static boolean putBoolean(Context context, String sharedPrefs, String key, boolean value) {
        SharedPreferences prefs = context.getSharedPreferences(sharedPrefs, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        // commit writes synchronously and returns false if the write failed; it blocks the calling
        // thread until the disk write ends.
        return editor.commit();
    }
    
    /**
     * @param key key
     * @param value value
     */
    public static boolean putBoolean(Context context, String key, boolean value) {
        return PrefsUtils.putBoolean(context, PrefsUtils.USER_SP_KEY, key, value);
    }
    
    /**
     * @param context 上下文
     * @param key key
     * @param value value
     * @return 保存结果
     */
    public static boolean putInt(Context context, String key, int value) {
        return PrefsUtils.putInt(context, PrefsUtils.USER_SP_KEY, key, value);
    }
    
    /**
     * @param context      上下文
     * @param sharedPrefs 名称
     * @param key 键名称
     * @param value 存储数据
     * @return 保存结果
     * @see #putLong(Context, String, String, long)
     */
    public static boolean putInt(Context context, String sharedPrefs, String key, int value) {
        SharedPreferences prefs = context.getSharedPreferences(sharedPrefs, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        // Overwrites any earlier value under key, even one of another type.
        return editor.commit();
    }
    
    /**
     * @param key key
     * @param value value
     */
    public static boolean putLong(Context context, String key, long value) {
        return PrefsUtils.putLong(context, PrefsUtils.USER_SP_KEY, key, value);
    }
    
    /**
     * @param context      上下文
     * @param sharedPrefs 名称
     * @param key 键名称
     * @param value 存储数据
     * @see #putBoolean(Context, String, String, boolean)
     * @return 是否保存成功
     */
    public static boolean putLong(Context context, String sharedPrefs, String key, long value) {
        SharedPreferences prefs = context.getSharedPreferences(sharedPrefs, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        // Same synchronous commit as putBoolean, so the result reflects whether the value reached
        // disk.
        return editor.commit();
    }
    
    /**
     * @param key key
     * @param value value
     * @see #putString(Context, String, String, String)
     */
    public static boolean putString(Context context, String key, String value) {
        return PrefsUtils.putString(context, PrefsUtils.USER_SP_KEY, key, value);
    }
    
    /**
     * @param sharedPrefs 名称
     * @param key 键名称
     * @param value 存储数据
     * @see #putBoolean(Context, String, String, boolean)
     */
    public static boolean putString(Context context, String sharedPrefs, String key, String value) {
        SharedPreferences prefs = context.getSharedPreferences(sharedPrefs, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // A null value removes the key, as remove does.
        editor.putString(key, value);
        return editor.commit();
    }
    
    /**
     * @see #remove(Context, String, String)
     */
    public static boolean remove(Context context, String key) {
        return PrefsUtils.remove(context, PrefsUtils.USER_SP_KEY, key);
    }
    
    
    /**
     * Remove the key & value.
     *
     * @param context      The context of caller.
     * @param sharedPrefs 名称
     * @param key 键名称
     * @see #putBoolean(Context, String, String, boolean)
     */
    public static boolean remove(Context context, String sharedPrefs, String key) {
        SharedPreferences prefs = context.getSharedPreferences(sharedPrefs, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        // Removing a key that is not there still commits and normally returns true.
        return editor.commit();
    }
}
