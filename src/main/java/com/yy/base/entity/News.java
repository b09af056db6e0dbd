/*
 * A news item whose fields Gson fills from server JSON; litpic and content are handed back
 * unchanged for the caller to resolve or render.
 */
package com.yy.base.entity;

import java.io.Serializable;

/**
 * 资讯
 */
public class News implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized News readable across builds as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    private String title;
    /** 封面图: 完整地址, 或拼在 staticUrl 之后的路径 */
    private String litpic;
    /** 正文 HTML */
    private String content;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLitpic() {
        return litpic;
    }

    public String getContent() {
        return content;
    }
}
