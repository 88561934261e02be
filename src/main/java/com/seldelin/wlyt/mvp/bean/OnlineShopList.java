/*
 * Wraps a list of Shop entries; getList hands back the stored list itself, not a copy.
 */
package com.seldelin.wlyt.mvp.bean;

import java.util.List;

public class OnlineShopList {

    private List<Shop> list;

    public List<Shop> getList() {
        return list;
    }

    public void setList(List<Shop> list) {
        this.list = list;
    }
}
