/*
 * Applies the single WebView setting this code changes, turning zoom support off on the given
 * WebSettings.
 */
package com.mivivio.luxury.utils;

import android.webkit.WebSettings;

public class WebViewSettingUtil {

    /**
     * 展示协议与资讯正文(HTML 片段)的 WebView 设置: 不缩放; 其余用默认值 (UTF-8, 不执行 JavaScript)
     */
    public static void setWebViewSetting(WebSettings settings) {
        settings.setSupportZoom(false);
    }
}
