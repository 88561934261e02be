/*
 * A single boolean status flag that reads false unless set, the default for a primitive field.
 */
package com.seldelin.wlyt.mvp.bean;

public class AliIdentifyStatus {

    private boolean status;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
