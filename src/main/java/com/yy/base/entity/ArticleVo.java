/*
 * Holds the agreement texts: short tip strings that may carry jump tags, and the full user and
 * privacy agreements as HTML; with no setters, the fields are filled from outside.
 */
package com.yy.base.entity;

/**
 * 协议文案
 */
public class ArticleVo {
    /** 登录页协议提示, 含 [jump=7 ...] / [jump=8 ...] 标签 */
    private String pactTipTitle;
    /** 授权弹窗标题 */
    private String userAuthTipTitle;
    /** 授权弹窗内容, 可含 jump 标签 */
    private String userAuthTip;
    /** 用户协议 HTML */
    private String userProtocol;
    /** 隐私政策 HTML */
    private String secrecyProtocol;

    public String getPactTipTitle() {
        return pactTipTitle;
    }

    public String getUserAuthTipTitle() {
        return userAuthTipTitle;
    }

    public String getUserAuthTip() {
        return userAuthTip;
    }

    public String getUserProtocol() {
        return userProtocol;
    }

    public String getSecrecyProtocol() {
        return secrecyProtocol;
    }
}
