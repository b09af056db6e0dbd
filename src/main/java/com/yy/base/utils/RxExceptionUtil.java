/*
 * Maps a failed request's Throwable to a user-facing message by its type, with an unknown-error
 * text for anything unmatched.
 */
package com.yy.base.utils;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * 请求失败 -> 提示文字
 */
public class RxExceptionUtil {

    public static String exceptionHandler(Throwable e) {
        // SocketTimeoutException is itself an IOException, so it must be tested first or a timeout
        // would get the connection-failed text.
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时，请稍后重试";
        } else if (e instanceof IOException) {
            return "网络连接失败，请检查网络";
        } else if (e instanceof HttpException) {
            return "服务器错误(" + ((HttpException) e).code() + ")";
        } else if (e instanceof JsonParseException || e instanceof IllegalArgumentException) {
            return "数据解析错误";
        }
        return "未知错误";
    }
}
