/*
 * Holds one booker name string, null until set.
 */
package com.seldelin.wlyt.mvp.bean;

public class BookerName {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
