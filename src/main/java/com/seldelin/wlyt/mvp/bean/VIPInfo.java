/*
 * A partner code and phone pair, both plain Strings. It is Serializable so it can travel in an
 * Intent or Bundle.
 */
package com.seldelin.wlyt.mvp.bean;

import java.io.Serializable;

public class VIPInfo implements Serializable {

    private String partnerCode;
    private String phone;

    public String getPartnerCode() {
        return partnerCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
