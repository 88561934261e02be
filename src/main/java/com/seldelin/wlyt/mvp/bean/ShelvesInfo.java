/*
 * Serializable wrapper holding a single Shop, which is null until set.
 */
package com.seldelin.wlyt.mvp.bean;

import java.io.Serializable;

public class ShelvesInfo implements Serializable {

    private Shop shelve_info;

    public Shop getShelve_info() {
        return shelve_info;
    }

    public void setShelve_info(Shop shelve_info) {
        this.shelve_info = shelve_info;
    }

}
