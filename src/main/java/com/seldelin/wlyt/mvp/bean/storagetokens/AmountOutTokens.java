/*
 * Holds one int amount, 0 until set; as an int it cannot exceed 2,147,483,647.
 */
package com.seldelin.wlyt.mvp.bean.storagetokens;

public class AmountOutTokens {

    private int amount;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
