/*
 * Wraps one int count in a public field assigned by the constructor.
 */
package com.seldelin.wlyt.mvp.bean.event;

/**
 * 数量
 */
public class Amount {

    public int amount;

    public Amount(int amount) {
        this.amount = amount;
    }
}
