/*
 * Builds the parameters that every request carries. It gathers app identity from the application
 * and SystemUtil, and reads a saved device id from SharedPreferences.
 */
package com.yy.base.utils;

import com.yy.base.BaseApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * 每个接口都带的公共参数
 */
public class CommonParams {

    /**
     * 返回新的可修改 Map: 包名, 版本, 渠道, 系统(1), 已注册时带设备 uniqueId
     */
    public static Map<String, String> commonParams() {
        BaseApplication app = BaseApplication.getInstance();
        Map<String, String> map = new HashMap<>();
        map.put("packName", app.getPackageName());
        map.put("appVersion", SystemUtil.getAppVersion(app));
        map.put("appChannel", SystemUtil.getAppChannelData(app));
        map.put("os", "1");
        // Reads file "UniquedId", key "uuid", which is a different place from the LoadData JSON
        // that AppUtil keeps, and treats 0, meaning never saved, as absent.
        long uniqueId = SharedPreferencesUtil.getSPLong("UniquedId", "uuid");
        if (uniqueId != 0) {
            map.put("uniqueId", uniqueId + "");
        }
        return map;
    }
}
