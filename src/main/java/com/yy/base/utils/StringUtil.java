/*
 * Text checks for blank input and the 11-digit mobile number format.
 */
package com.yy.base.utils;

/**
 * 字符串判断
 */
public class StringUtil {

    /**
     * null, 空串或只有空白时为 true
     */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /**
     * 手机号: 以 1 开头的 11 位数字
     */
    public static boolean isMobileNO(String phone) {
        // matches needs the whole string to match: "13800138000" passes, while the 10-digit
        // "1380013800" and "23800138000" fail.
        return phone != null && phone.matches("1\\d{10}");
    }
}
