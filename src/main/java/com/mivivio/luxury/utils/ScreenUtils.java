/*
 * Fills a fresh DisplayMetrics from the default display's real metrics and returns its width,
 * which follows the current orientation.
 */
package com.mivivio.luxury.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils {

    /**
     * 屏幕真实宽度(含系统装饰), 单位 px
     */
    public static int getRealScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        return metrics.widthPixels;
    }
}
