/*
 * Holds one pay_result flag, false until it is set.
 */
package com.seldelin.wlyt.mvp.bean.order;

public class PayOrderState {

    private boolean pay_result;

    public boolean isPay_result() {
        return pay_result;
    }

    public void setPay_result(boolean pay_result) {
        this.pay_result = pay_result;
    }
}
