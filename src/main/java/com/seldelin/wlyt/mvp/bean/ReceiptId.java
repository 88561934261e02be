/*
 * Wraps one invoiceId int, which reads 0 until set.
 */
package com.seldelin.wlyt.mvp.bean;

/**
 * id值
 */

public class ReceiptId {

    private int invoiceId;

    public int getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(int invoiceId) {
        this.invoiceId = invoiceId;
    }
}
