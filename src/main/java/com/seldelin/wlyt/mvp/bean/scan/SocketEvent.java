/*
 * Pairs an integer event code with a payload t, null until assigned.
 */
package com.seldelin.wlyt.mvp.bean.scan;

public class SocketEvent<T> {
    public int event;
    public T t;

    public SocketEvent(int event) {
        this.event = event;
    }
}
