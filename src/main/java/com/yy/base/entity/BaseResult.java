/*
 * No setter or constructor assigns these fields, so an instance must be filled from outside, for
 * example by JSON deserialization.
 */
package com.yy.base.entity;

import com.google.gson.JsonElement;

/**
 * 接口统一返回: code 为 0 或 1000 时成功; result 保持原始 JSON (对象, 数组或空),
 * 由调用方用 GsonUtil 转成需要的类型
 */
public class BaseResult {
    private int code;
    private String message;
    private JsonElement result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public JsonElement getResult() {
        return result;
    }
}
