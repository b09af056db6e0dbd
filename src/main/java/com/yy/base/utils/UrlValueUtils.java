/*
 * Persists the API base address under one fixed file and key through SharedPreferencesUtil.
 */
package com.yy.base.utils;

/**
 * API 根地址的保存与读取
 */
public class UrlValueUtils {
    private static final String FILE = "ApiUrl";
    private static final String KEY = "apiUrl";

    /**
     * 未保存时为 ""
     */
    public static String getApiUrl() {
        return SharedPreferencesUtil.getSPString(FILE, KEY);
    }

    public static void setApiUrl(String url) {
        // The value is trimmed and null is stored as "", so "  abc  " is saved as "abc" and a
        // later read never yields null.
        SharedPreferencesUtil.saveSPString(FILE, KEY, url == null ? "" : url.trim());
    }
}
