/*
 * Carries a single payOrderInfo string, stored and returned unchanged; it is Serializable, so Java
 * serialization can write it.
 */
package com.seldelin.wlyt.mvp.bean.pay;

import java.io.Serializable;

public class AliOrder implements Serializable {

    private String payOrderInfo;

    public String getPayOrderInfo() {
        return payOrderInfo;
    }

    public void setPayOrderInfo(String payOrderInfo) {
        this.payOrderInfo = payOrderInfo;
    }
}
