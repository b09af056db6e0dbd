/*
 * Global config that AppUtil persists as JSON; one built by AppUtil because none is stored has
 * staticUrl "" and loginState 0.
 */
package com.yy.base.entity;

/**
 * 全局配置
 */
public class SuperCarConfig {
    /** 图片等静态资源的地址前缀 */
    private String staticUrl = "";
    /** 登录状态: 0 时注册页可跳过登录 */
    private int loginState;

    public String getStaticUrl() {
        return staticUrl;
    }

    public int getLoginState() {
        return loginState;
    }
}
