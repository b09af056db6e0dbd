/*
 * Immutable pair of a title and a content string, set once in the constructor and only read
 * afterwards.
 */
package com.mivivio.luxury.entity;

/**
 * 买卖置换信息
 */
public class BuyExchangeEntity {
    private String title;
    private String content;

    public BuyExchangeEntity(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
