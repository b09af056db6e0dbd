/*
 * Stores and reads the user id, the device registration answer and the global config in
 * SharedPreferences. Objects are saved as Gson JSON text and read back through GsonUtil. The
 * readers never return null: when nothing is stored, they return a fresh object with default
 * fields.
 */
package com.yy.base.utils;

import com.yy.base.entity.LoadDataEntity;
import com.yy.base.entity.SuperCarConfig;

/**
 * 用户与设备数据的保存与读取
 */
public class AppUtil {

    /**
     * 当前用户 id, 未登录过时为 0 (与注册页保存的 "UserId"/"userId" 同一处)
     */
    public static long getUserSelfId() {
        // Reads file "UserId", key "userId"; saveUserSelfId writes to the same place, and the
        // value is 0 until a save happens.
        return SharedPreferencesUtil.getSPLong("UserId", "userId");
    }

    public static void saveUserSelfId(long userId) {
        SharedPreferencesUtil.saveSPLong("UserId", "userId", userId);
    }

    public static void saveLoadData(LoadDataEntity loadDataEntity) {
        SharedPreferencesUtil.saveSPString("LoadData", "loadData", GsonUtil.GsonToString(loadDataEntity));
    }

    /**
     * 设备注册返回的数据; 未注册时为空对象
     */
    public static LoadDataEntity getLoadData() {
        // Before any save, the stored text is the reader's default, Gson gives no object, and the
        // next line substitutes a new LoadDataEntity with uniqueId 0 and a null superCarUrl.
        LoadDataEntity entity = GsonUtil.GsonToBean(
                SharedPreferencesUtil.getSPString("LoadData", "loadData"), LoadDataEntity.class);
        return entity == null ? new LoadDataEntity() : entity;
    }

    public static void saveSuperCarConfig(SuperCarConfig superCarConfig) {
        SharedPreferencesUtil.saveSPString("SuperCarConfig", "superCarConfig", GsonUtil.GsonToString(superCarConfig));
    }

    /**
     * 全局配置; 未加载时为空对象 (staticUrl 为 "")
     */
    public static SuperCarConfig getSuperCarConfig() {
        SuperCarConfig config = GsonUtil.GsonToBean(
                SharedPreferencesUtil.getSPString("SuperCarConfig", "superCarConfig"), SuperCarConfig.class);
        return config == null ? new SuperCarConfig() : config;
    }
}
