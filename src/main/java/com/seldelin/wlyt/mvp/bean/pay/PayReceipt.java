/*
 * Holds a receipt's amount and serial as strings, both stored and returned unchanged; because
 * amount is text, any numeric use requires parsing it first.
 */
package com.seldelin.wlyt.mvp.bean.pay;

import java.io.Serializable;

public class PayReceipt implements Serializable {
    private String amount;
    private String serial;

    public String getAmount() {
        return amount;
    }

    public String getSerial() {
        return serial;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }
}
