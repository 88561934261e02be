/*
 * Has no fields; its explicit no-argument constructor does nothing beyond creating the instance.
 */
package com.seldelin.wlyt.mvp.bean.event;

public class ReturnTo {

    public ReturnTo() {
    }
}
