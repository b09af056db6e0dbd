/*
 * Converts between objects and JSON with one shared Gson instance. AppUtil uses the String forms
 * for stored preferences, and the JsonElement forms serve server results.
 */
package com.yy.base.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson 转换
 */
public class GsonUtil {
    /**
     * A single Gson instance is reused for every call; Gson instances can be shared across
     * threads.
     */
    private static final Gson gson = new Gson();

    public static String GsonToString(Object object) {
        return gson.toJson(object);
    }

    /**
     * JSON 文本 -> 对象; null 或空文本得 null
     */
    public static <T> T GsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /**
     * BaseResult.getResult() -> 对象; null 或 JSON null 得 null
     */
    public static <T> T GsonToBean(JsonElement json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /**
     * BaseResult.getResult() (JSON 数组) -> 列表; null 或 JSON null 得 null
     */
    public static <T> List<T> GsonToList(JsonElement json, Class<T> cls) {
        // getParameterized builds the List<cls> type at runtime, so elements come back as cls
        // objects and not as generic maps.
        return gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }
}
