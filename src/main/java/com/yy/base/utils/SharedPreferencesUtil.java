/*
 * Wraps SharedPreferences so that each value is addressed by a file name plus a key. Writes go
 * through apply, and reads return a fixed default when nothing is stored. Every call fetches the
 * preferences through the application instance, so it must already exist.
 */
package com.yy.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.yy.base.BaseApplication;

/**
 * SharedPreferences 读写: 每个值由 文件名 + 键名 确定
 */
public class SharedPreferencesUtil {

    private static SharedPreferences sp(String fileName) {
        // MODE_PRIVATE keeps each file readable only by this app; Android caches the instance per
        // name, so repeated lookups are cheap.
        return BaseApplication.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static void saveSPLong(String fileName, String key, long value) {
        // apply commits asynchronously; a read made immediately afterwards in the same process
        // already sees the new value.
        sp(fileName).edit().putLong(key, value).apply();
    }

    /**
     * 未保存时为 0
     */
    public static Long getSPLong(String fileName, String key) {
        // The primitive default is boxed into Long, so callers comparing with != 0 unbox it.
        return sp(fileName).getLong(key, 0L);
    }

    public static void saveSPBoolean(String fileName, String key, boolean value) {
        sp(fileName).edit().putBoolean(key, value).apply();
    }

    /**
     * 未保存时为 false
     */
    public static boolean getSPBoolean(String fileName, String key) {
        return sp(fileName).getBoolean(key, false);
    }

    public static void saveSPString(String fileName, String key, String value) {
        sp(fileName).edit().putString(key, value).apply();
    }

    /**
     * 未保存时为 ""
     */
    public static String getSPString(String fileName, String key) {
        return sp(fileName).getString(key, "");
    }
}
