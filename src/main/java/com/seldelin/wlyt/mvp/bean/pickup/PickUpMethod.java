/*
 * A pickup option with a display name and an int type that reads 0 when never set.
 */
package com.seldelin.wlyt.mvp.bean.pickup;

public class PickUpMethod {

    private String name;
    private int type;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
