/*
 * Holds the payPasswordEmpty and paySwitch int values as plain Serializable fields. The only
 * constructor sets nothing, so both read 0 until their setters run.
 */
package com.seldelin.wlyt.mvp.bean;

import java.io.Serializable;

public class Condition implements Serializable {
    private int payPasswordEmpty;
    private int paySwitch;

    public Condition() {

    }

    public int getPayPasswordEmpty() {
        return payPasswordEmpty;
    }

    public int getPaySwitch() {
        return paySwitch;
    }

    public void setPayPasswordEmpty(int payPasswordEmpty) {
        this.payPasswordEmpty = payPasswordEmpty;
    }

    public void setPaySwitch(int paySwitch) {
        this.paySwitch = paySwitch;
    }
}
