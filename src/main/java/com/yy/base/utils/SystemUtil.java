/*
 * Reads the app's version name and channel meta-data from the PackageManager. Both methods return
 * "" in place of null or a lookup failure, so callers such as CommonParams can put the result
 * straight into a request.
 */
package com.yy.base.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * 应用信息
 */
public class SystemUtil {

    /**
     * 清单中的 versionName; 取不到时为 ""
     */
    public static String getAppVersion(Context context) {
        try {
            // A NameNotFoundException is not expected for the app's own package, but it is
            // checked, so it maps to "".
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 清单 application 下 meta-data "CHANNEL" 的值; 没有时为 ""
     */
    @SuppressWarnings("deprecation")
    public static String getAppChannelData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the application declares no meta-data at all, so it is checked
            // before the lookup.
            Object channel = info.metaData == null ? null : info.metaData.get("CHANNEL");
            // toString is used because a manifest value may be parsed as a number; for example, a
            // numeric channel 100 comes back as an Integer and becomes "100".
            return channel == null ? "" : channel.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
