/*
 * Carries a phone, a card number and an integer flag together.
 */
package com.seldelin.wlyt.mvp.bean.scan;

public class CreateCode {

    /**
     * cardNo : 1234
     * flag : 0
     */
    public String phone;
    public String cardNo;
    public int flag;
}
