/*
 * Wraps one outId string in a Serializable holder with a getter and setter.
 */
package com.seldelin.wlyt.mvp.bean;

import java.io.Serializable;

public class VerifyPhone implements Serializable {

    private String outId;

    public String getOutId() {
        return outId;
    }

    public void setOutId(String outId) {
        this.outId = outId;
    }

}
