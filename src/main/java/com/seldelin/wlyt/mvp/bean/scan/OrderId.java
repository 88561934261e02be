/*
 * Wraps a single order identifier, kept as text, in one object.
 */
package com.seldelin.wlyt.mvp.bean.scan;

public class OrderId {
    /**
     * orderId : 1234
     */
    public String orderId;
}
