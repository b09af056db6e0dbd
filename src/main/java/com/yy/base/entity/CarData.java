/*
 * Describes one car for display and is Serializable, so a whole instance can be passed between
 * components; its fields have no setters and are filled from outside.
 */
package com.yy.base.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 车辆
 */
public class CarData implements Serializable {
    /**
     * A fixed value keeps serialized instances readable after compatible changes to the fields.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed, so it can be null, while price and seat read 0 when never set.
     */
    private Long id;
    /** 车名 */
    private String title;
    /** 日租价(元/天) */
    private int price;
    /** 图片路径, 拼在 staticUrl 之后 */
    private List<String> imgurls;
    /** 外观颜色 */
    private String exterior;
    /** 内饰颜色 */
    private String interior;
    /** 座位数 */
    private int seat;
    /** 车型 */
    private String type;
    /** 变速箱 */
    private String gear;
    /** 排量(L) */
    private String engine;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getPrice() {
        return price;
    }

    public List<String> getImgurls() {
        return imgurls;
    }

    public String getExterior() {
        return exterior;
    }

    public String getInterior() {
        return interior;
    }

    public int getSeat() {
        return seat;
    }

    public String getType() {
        return type;
    }

    public String getGear() {
        return gear;
    }

    public String getEngine() {
        return engine;
    }
}
