/*
 * Groups three strings (orderSerialNo, payParams, transferOrderNo), each stored and returned as
 * given with no checks or derived values. It does not implement Serializable, so Java object
 * serialization rejects it.
 */
package com.seldelin.wlyt.mvp.bean.pay;

public class AlipayTransferOrder {

    private String orderSerialNo;
    private String payParams;
    private String transferOrderNo;

    public String getOrderSerialNo() {
        return orderSerialNo;
    }

    public String getPayParams() {
        return payParams;
    }

    public String getTransferOrderNo() {
        return transferOrderNo;
    }

    public void setOrderSerialNo(String orderSerialNo) {
        this.orderSerialNo = orderSerialNo;
    }

    public void setPayParams(String payParams) {
        this.payParams = payParams;
    }

    public void setTransferOrderNo(String transferOrderNo) {
        this.transferOrderNo = transferOrderNo;
    }
}
