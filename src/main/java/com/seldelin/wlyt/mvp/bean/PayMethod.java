/*
 * One pay method entry with a logo, a name and an int type. type reads 0 when never set, and the
 * logo is kept as a string.
 */
package com.seldelin.wlyt.mvp.bean;

public class PayMethod {

    private String logo;
    private String name;
    private int type;

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
