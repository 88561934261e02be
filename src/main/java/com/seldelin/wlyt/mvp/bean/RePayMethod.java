/*
 * Pairs a pay_limitation int with a list of PayMethod entries; payments stays null until set and
 * is returned without copying.
 */
package com.seldelin.wlyt.mvp.bean;

import java.util.List;

public class RePayMethod {

    private int pay_limitation;
    private List<PayMethod> payments;

    public int getPay_limitation() {
        return pay_limitation;
    }

    public List<PayMethod> getPayments() {
        return payments;
    }

    public void setPay_limitation(int pay_limitation) {
        this.pay_limitation = pay_limitation;
    }

    public void setPayments(List<PayMethod> payments) {
        this.payments = payments;
    }

}
