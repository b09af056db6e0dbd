package com.mivivio.luxury.utils;

import android.webkit.WebSettings;

public class WebViewSettingUtil {

    /**
     * 展示协议与资讯正文(HTML 片段)的 WebView 设置: UTF-8, 按屏幕宽度排版, 不缩放
     */
    public static void setWebViewSetting(WebSettings settings) {
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setJavaScriptEnabled(false);
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(false);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDomStorageEnabled(true);
    }
}
