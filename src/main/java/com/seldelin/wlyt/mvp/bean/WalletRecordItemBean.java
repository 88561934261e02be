/*
 * One wallet record line with a title and an amount. The amount is text, so no rounding or
 * arithmetic happens here.
 */
package com.seldelin.wlyt.mvp.bean;

import java.io.Serializable;

public class WalletRecordItemBean implements Serializable {

    private String amount;
    private String title;

    public String getAmount() {
        return amount;
    }

    public String getTitle() {
        return title;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
