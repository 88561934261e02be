/*
 * Holds one area entry: a name, an id, the id of its parent area, a depth, a sort key, a region
 * string and a jdAreaId, all reached through plain accessors.
 */
package com.seldelin.wlyt.mvp.bean;

public class AreaModel {

    private int id;
    private String areaName;
    /**
     * The parent is held as an int id, not a code string. Unset int fields such as this one and
     * areaDeep read as 0, which cannot be told apart from a stored 0.
     */
    private int areaParentId;
    private int areaDeep;
    private int jdAreaId;
    private String areaRegion;
    /**
     * Only stored; no ordering is applied in this class.
     */
    private int areaSort;

    public int getAreaDeep() {
        return areaDeep;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getAreaParentId() {
        return areaParentId;
    }

    public String getAreaRegion() {
        return areaRegion;
    }

    public int getAreaSort() {
        return areaSort;
    }

    public int getId() {
        return id;
    }

    public int getJdAreaId() {
        return jdAreaId;
    }

    public void setAreaDeep(int areaDeep) {
        this.areaDeep = areaDeep;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAreaParentId(int areaParentId) {
        this.areaParentId = areaParentId;
    }

    public void setAreaRegion(String areaRegion) {
        this.areaRegion = areaRegion;
    }

    public void setAreaSort(int areaSort) {
        this.areaSort = areaSort;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJdAreaId(int jdAreaId) {
        this.jdAreaId = jdAreaId;
    }
}
