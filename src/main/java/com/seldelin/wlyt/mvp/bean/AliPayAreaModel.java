/*
 * Holds one area record: its own code, its parent's code, a name, a numeric type and an id, all
 * read and written through plain accessors. Unlike the other beans nearby, it does not implement
 * Serializable.
 */
package com.seldelin.wlyt.mvp.bean;

/**
 * 支付宝地址实体
 */
public class AliPayAreaModel {
    /**
     * int fields such as id and areaType read as 0 until set.
     */
    private int id;
    //地址编码
    private String areaCode;
    //上级编码
    private String parentAreaCode;
    //名称
    private String areaName;
    /**
     * Stored as given; no range or allowed values are checked here.
     */
    private int areaType;

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getAreaType() {
        return areaType;
    }

    public int getId() {
        return id;
    }

    public String getParentAreaCode() {
        return parentAreaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAreaType(int areaType) {
        this.areaType = areaType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setParentAreaCode(String parentAreaCode) {
        this.parentAreaCode = parentAreaCode;
    }
}
