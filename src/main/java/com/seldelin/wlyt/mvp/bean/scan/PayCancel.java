/*
 * Holds one integer flag, given when the object is constructed.
 */
package com.seldelin.wlyt.mvp.bean.scan;

public class PayCancel {

    /**
     * flag : -1
     */
    public int flag;

    public PayCancel(int flag) {
        this.flag = flag;
    }
}
