/*
 * Carries a name and id pair, both set by the constructor in that order.
 */
package com.seldelin.wlyt.mvp.bean.event;

public class PersonReceiptInfo {

    public PersonReceiptInfo(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String name;
    public String id;
}
