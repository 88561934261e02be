/*
 * Serializable holder for a chosen coupon's id, name, number, type and value, with no logic beyond
 * its getters and setters.
 */
package com.seldelin.wlyt.mvp.bean;

import java.io.Serializable;

/**
 * description：选择的优惠卷
 */

public class SelectCoupon implements Serializable {
    /**
     * No serialVersionUID is declared, so the default one is computed from the class shape.
     * Adding, removing or renaming a field makes previously serialized instances fail to load.
     */
    private int coupon_id;
    private String coupon_name;
    private String coupon_number;
    private int type;
    /**
     * value is an int, so unlike RecommendCoupon's double amounts it holds no fractional part.
     */
    private int value;

    public int getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public String getCoupon_number() {
        return coupon_number;
    }

    public void setCoupon_number(String coupon_number) {
        this.coupon_number = coupon_number;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
