/*
 * Holds a receiver's masked name and masked phone as plain text, with a getter and setter for
 * each; no masking happens here.
 */
package com.seldelin.wlyt.mvp.bean.give;

public class ReceiverInfo {

    private String maskName;
    private String maskPhone;

    public String getMaskName() {
        return maskName;
    }

    public String getMaskPhone() {
        return maskPhone;
    }

    public void setMaskName(String maskName) {
        this.maskName = maskName;
    }

    public void setMaskPhone(String maskPhone) {
        this.maskPhone = maskPhone;
    }
}
