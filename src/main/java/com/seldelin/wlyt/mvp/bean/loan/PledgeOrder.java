/*
 * Holds one order number as text, null until set.
 */
package com.seldelin.wlyt.mvp.bean.loan;

public class PledgeOrder {

    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
