/*
 * Holds a picture string and two independent lists of Shop. It does not implement Serializable,
 * although Shop does, so a ShopListV3 cannot go through Java serialization while its entries can.
 */
package com.seldelin.wlyt.mvp.bean;

import java.util.List;

public class ShopListV3 {

    private String picture;
    private List<Shop> list;
    /**
     * Kept apart from list. The same Shop may appear in both lists, and nothing here removes
     * duplicates.
     */
    private List<Shop> recently_shelve_plan;

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public List<Shop> getList() {
        return list;
    }

    public void setList(List<Shop> list) {
        this.list = list;
    }

    public List<Shop> getRecently_shelve_plan() {
        return recently_shelve_plan;
    }

    public void setRecently_shelve_plan(List<Shop> recently_shelve_plan) {
        this.recently_shelve_plan = recently_shelve_plan;
    }
}
