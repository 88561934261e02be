/*
 * Holds one loan price as a float, which keeps only about seven significant digits.
 */
package com.seldelin.wlyt.mvp.bean.loan;

public class LoanAmount {
    private float loanPrice;

    public float getLoanPrice() {
        return loanPrice;
    }

    public void setLoanPrice(float loanPrice) {
        this.loanPrice = loanPrice;
    }
}
