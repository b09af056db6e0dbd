/*
 * Holds two fixed endpoints as public constants for other code to read.
 */
package app.constant;

/**
 * 获取 API 地址的两个来源: 主地址, 失败时用备用地址
 */
public class IconUrls {
    public static final String mainUrl = "http://127.0.0.1:18733/url/main";
    public static final String spareUrl = "http://127.0.0.1:18733/url/spare";
}
