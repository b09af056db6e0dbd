/*
 * Holds the device registration answer; AppUtil stores it as JSON and reads it back, and Gson
 * fills the private fields directly because there are no setters.
 */
package com.yy.base.entity;

/**
 * 设备注册(loadData)返回的数据
 */
public class LoadDataEntity {
    /** 服务器分配的设备唯一标识 */
    private long uniqueId;
    /** 车辆接口的根地址, 以 '/' 结尾 */
    private String superCarUrl;

    public long getUniqueId() {
        return uniqueId;
    }

    public String getSuperCarUrl() {
        return superCarUrl;
    }
}
